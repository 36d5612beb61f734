/*
 * Launch activity that, once the base class calls onReady, runs two tamper checks in sequence: the
 * runtime class of the package manager's internal mPM object, then an MD5 digest of the app's
 * first signing certificate against an allowed set. A failed check opens WarningActivity and
 * finishes. Passing both starts IconLoader on a new thread; when it reports back, the activity
 * opens the activity package's MainActivity if any drawable entries were parsed, or shows a toast,
 * and finishes either way.
 */
package cn.belrovo.iconpacktemplate;

import app.model.DrawableEntry;
import app.ui.ThemedActivity;
import app.util.AppUtils;
import app.util.ColorTheme;
import app.util.IconLoader;
import app.util.LoadListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import cn.belrovo.iconpacktemplate.activity.WarningActivity;

import com.micai.iconpack.R;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.HashSet;

public class MainActivity extends ThemedActivity {

    /**
     * Rebuilt on every onReady by clearing and refilling it from the interleaved text below.
     */
    public HashSet<String> allowedSignatures = new HashSet<>();

    private void loadIcons() {
        LoadListener listener = new LoadListener() {
            @Override
            public void onLoaded() {
                if(DrawableEntry.entries.size() > 0) {
                    // The fully qualified name is needed because this class is also called
                    // MainActivity.
                    startActivity(new Intent(MainActivity.this, cn.belrovo.iconpacktemplate.activity.MainActivity.class));
                } else {
                    AppUtils.showToast(MainActivity.this, "该图标包不包含任何图标");
                }
                finish();
            }
        };

        // Parsing and the loader's sleep run off the main thread; IconLoader posts onLoaded back
        // to the UI thread.
        new Thread(new IconLoader(this, listener)).start();
    }

    @Override
    public void onReady() {
        /*
            防破解措施一: 检测 PackageManager
         */
        boolean patched = false;
        // A class name assembled from a char array, compared with the runtime class name of the
        // mPM field's value.
        String PROXY_CLASS_NAME = new String(new byte[]{
                'a', 'n', 'd', 'r', 'o', 'i', 'd', '.', 'c', 'o', 'n', 't', 'e', 'n', 't', '.',
                'p', 'm', '.', 'I', 'P', 'a', 'c', 'k', 'a', 'g', 'e', 'M', 'a', 'n', 'a', 'g',
                'e', 'r', '$', 'S', 't', 'u', 'b', '$', 'P', 'r', 'o', 'x', 'y'});
        try {
            // 取出 PackageManager 内部的 mPM 对象
            PackageManager packageManager = getPackageManager();
            // getDeclaredField looks only at the exact runtime class, not its superclasses; if the
            // field is absent, it throws and the catch marks the check as failed.
            Field field = packageManager.getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            Object packageManagerObj = field.get(packageManager);

            // 判断 PackageManager 对象是否被改变
            if (!PROXY_CLASS_NAME.equals(packageManagerObj.getClass().getName())) {
                patched = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure is treated as tampering.
            patched = true;
        }

        /*
            防破解措施二: 检测签名
         */
        if (!patched) {
            String code;
            try {
                // Only signatures[0] is hashed; any later certificates are ignored.
                Signature[] signatures = getPackageManager().getPackageInfo(
                        getPackageName(), PackageManager.GET_SIGNATURES).signatures;

                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.reset();
                messageDigest.update(signatures[0].toByteArray());
                byte[] bytes = messageDigest.digest();
                StringBuilder buffer = new StringBuilder();
                // Each byte becomes two hex digits. Example: 0x0A masks to 10, which is below 16,
                // so 0 is prepended before a, giving 0a; byte -1 masks to 255 and gives ff. The
                // 16-byte MD5 digest therefore yields 32 characters.
                for (int i = 0; i < bytes.length; i++) {
                    if ((bytes[i] & 0xFF) < 0x10) {
                        buffer.append("0");
                    }
                    buffer.append(Integer.toHexString(0xFF & bytes[i]));
                }
                code = buffer.toString().toLowerCase();
            } catch (Exception e) {
                e.printStackTrace();
                // This fallback text is not a hex digest, so the membership test below fails for
                // any set of hex digests.
                code = "invalid";
            }

            allowedSignatures.clear();
            String source = new String(new byte[]{
                    'c', 'b', '9', '7', 'b', 'a', '2', '1', '8', 'c', '4', '6', '7', '3', '9', '8',
                    'a', '6', '8', 'd', '6', '8', '1', '0', 'c', '9', 'd', '7', '4', 'f', '1', 'b',
                    '4', 'a', 'f', '8', '8', '3', '9', '6', '0', '2', '7', 'e', 'c', '3', '9', '2',
                    '0', '8', '6', '0', '9', 'd', '8', '5', '4', 'a', '9', '7', 'f', '1', 'f', '4'});
            // 多个 32 位签名摘要按字符交错存放，在此逐个拆分
            char[] sourceChars = source.toCharArray();
            // Integer division sets how many digests are interleaved; text shorter than 32
            // characters gives 0 groups and an empty set, so the check always fails.
            int group = source.length() / 32;
            StringBuilder[] allowedSignatureBuilders = new StringBuilder[group];
            for (int i = 0; i < sourceChars.length; i++) {
                for (int j = 0; j < group; j++) {
                    // Character i goes to builder i % group. Example with group 2: indices 0, 2, 4
                    // build the first digest, and 1, 3, 5 build the second.
                    if (i % group == j) {
                        if (allowedSignatureBuilders[j] == null) {
                            allowedSignatureBuilders[j] = new StringBuilder();
                        }
                        allowedSignatureBuilders[j].append(sourceChars[i]);
                    }
                }
            }
            for (StringBuilder allowedSignatureBuilder : allowedSignatureBuilders) {
                allowedSignatures.add(allowedSignatureBuilder.toString());
            }
            // The match is exact and case-sensitive; toHexString and toLowerCase keep the computed
            // digest in lowercase.
            patched = !allowedSignatures.contains(code);
        }

        if(patched) {
            WarningActivity.start(this);
            finish();
        } else {
            loadIcons();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    /**
     * Returns true for BLACK, the reverse of the base default, so on API 23 and later the
     * light-status-bar flag is set under the BLACK theme.
     */
    @Override
    public boolean isStatusBarLight() {
        return colorTheme == ColorTheme.BLACK;
    }

    /**
     * Nothing is bound from the splash layout.
     */
    @Override
    public void initViews() {

    }
}
