package com.rallezo.cc.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallezo.cc.R;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the screens as a user does: starts the activity an intent names, follows the intent a
 * screen starts, types into fields, taps toolbar items, reads what is shown.
 */
final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the given one started last. */
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return start(intent);
    }

    /** Lets posted work and a frame run, so lists lay out their rows. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void type(Activity activity, int textInputLayoutId, String text) {
        ((TextInputLayout) activity.findViewById(textInputLayoutId)).getEditText().setText(text);
    }

    static void tapMenu(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** Taps the view itself or its nearest ancestor that listens for taps. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the list screen's add button and returns the add screen it starts. */
    static <T extends Activity> T tapAdd(Activity list) {
        tap(first(list.getWindow().getDecorView(), FloatingActionButton.class));
        return next(list);
    }

    static void save(Activity editor) {
        tapMenu(editor, R.id.save_entry);
    }

    /** root and every view under it that is shown, in layout order. */
    static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views.addAll(views(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return views;
    }

    static <V extends View> V first(View root, Class<V> type) {
        for (View view : views(root)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** Every shown text under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The text shown right after the given label, as a detail screen's field shows its value. */
    static String valueOf(Activity activity, String label) {
        List<String> texts = screenTexts(activity);
        int at = texts.indexOf(label);
        assertTrue(label + " not in " + texts, at >= 0 && at + 1 < texts.size());
        return texts.get(at + 1);
    }

    /** The texts of each row of the list screen, top to bottom. */
    static List<List<String>> rows(Activity list) {
        RecyclerView recyclerView = list.findViewById(R.id.entries_recycler_view);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(texts(recyclerView.getChildAt(i)));
        }
        return rows;
    }

    static void tapRow(Activity list, int position) {
        RecyclerView recyclerView = list.findViewById(R.id.entries_recycler_view);
        tap(recyclerView.getChildAt(position));
    }
}
