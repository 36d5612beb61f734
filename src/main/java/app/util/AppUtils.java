/*
 * Static helpers that copy an app asset out to a file path and show a short toast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppUtils {

    /**
     * Copies the asset to path, replacing what is there. Throws when the asset is missing.
     */
    public static void copyAsset(Context context, String assetName, String path) throws IOException {
        // Try-with-resources closes both streams even when a read or write fails, and opening the
        // FileOutputStream truncates any file already at path.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
