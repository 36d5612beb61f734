/*
 * Checks the two content screens after their entry animations have run on the main looper. The
 * icon grid must hold one cell per loaded entry, with matching name and image. The wallpaper
 * container must end up visible and opaque, with its two images in order.
 */
package cn.belrovo.iconpacktemplate.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.DrawableEntry;
import app.util.IconLoader;

import com.micai.iconpack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconsAndWallpapersTest {

    /**
     * Reads back the resource id that the Robolectric shadow recorded when the image's drawable
     * was created.
     */
    private static int drawableOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void iconsScreenShowsEveryEntry() {
        // Runs the loader synchronously with an empty listener, so DrawableEntry.entries is filled
        // before the grid's adapter first reads it.
        new IconLoader(Robolectric.buildActivity(Activity.class).setup().get(), () -> { }).run();
        IconsActivity activity = Robolectric.buildActivity(IconsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.animating);
        // One cell for each of the three entries the shipped assets define, all laid out after the
        // looper has idled.
        assertEquals(3, activity.grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            View cell = activity.grid.getChildAt(i);
            DrawableEntry entry = DrawableEntry.entries.get(i);
            assertEquals(entry.name, ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(entry.drawableId, drawableOf(cell.findViewById(R.id.iv_icon)));
        }
    }

    @Test
    public void wallpapersFadeIn() {
        WallpapersActivity activity = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewGroup content = (ViewGroup) activity.contentView;
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1f, content.getAlpha(), 0f);
        assertEquals(R.drawable.wallpaper_1, drawableOf(content.getChildAt(0)));
        assertEquals(R.drawable.wallpaper_2, drawableOf(content.getChildAt(1)));
    }
}
