package com.google.firebase.crash;

import android.util.Log;

/**
 * Stand-in for Firebase crash reporting, which is not served: a reported message goes to the
 * Android log.
 */
public class FirebaseCrash {

    public static void a(String message) {
        Log.e("FirebaseCrash", message);
    }
}
