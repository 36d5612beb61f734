/*
 * Holds one parsed appfilter item, kept in the static instances list.
 */
package app.model;

import java.util.ArrayList;

public class AppFilterEntry {

    public static ArrayList<AppFilterEntry> instances= new ArrayList<>();

    public String packageName;

    public String className;

    public int drawableId;

}
