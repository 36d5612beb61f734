package app.ui;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

import cn.belrovo.iconpacktemplate.activity.MainActivity;

/**
 * Moves the item at index in itemViews vertically. Each update sets springAnimating and
 * coming to rest clears it.
 */
public class MainItemAnimListener extends SimpleSpringListener {

    public final int index;
    public final MainActivity activity;

    public MainItemAnimListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        activity.springAnimating = true;
        // The offset is the spring's current value times itemOffset. For example, 0.5 with an
        // itemOffset of 200 gives 100 px.
        activity.itemViews.get(index).setTranslationY(
                (float) (spring.getCurrentValue() * activity.itemOffset));
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        activity.springAnimating = false;
    }
}
