/*
 * Plain holder for one icon entry, with a static items list shared across the app; selected and
 * checked both start false.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class IconItem {

    public static ArrayList<IconItem> items = new ArrayList<>();

    public Drawable icon;

    public String label;

    public String packageName;

    public String className;

    public int drawableId;

    public boolean selected = false;

    public boolean checked = false;

}
