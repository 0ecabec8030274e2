package com.rallezo.cc.util;

import android.content.Context;
import android.text.SpannableString;

import com.rallezo.cc.R;

import java.util.Locale;

/**
 * Localization support for pounds and ounces would be a little harder than imperial/metric support.
 * There is a lot of language dependence in what the input would be.  Languages with more than 1
 * plural form do not scale nicely.
 * This class creates a string in the form: 0 pounds 0 ounces, which follows a pattern seen
 * in many languages: number quantityString number quantityString
 */
public class WeightFormatter {
    /**
     * Truncates rather than rounds. Example: 7.5 gives 7 and 120 % 16 = 8, so 7 pounds 8 ounces.
     * Float error can drop an ounce: 7.3 * 16 is about 116.8, giving 4. Negative input keeps its
     * sign: -1.5 gives -1 and -8.
     */
    public static SpannableString formatWeight(Context context, float pounds) {
        int poundsInt = (int) pounds;
        int ounces = (int) (pounds * 16 % 16);

        // The spaces in these formats put one space between each number and its label.
        String poundsString = String.format(Locale.getDefault(), "%d ", poundsInt);
        String ouncesString = String.format(Locale.getDefault(), " %d ", ounces);
        // Plural forms are chosen from the truncated integer counts.
        String poundsLabel = context.getResources().getQuantityString(R.plurals.add_weight_pounds_label, poundsInt);
        String ouncesLabel = context.getResources().getQuantityString(R.plurals.add_weight_ounces_label, ounces);

        String spannableStr = poundsString + poundsLabel + ouncesString + ouncesLabel;

        return new SpannableString(spannableStr);
    }

    public static String formatOunces(float pounds) {
        // Uses the same ounce rule as formatWeight, so the two always agree.
        int ounces = (int) (pounds * 16 % 16);

        return String.format(Locale.getDefault(), "%d", ounces);
    }

    public static String formatPounds(float pounds) {
        int poundsInt = (int) pounds;

        return String.format(Locale.getDefault(), "%d", poundsInt);
    }
}
