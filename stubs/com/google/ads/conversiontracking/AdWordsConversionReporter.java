package com.google.ads.conversiontracking;

import android.content.Context;

/**
 * Stand-in for the ad conversion tracking library's conversion reporter, which is not served: an
 * ad service is not rebuilt, so the call is accepted and nothing is reported.
 */
public class AdWordsConversionReporter {

    public static void a(Context context, String conversionId, String label, String value, boolean repeatable) {
    }
}
