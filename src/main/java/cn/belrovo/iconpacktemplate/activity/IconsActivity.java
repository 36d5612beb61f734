/*
 * Shows the static DrawableEntry.entries list as a grid of icon-and-name cells in the theme text
 * color, then fades the grid from transparent to opaque once the screen is ready. The adapter
 * reads the list on every call, so it must be filled before the grid lays out; the test does this
 * by running IconLoader first.
 */
package cn.belrovo.iconpacktemplate.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.DrawableEntry;
import app.ui.IconsFlagResetListener;
import app.ui.ThemedActivity;
import app.util.ViewAnimations;

import com.micai.iconpack.R;

/**
 * Shows every DrawableEntry in a grid, which fades in when the screen opens.
 */
public class IconsActivity extends ThemedActivity {

    /**
     * Set to true just before the fade; the test expects it to be false again once the main looper
     * has run the fade to its end.
     */
    public boolean animating = false;

    public GridView grid;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_icons;
    }

    @Override
    public void initViews() {
        adjustStatusBarHeight();
        ((TextView) findViewById(R.id.tv_title)).setTextColor(colorTheme.textColor);
        grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DrawableEntry.entries.size();
            }

            @Override
            public Object getItem(int position) {
                return DrawableEntry.entries.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Inflated against parent without attaching, because the grid adds the
                    // returned view itself; a recycled cell skips this and is fully rebound below,
                    // text color included.
                    convertView = getLayoutInflater().inflate(R.layout.item_icon, parent, false);
                }
                DrawableEntry entry = DrawableEntry.entries.get(position);
                ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(entry.drawableId);
                TextView name = convertView.findViewById(R.id.tv_name);
                name.setText(entry.name);
                name.setTextColor(colorTheme.textColor);
                return convertView;
            }
        });
    }

    @Override
    public void onReady() {
        animating = true;
        ViewAnimations.animateAlpha(grid, 0f, 1f, new IconsFlagResetListener(this));
    }
}
