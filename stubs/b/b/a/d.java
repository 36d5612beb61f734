package b.b.a;

import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obfuscated name of rebound's SpringChain; it hands every call on to a real
 * com.facebook.rebound.SpringChain.
 */
public class d {

    private final SpringChain chain = SpringChain.create();

    /** The springs of the chain, in the order they were added. */
    public final ArrayList<c> c = new ArrayList<>();

    /** The main spring config; its values reach the chain when the control spring is set. */
    public final e e_2 = new e(chain.getMainSpringConfig());

    /** setControlSpringIndex */
    public d a(int index) {
        SpringConfig config = chain.getMainSpringConfig();
        config.friction = e_2.a;
        config.tension = e_2.b;
        chain.setControlSpringIndex(index);
        return this;
    }

    /** getControlSpring */
    public c a() {
        return c.get(chain.getAllSprings().indexOf(chain.getControlSpring()));
    }

    /** addSpring */
    public d a(b_2 listener) {
        chain.addSpring(listener);
        List<com.facebook.rebound.Spring> springs = chain.getAllSprings();
        listener.spring = new c(springs.get(springs.size() - 1));
        c.add(listener.spring);
        return this;
    }
}
