package app.ui;

import cn.belrovo.iconpacktemplate.activity.MainActivity;

/**
 * Moves the item at index in itemViews vertically. c sets springAnimating and d clears it.
 */
public class MainItemAnimListener extends b.b.a.b_2 {

    public final int index;
    public final MainActivity activity;

    public MainItemAnimListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void c(b.b.a.c spring) {
        activity.springAnimating = true;
        // The offset is spring.d.a times itemOffset. For example, 0.5 with an itemOffset of 200
        // gives 100 px.
        activity.itemViews.get(index).setTranslationY((float) (spring.d.a * activity.itemOffset));
    }

    @Override
    public void d(b.b.a.c spring) {
        activity.springAnimating = false;
    }
}
