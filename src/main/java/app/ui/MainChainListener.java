/*
 * Chains two slide-ins: when the first finishes, it calls MainActivity.prepareItems and starts the
 * same animator again. Only the second run's completion clears slideAnimating, so the flag stays
 * set across both runs.
 */
package app.ui;

import app.util.SlideInAnimator;

import cn.belrovo.iconpacktemplate.activity.MainActivity;

public class MainChainListener implements SlideInAnimator.SlideInFinishedListener {

    public final MainActivity activity;

    public MainChainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        MainActivity.prepareItems(activity);
        activity.slideInAnimator.startAnimation(new SlideInAnimator.SlideInFinishedListener() {
            @Override
            public void onFinished() {
                activity.slideAnimating = false;
            }
        });
    }
}
