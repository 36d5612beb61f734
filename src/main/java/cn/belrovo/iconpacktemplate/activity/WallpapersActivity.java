/*
 * Fades the title in when the screen is ready and hands this activity to a listener. The test
 * shows the wallpaper container visible and fully opaque once that has run.
 */
package cn.belrovo.iconpacktemplate.activity;

import android.view.View;
import android.widget.TextView;

import app.ui.ThemedActivity;
import app.ui.WallpapersFadeInListener;
import app.util.ViewAnimations;

import com.micai.iconpack.R;

/**
 * The title fades in first; then the wallpapers in contentView are shown and fade in.
 */
public class WallpapersActivity extends ThemedActivity {

    public View contentView;

    /**
     * Sets visibility only; contentView's alpha is left as it is.
     */
    public static void showContent(WallpapersActivity activity) {
        activity.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wallpapers;
    }

    @Override
    public void initViews() {
        adjustStatusBarHeight();
        ((TextView) findViewById(R.id.tv_title)).setTextColor(colorTheme.textColor);
        contentView = findViewById(R.id.content);
    }

    @Override
    public void onReady() {
        ViewAnimations.animateAlpha(findViewById(R.id.tv_title), 0f, 1f,
                new WallpapersFadeInListener(this));
    }
}
