package app.util;

import android.content.Context;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;

import java.util.ArrayList;

/**
 * Slides views horizontally, with one spring per view. The listener fires once, after every spring
 * has come to rest.
 */
public class SlideInAnimator {

    public SpringChain springChain = SpringChain.create();

    public Context context;

    public int count;

    public int pending;

    public SlideInFinishedListener listener;

    public SlideInAnimator(Context context) {
        this.context = context;
    }

    public void startAnimation(SlideInFinishedListener listener) {
        this.listener = listener;

        for(Spring spring : springChain.getAllSprings()) {
            spring.setCurrentValue(-1.0);
        }
        // pending is reset to count before starting, so each onSpringAtRest call counts down from
        // the full number of views.
        pending = count;
        // Only the spring at index count - 1 is started here.
        springChain.setControlSpringIndex(count - 1).getControlSpring().setEndValue(0.0);
    }

    /**
     * Must run before startAnimation because it sets count. Each call adds more springs to the
     * animator.
     */
    public void prepareViews(final ArrayList<View> views) {
        count = views.size();
        SpringConfig config = springChain.getMainSpringConfig();
        config.friction = 10;
        config.tension = 50;
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        for(int i = 0; i < count; i ++) {
            final int index = i;
            springChain.addSpring(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    // The shift is the spring's current value times the screen width. For example,
                    // -1.0 on a 1080 px screen gives -1080 px, fully off the left edge.
                    views.get(index).setTranslationX((float) (spring.getCurrentValue() * width));
                }

                @Override
                public void onSpringAtRest(Spring spring) {
                    pending --;
                    // With a null listener, pending still reaches zero but nothing is notified.
                    if(pending == 0 && listener != null) {
                        listener.onFinished();
                    }
                }
            });
        }
    }

    public interface SlideInFinishedListener {

        void onFinished();

    }
}
