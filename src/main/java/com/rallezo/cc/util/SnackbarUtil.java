/*
 * Builds long-duration Snackbars that are raised to the FAB elevation dimension and have their
 * message text recoloured. makeSnackbar resolves a string resource and then delegates to
 * makeSnackbarWithText. Neither method shows the Snackbar, so the caller must call show().
 */
package com.rallezo.cc.util;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;

public class SnackbarUtil {
    public static Snackbar makeSnackbar(View view, int messageId) {
        return makeSnackbarWithText(view, view.getResources().getString(messageId));
    }

    public static Snackbar makeSnackbarWithText(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        ViewCompat.setElevation(snackbar.getView(), (float) view.getResources().getDimensionPixelSize(R.dimen.fab_elevation));
        // snackbar_text is the design library's id for the message TextView inside the Snackbar
        // layout.
        TextView snackbarText = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_primary_light_emphasized));
        return snackbar;
    }
}
