/*
 * Background job that rebuilds the static DrawableEntry.entries and AppFilterEntry.instances lists
 * from two XML assets. It copies each asset into the app's files directory, pull-parses every tag
 * whose name starts with item, and resolves drawable names to resource ids. On success, it posts
 * listener.onLoaded to the UI thread, where callers read the filled lists. On any exception, it
 * posts a toast and finishes the activity instead.
 */
package app.util;

import android.app.Activity;
import android.util.Xml;

import app.model.AppFilterEntry;
import app.model.DrawableEntry;

import java.io.File;
import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

public final class IconLoader implements Runnable {

    public final LoadListener listener;

    public final Activity activity;

    public IconLoader(Activity activity, LoadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The one-second pause runs on the worker thread; a caller on the UI thread stays
            // responsive.
            Thread.sleep(1000);

            // Clearing first means a rerun replaces the lists instead of appending duplicates.
            DrawableEntry.entries.clear();
            AppFilterEntry.instances.clear();

            String drawablePath = activity.getFilesDir().getPath() + "/drawable.xml";
            String appFilterPath = activity.getFilesDir().getPath() + "/appfilter.xml";

            // Old copies are removed so parsing reads only what copyAsset writes now; if no file
            // gets written, opening it throws FileNotFoundException and the failure path runs.
            File drawableFile = new File(drawablePath);
            if (drawableFile.exists()) {
                drawableFile.delete();
            }
            File appFilterFile = new File(appFilterPath);
            if (appFilterFile.exists()) {
                appFilterFile.delete();
            }

            AppUtils.copyAsset(activity, "drawable.xml", drawablePath);
            AppUtils.copyAsset(activity, "appfilter.xml", appFilterPath);

            FileInputStream fin = new FileInputStream(drawableFile);
            XmlPullParser parser = Xml.newPullParser();
            try {
                parser.setInput(fin, "UTF-8");
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().startsWith("item")) {
                            DrawableEntry entry = new DrawableEntry();
                            entry.name = parser.getAttributeValue(null, "name");
                            String drawableName = parser.getAttributeValue(null, "drawable");
                            // getIdentifier returns 0 for an unknown name, and such entries are
                            // still added with drawableId 0.
                            entry.drawableId = activity.getResources().getIdentifier(drawableName,
                                    "drawable", "com.micai.iconpack");
                            DrawableEntry.entries.add(entry);
                        }
                    }
                    parser.next();
                }
            } finally {
                // The stream is closed even when parsing throws; the exception then still reaches
                // the outer catch.
                fin.close();
            }

            fin = new FileInputStream(appFilterFile);
            parser = Xml.newPullParser();
            try {
                parser.setInput(fin, "UTF-8");
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().startsWith("item")) {
                            AppFilterEntry entry = new AppFilterEntry();
                            // A missing component attribute gives null, so startsWith throws and
                            // the whole load fails.
                            String component = parser.getAttributeValue(null, "component");
                            if(!component.startsWith(":")) {
                                // Example: ComponentInfo{com.example/com.example.Main} splits at
                                // the slash into ComponentInfo{com.example and com.example.Main};
                                // the part after the brace gives packageName com.example, and the
                                // part before the closing brace gives className com.example.Main.
                                // A value with no slash or brace throws
                                // ArrayIndexOutOfBoundsException.
                                entry.packageName = component.split("/")[0].split("\\{")[1];
                                entry.className = component.split("/")[1].split("\\}")[0];
                            } else {
                                // Example: :CALENDAR gives packageName : and className CALENDAR,
                                // since every colon is removed.
                                entry.packageName = ":";
                                entry.className = component.replace(":", "");
                            }
                            String drawableName = parser.getAttributeValue(null, "drawable");
                            if (drawableName == null) {
                                // This exits the while loop, so no later item in appfilter.xml is
                                // read; entries added so far are kept, and onLoaded still runs.
                                break;
                            }
                            entry.drawableId = activity.getResources().getIdentifier(drawableName,
                                    "drawable", "com.micai.iconpack");
                            AppFilterEntry.instances.add(entry);
                        }
                    }
                    parser.next();
                }
            } finally {
                fin.close();
            }

            // Results are delivered on the UI thread, so the listener may touch views and start
            // activities.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLoaded();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showToast(activity, "加载图标信息失败");
                    activity.finish();
                }
            });
        }
    }
}
