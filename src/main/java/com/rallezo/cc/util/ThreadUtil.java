/*
 * Queues a Runnable on the main looper; it runs later, even when posted from the main thread.
 */
package com.rallezo.cc.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static void runOnMainThread(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
