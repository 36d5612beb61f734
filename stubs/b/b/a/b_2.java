package b.b.a;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Stand-in for the obfuscated name of rebound's SimpleSpringListener: c is onSpringUpdate and d is
 * onSpringAtRest. Both get the spring that d.a(b_2) made for this listener.
 */
public class b_2 extends SimpleSpringListener {

    c spring;

    public void c(c spring) {

    }

    public void d(c spring) {

    }

    @Override
    public void onSpringUpdate(Spring spring) {
        this.spring.d.a = spring.getCurrentValue();
        c(this.spring);
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        this.spring.d.a = spring.getCurrentValue();
        d(this.spring);
    }
}
