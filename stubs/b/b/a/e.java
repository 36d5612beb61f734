package b.b.a;

import com.facebook.rebound.SpringConfig;

/**
 * Stand-in for the obfuscated name of rebound's SpringConfig: a is the friction and b the tension.
 */
public class e {

    public double a;

    public double b;

    e(SpringConfig config) {
        a = config.friction;
        b = config.tension;
    }
}
