/*
 * Checks IconLoader under Robolectric. Run on its own thread, it fills DrawableEntry.entries and
 * AppFilterEntry.instances from the shipped assets and calls the listener only once the main
 * looper runs. When interrupted straight after start, it shows a failure toast, finishes the
 * activity and never calls the listener.
 */
package app.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.model.AppFilterEntry;
import app.model.DrawableEntry;

import com.micai.iconpack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Records the thread the listener ran on. JUnit makes a new instance for each test, so it
     * starts out null every time.
     */
    private Thread reportedOn;

    private final LoadListener listener = new LoadListener() {
        @Override
        public void onLoaded() {
            reportedOn = Thread.currentThread();
        }
    };

    @Test
    public void readsShippedAssetsAndReportsOnUiThread() throws Exception {
        Thread loader = new Thread(new IconLoader(activity, listener));
        loader.start();
        loader.join();
        // Still null after join, which shows the loader posts the callback to the main looper
        // rather than calling it on its own thread; idle then runs it.
        assertNull(reportedOn);
        shadowOf(getMainLooper()).idle();
        assertSame(getMainLooper().getThread(), reportedOn);

        // These counts and values match the shipped asset files: three icon entries and three
        // filter entries.
        assertEquals(3, DrawableEntry.entries.size());
        assertEquals("相机", DrawableEntry.entries.get(1).name);
        assertEquals(R.drawable.ic_camera, DrawableEntry.entries.get(1).drawableId);
        assertEquals(3, AppFilterEntry.instances.size());
        AppFilterEntry browser = AppFilterEntry.instances.get(2);
        assertEquals("com.android.chrome", browser.packageName);
        assertEquals("com.google.android.apps.chrome.Main", browser.className);
        assertEquals(R.drawable.ic_browser, browser.drawableId);
    }

    @Test
    public void failureToastsAndFinishes() throws Exception {
        Thread loader = new Thread(new IconLoader(activity, listener));
        loader.start();
        loader.interrupt();
        loader.join();
        shadowOf(getMainLooper()).idle();
        assertEquals("加载图标信息失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(reportedOn);
    }
}
