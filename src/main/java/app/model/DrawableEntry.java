/*
 * Holds one parsed drawable item, collected in the static entries list.
 */
package app.model;

import java.util.ArrayList;

public class DrawableEntry {

    public static ArrayList<DrawableEntry> entries = new ArrayList<>();

    public String name;

    public int drawableId;

}
