package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimations {

    /**
     * Fades view from alpha from to alpha to. A null listener is allowed; otherwise it is told when
     * the fade ends.
     */
    public static void animateAlpha(View view, float from, float to,
                                    final AnimFinishedListener listener) {
        // The fade always starts at from, so a view whose alpha differs jumps to it first.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also runs after a cancel, so the listener is told then too.
                    listener.onFinished();
                }
            });
        }
        // ObjectAnimator must be started on a thread with a Looper, normally the UI thread.
        animator.start();
    }

    public interface AnimFinishedListener {

        void onFinished();

    }
}
