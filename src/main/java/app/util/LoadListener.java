package app.util;

/**
 * Told by IconLoader, on the UI thread, once both icon files are read.
 */
public interface LoadListener {

    /**
     * Not called when loading fails; the loader shows a toast and finishes the activity instead.
     */
    void onLoaded();

}
