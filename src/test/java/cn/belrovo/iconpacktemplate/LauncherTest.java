/*
 * Checks the launcher's integrity path. Once set up, the launcher is expected to paint the white
 * theme background, start WarningActivity and finish itself. The warning screen it opens must show
 * the failure message in the white theme's text color.
 */
package cn.belrovo.iconpacktemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import app.util.ColorTheme;

import cn.belrovo.iconpacktemplate.activity.WarningActivity;

import com.micai.iconpack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Returns the intent the launcher started, so each test can inspect it or replay it.
     */
    private Intent launch() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        assertEquals(ColorTheme.WHITE.backgroundColor,
                ((ColorDrawable) launcher.findViewById(R.id.root).getBackground()).getColor());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void patchedCopyOpensWarningScreenAndFinishes() {
        assertEquals(WarningActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void warningScreenSaysTheCheckFailed() {
        WarningActivity warning = Robolectric.buildActivity(WarningActivity.class, launch()).setup().get();
        TextView text = warning.findViewById(R.id.tv_warning);
        assertTrue(text.getText().toString().contains("未通过完整性校验"));
        assertEquals(ColorTheme.WHITE.textColor, text.getCurrentTextColor());
        // The status bar spacer must have been given the platform status bar height, and that
        // height must be nonzero for the check to mean anything.
        assertEquals(warning.getStatusBarHeight(),
                warning.findViewById(R.id.v_status_bar).getLayoutParams().height);
        assertTrue(warning.getStatusBarHeight() > 0);
    }
}
