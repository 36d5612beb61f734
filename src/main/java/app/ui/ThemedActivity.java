/*
 * Base activity that reads the colour theme from a string resource, styles the status and
 * navigation bars by API level, hides the action bar, then calls subclass hooks in a fixed order:
 * getLayoutResId, initViews, applyRootBackground, onReady. Subclasses change bar styling by
 * overriding the theme getters, which onCreate reads before any content is set. The static
 * colorTheme is shared by every subclass and is replaced on each onCreate.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ColorTheme;

import com.micai.iconpack.R;

public abstract class ThemedActivity extends Activity {

    /**
     * Static, so every instance sees the theme set by the most recent onCreate; it is null before
     * the first onCreate, and the getters would then throw.
     */
    public static ColorTheme colorTheme;

    public abstract int getLayoutResId();

    public abstract void initViews();

    public void onReady() {

    }

    public int getBackgroundColor() {
        return colorTheme.backgroundColor;
    }

    public boolean isStatusBarLight() {
        return colorTheme == ColorTheme.WHITE;
    }

    public boolean isNavigationBarLight() {
        return colorTheme == ColorTheme.WHITE;
    }

    /**
     * 0 is fully transparent in ARGB, so with the layout-fullscreen flag the content shows through
     * the status bar.
     */
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * getIdentifier returns 0 when the platform has no such dimen, and getDimensionPixelSize then
     * throws Resources.NotFoundException.
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resources.getDimensionPixelSize(identifier);
    }

    /**
     * The current layout must contain a view with id v_status_bar, and this must run after
     * setContentView, or findViewById returns null and getLayoutParams throws.
     */
    public void adjustStatusBarHeight() {
        View v = findViewById(R.id.v_status_bar);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = getStatusBarHeight();
        v.setLayoutParams(params);
    }

    /**
     * A layout without a root id is left untouched instead of failing.
     */
    public void applyRootBackground() {
        View v = findViewById(R.id.root);
        if(v != null) {
            v.setBackgroundColor(colorTheme.backgroundColor);
        }
    }

    public boolean isBusinessTemplate() {
        return "business".equals(getString(R.string.template_flag));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // valueOf is case-sensitive and throws IllegalArgumentException unless the resource text
        // is exactly WHITE or BLACK; it must run before the getters below read colorTheme.
        colorTheme = ColorTheme.valueOf(getString(R.string.colorTheme));

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Reading the flags back keeps the fullscreen and stable bits, so the light-bar bits are
        // added on top of them in the single write at the end.
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getStatusBarColor());
            if(isStatusBarLight()) {
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiOptions = uiOptions & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Light status bar icons need API 23. On API 21 and 22, a light theme gets a
            // translucent dark status bar instead.
            if(isStatusBarLight()) {
                // setStatusBarColor only has an effect once the window draws system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#33000000"));
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The navigation bar takes the theme background colour, and its icon flag follows
            // isNavigationBarLight.
            window.setNavigationBarColor(getBackgroundColor());
            if(isNavigationBarLight()) {
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                uiOptions = uiOptions & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }

        }
        window.getDecorView().setSystemUiVisibility(uiOptions);

        if (getActionBar() != null) {
            getActionBar().hide();
        }

        // The content must be set before initViews and applyRootBackground, which look views up by
        // id; onReady runs last, so it sees a fully bound and coloured screen.
        setContentView(getLayoutResId());
        initViews();
        applyRootBackground();
        onReady();
    }
}
