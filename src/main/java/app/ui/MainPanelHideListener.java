/*
 * Animation-finished callback that clears panelAnimating on the held MainActivity when the
 * ViewAnimations animation it was given completes.
 */
package app.ui;

import app.util.ViewAnimations;

import cn.belrovo.iconpacktemplate.activity.MainActivity;

public class MainPanelHideListener implements ViewAnimations.AnimFinishedListener {

    public final MainActivity activity;

    public MainPanelHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.panelAnimating = false;
    }
}
