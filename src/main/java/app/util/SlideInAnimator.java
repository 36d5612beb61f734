package app.util;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Slides views horizontally, with one spring per view. The listener fires once, after every spring
 * has called d.
 */
public class SlideInAnimator {

    public b.b.a.d animator = new b.b.a.d();

    public Context context;

    public int count;

    public int pending;

    public SlideInFinishedListener listener;

    public SlideInAnimator(Context context) {
        this.context = context;
    }

    public void startAnimation(SlideInFinishedListener listener) {
        this.listener = listener;

        for(b.b.a.c spring : animator.c) {
            spring.a(-1.0);
        }
        // pending is reset to count before starting, so each d call counts down from the full
        // number of views.
        pending = count;
        // Only the spring at index count - 1 is started here.
        animator.a(count - 1).a().b(0.0);
    }

    /**
     * Must run before startAnimation because it sets count. Each call adds more springs to the
     * animator.
     */
    public void prepareViews(final ArrayList<View> views) {
        count = views.size();
        b.b.a.e s = animator.e_2;
        s.a = 10;
        s.b = 50;
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        for(int i = 0; i < count; i ++) {
            final int index = i;
            animator.a(new b.b.a.b_2() {
                @Override
                public void c(b.b.a.c spring) {
                    // The shift is spring.d.a times the screen width. For example, -1.0 on a 1080
                    // px screen gives -1080 px, fully off the left edge.
                    views.get(index).setTranslationX((float) (spring.d.a * width));
                }

                @Override
                public void d(b.b.a.c spring) {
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
