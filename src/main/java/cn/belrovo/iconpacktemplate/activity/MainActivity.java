/*
 * Runs the main menu. Two tappable entries, each with its own one-spring chain, slide in when the
 * screen is ready and again on restart. A tap finds the entry's chain by its index in itemViews,
 * kicks that spring, fades the panel out and starts the icons or wallpapers screen at once. Three
 * flags, each set just before its animation starts, make onClick drop taps while any slide, spring
 * or panel fade is running.
 */
package cn.belrovo.iconpacktemplate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.MainChainListener;
import app.ui.MainFlagResetListener;
import app.ui.MainItemAnimListener;
import app.ui.MainPanelHideListener;
import app.ui.MainPanelResetListener;
import app.ui.ThemedActivity;
import app.util.SlideInAnimator;
import app.util.ViewAnimations;

import com.facebook.rebound.SpringChain;
import com.micai.iconpack.R;

import java.util.ArrayList;

/**
 * Main screen. Its entries slide in, and a tap springs the entry, hides the panel and opens the
 * icons or the wallpapers screen. Taps are ignored while any animation runs.
 */
public class MainActivity extends ThemedActivity implements View.OnClickListener {

    public ArrayList<View> itemViews = new ArrayList<>();

    /**
     * One spring chain for each entry, in the order of itemViews.
     */
    public ArrayList<SpringChain> itemSprings = new ArrayList<>();

    /**
     * Spring travel in pixels: 24dp scaled by screen density, so at density 2.0 it is 48.
     */
    public int itemOffset;

    public boolean springAnimating = false;

    public boolean slideAnimating = false;

    public boolean panelAnimating = false;

    public SlideInAnimator slideInAnimator;

    public View panel;

    /**
     * Fills itemViews with the entries and hands them to slideInAnimator.
     */
    public static void prepareItems(MainActivity activity) {
        // Cleared first, so a repeat call still keeps one view per chain, in the same order as
        // itemSprings.
        activity.itemViews.clear();
        activity.itemViews.add(activity.findViewById(R.id.item_icons));
        activity.itemViews.add(activity.findViewById(R.id.item_wallpapers));
        activity.slideInAnimator.prepareViews(activity.itemViews);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        adjustStatusBarHeight();
        panel = findViewById(R.id.panel);
        itemOffset = (int) (24 * getResources().getDisplayMetrics().density);
        slideInAnimator = new SlideInAnimator(this);
        // Index 0 is the title, which only takes the text color. The loop starts at 1, so only the
        // two entries get a listener and a chain, and i - 1 is the entry's index in itemViews.
        int[] ids = {R.id.tv_title, R.id.item_icons, R.id.item_wallpapers};
        for (int id : ids) {
            ((TextView) findViewById(id)).setTextColor(colorTheme.textColor);
        }
        for (int i = 1; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(this);
            SpringChain springs = SpringChain.create();
            springs.addSpring(new MainItemAnimListener(this, i - 1)).setControlSpringIndex(0);
            itemSprings.add(springs);
        }
    }

    @Override
    public void onReady() {
        prepareItems(this);
        slideAnimating = true;
        slideInAnimator.startAnimation(new MainChainListener(this));
    }

    @Override
    public void onClick(View v) {
        if (slideAnimating || springAnimating || panelAnimating) {
            return;
        }
        // The indexes line up only because prepareItems adds the entries in the same order as ids.
        // The control spring jumps to 1.0 and then settles at 0.0.
        itemSprings.get(itemViews.indexOf(v)).getControlSpring()
                .setCurrentValue(1.0).setEndValue(0.0);
        panelAnimating = true;
        ViewAnimations.animateAlpha(panel, 1f, 0f, new MainPanelHideListener(this));
        startActivity(new Intent(this, v.getId() == R.id.item_icons ? IconsActivity.class
                : WallpapersActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        panelAnimating = true;
        ViewAnimations.animateAlpha(panel, 0f, 1f, new MainPanelResetListener(this));
        slideAnimating = true;
        slideInAnimator.startAnimation(new MainFlagResetListener(this));
    }
}
