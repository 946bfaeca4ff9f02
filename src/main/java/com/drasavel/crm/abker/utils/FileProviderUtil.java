package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for sharing app files with other apps.
 */
public class FileProviderUtil {

    /**
     * Authority of MyFileProvider in the manifest, the same one the app update installer uses.
     */
    public static final String AUTHORITY = "com.drasavel.crm.ABKE.myprovider";

    /**
     * A content:// Uri from MyFileProvider on Android 7 and later, where file:// Uris may not
     * leave the app; a file:// Uri before that.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
