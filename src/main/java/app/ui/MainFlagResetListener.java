/*
 * Slide-in completion callback that only clears slideAnimating on the held MainActivity, for a
 * single run that needs no follow-up animation.
 */
package app.ui;

import app.util.SlideInAnimator;

import cn.belrovo.iconpacktemplate.activity.MainActivity;

public class MainFlagResetListener implements SlideInAnimator.SlideInFinishedListener {

    public final MainActivity activity;

    public MainFlagResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.slideAnimating = false;
    }
}
