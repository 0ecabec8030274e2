package com.rallezo.cc.util;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

public class Validator {
    /**
     * Validate that the editText in the TextInputLayout contain text.
     *
     * @return True if the TextInputLayouts are not empty, false if they are
     */
    public static boolean validateNotEmpty(String errorMsg, TextInputLayout... textInputLayouts) {
        // Every layout is checked with no early return, so all empty fields show their error at
        // once. With no layouts passed, the result is true.
        boolean result = true;

        for (TextInputLayout textInputLayout : textInputLayouts) {
            // Whitespace-only text counts as empty. A layout without an EditText counts as valid
            // and has its error cleared.
            if (textInputLayout.getEditText() != null
                    && TextUtils.isEmpty(textInputLayout.getEditText().getText().toString().trim())) {
                // error
                textInputLayout.setError(errorMsg);
                result = false;
            } else {
                // no error
                textInputLayout.setError(null);
            }
        }

        return result;
    }
}
