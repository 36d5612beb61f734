/*
 * Shows the warning text in the theme text color, below a status bar spacer sized by
 * adjustStatusBarHeight.
 */
package cn.belrovo.iconpacktemplate.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.ui.ThemedActivity;

import com.micai.iconpack.R;

/**
 * Opened by the launch screen when this copy fails its integrity check.
 */
public class WarningActivity extends ThemedActivity {

    /**
     * Starts an explicit intent with no extras or flags from whatever context is passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WarningActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_warning;
    }

    @Override
    public void initViews() {
        adjustStatusBarHeight();
        ((TextView) findViewById(R.id.tv_warning)).setTextColor(colorTheme.textColor);
    }
}
