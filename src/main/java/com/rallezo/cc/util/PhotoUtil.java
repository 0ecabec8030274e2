/*
 * Returns a new, uniquely named .jpg File in a subfolder of the app's external files directory; if
 * the folder can't be made, the failure is only logged.
 */
package com.rallezo.cc.util;

import android.content.Context;

import java.io.File;
import java.util.UUID;

import timber.log.Timber;

public class PhotoUtil {
    public static File createPhotoFile(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "com.example.AppPhotos");
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.e("failed to create directory");
        }
        return new File(dir, UUID.randomUUID() + ".jpg");
    }
}
