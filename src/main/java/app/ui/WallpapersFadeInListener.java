package app.ui;

import app.util.ViewAnimations;

import cn.belrovo.iconpacktemplate.activity.WallpapersActivity;

/**
 * On completion, it calls WallpapersActivity.showContent and then fades contentView from fully
 * transparent to opaque, with no listener on the fade.
 */
public class WallpapersFadeInListener implements ViewAnimations.AnimFinishedListener {

    public final WallpapersActivity activity;

    public WallpapersFadeInListener(WallpapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        WallpapersActivity.showContent(activity);
        ViewAnimations.animateAlpha(activity.contentView, 0f, 1f, null);
    }
}
