package b.b.a;

import com.facebook.rebound.Spring;

/**
 * Stand-in for the obfuscated name of rebound's Spring; it hands every call on to a real
 * com.facebook.rebound.Spring.
 */
public class c {

    final Spring spring;

    /** The current physics state; d.a is the position. */
    public final PhysicsState d = new PhysicsState();

    c(Spring spring) {
        this.spring = spring;
        d.a = spring.getCurrentValue();
    }

    /** setCurrentValue */
    public c a(double value) {
        spring.setCurrentValue(value);
        return this;
    }

    /** setEndValue */
    public c b(double value) {
        spring.setEndValue(value);
        return this;
    }

    public static class PhysicsState {

        public double a;

    }
}
