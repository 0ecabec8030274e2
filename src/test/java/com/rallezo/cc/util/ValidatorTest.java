/*
 * Checks Validator.validateNotEmpty on three TextInputLayouts built in code. It must return false
 * when any field is blank or only whitespace, set the given message on each such field, and clear
 * an earlier error on a filled one.
 */
package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.design.widget.TextInputLayout;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.rallezo.cc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // these rules need no App
public class ValidatorTest {

    /**
     * TextInputLayout reads theme attributes, so the field is built on the app's theme rather than
     * on the bare Application context.
     */
    private static TextInputLayout field(String text) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TextInputLayout layout = new TextInputLayout(context);
        EditText editText = new EditText(context);
        editText.setText(text);
        // Adding the EditText as a child is how TextInputLayout takes it as its edit text;
        // getError and setError then act on this field.
        layout.addView(editText);
        return layout;
    }

    /** The add/edit forms refuse to save while a required field is blank, and mark every blank one. */
    @Test
    public void everyBlankOrWhitespaceFieldIsMarkedAndFilledOnesAreCleared() {
        TextInputLayout blank = field("   ");
        TextInputLayout filled = field("Dr. Lee");
        TextInputLayout empty = field("");
        // An earlier error on the filled field shows that validation clears it rather than leaving
        // it in place.
        filled.setError("old");

        // All three fields go in one call. Both blank ones being marked, the whitespace-only one
        // included, shows the check does not stop at the first blank.
        assertFalse(Validator.validateNotEmpty("Required", blank, filled, empty));
        assertEquals("Required", blank.getError());
        assertNull(filled.getError());
        assertEquals("Required", empty.getError());
    }
}
