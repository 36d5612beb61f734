/*
 * Drives MainActivity through its lifecycle to check the slide-in, the tap path with its return,
 * and the tap guard, idling the main looper to run animations to their end.
 */
package cn.belrovo.iconpacktemplate.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.micai.iconpack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh controller for each test, so each test decides how far to take the lifecycle.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class);

    @Test
    public void entriesSlideIn() {
        MainActivity activity = controller.create().get();
        assertTrue(activity.slideAnimating);
        // Right after create, the slide is already under way and the second entry still sits a
        // full screen width to the left.
        assertEquals(-activity.getResources().getDisplayMetrics().widthPixels,
                activity.itemViews.get(1).getTranslationX(), 0.5f);
        controller.start().resume().visible();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.slideAnimating);
        for (View item : activity.itemViews) {
            assertEquals(0f, item.getTranslationX(), 0.5f);
        }
    }

    @Test
    public void tapOpensIconsAndPanelComesBack() {
        MainActivity activity = controller.setup().get();
        shadowOf(getMainLooper()).idle();
        View icons = activity.findViewById(R.id.item_icons);
        icons.performClick();
        assertEquals(IconsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Right after the tap the spring has jumped to 1.0, which offsets the entry by exactly
        // itemOffset.
        assertEquals(activity.itemOffset, icons.getTranslationY(), 0.5f);
        assertTrue(activity.springAnimating && activity.panelAnimating);
        shadowOf(getMainLooper()).idle();
        assertEquals(0f, icons.getTranslationY(), 0.5f);
        assertEquals(0f, activity.panel.getAlpha(), 0f);
        assertFalse(activity.springAnimating || activity.panelAnimating);

        // Stopping and restarting triggers onRestart, which fades the panel back in and runs the
        // slide again.
        controller.pause().stop().restart().start().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(1f, activity.panel.getAlpha(), 0f);
        assertFalse(activity.panelAnimating || activity.slideAnimating);
    }

    @Test
    public void tapDuringSlideInOpensNothing() {
        MainActivity activity = controller.create().get();
        // Only create has run, so slideAnimating is still true and the tap must be dropped before
        // any fade or activity start.
        activity.findViewById(R.id.item_wallpapers).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.panelAnimating);
    }
}
