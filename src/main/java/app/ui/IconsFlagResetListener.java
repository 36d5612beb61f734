/*
 * Animation-finished callback that clears the animating flag of the IconsActivity it holds, once
 * the ViewAnimations animation it was passed to ends.
 */
package app.ui;

import app.util.ViewAnimations;

import cn.belrovo.iconpacktemplate.activity.IconsActivity;

public class IconsFlagResetListener implements ViewAnimations.AnimFinishedListener {

    public final IconsActivity activity;

    public IconsFlagResetListener(IconsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        activity.animating = false;
    }
}
