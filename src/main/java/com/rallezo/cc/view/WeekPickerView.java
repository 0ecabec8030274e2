/*
 * Horizontal picker of week numbers starting at 1, with 40 by default, drawn in bold. It reaches
 * the library's private text paint and its smoothScrollBy method by reflection, and if either is
 * missing it prints the error and carries on. Selection is clamped to the last entry, and
 * horizontal drags can be locked while other touch actions pass through.
 */
package com.rallezo.cc.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.wefika.horizontalpicker.HorizontalPicker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class WeekPickerView extends HorizontalPicker {

    // State

    private boolean scrollable = true;

    public WeekPickerView(Context context) {
        this(context, null);
    }

    public WeekPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyBoldTypeface();
        setNumberOfWeeks(40);
    }

    public int getItemWidth() {
        return getWidth() / (getSideItems() * 2 + 1);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setNumberOfWeeks(int numberOfWeeks) {
        final CharSequence[] values = new CharSequence[numberOfWeeks];
        for (int i = 0; i < values.length; i++) {
            // Labels are 1-based while indices are 0-based, so index i shows week i + 1.
            values[i] = String.format(Locale.getDefault(), "%d", 1 + i);
        }
        setValues(values);
    }

    @Override
    public void setSelectedItem(int item) {
        // Only the upper bound is clamped: with 40 weeks, item 45 becomes 39, while negative
        // values pass through.
        super.setSelectedItem(Math.min(getValues().length - 1, item));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, only ACTION_MOVE is dropped; down, up and cancel still reach the picker.
        if (isScrollable() || event.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void scrollToItem(int item) {
        // Use reflection to change visibility of "smoothScrollBy"
        try {
            final Method smoothScrollByMethod = HorizontalPicker.class.getDeclaredMethod("smoothScrollBy", int.class);
            smoothScrollByMethod.setAccessible(true);
            // Passes the index distance from the current selection, so with 3 selected and a
            // target of 10 it passes 7.
            smoothScrollByMethod.invoke(this, item - getSelectedItem());
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void applyBoldTypeface() {
        Field textPaintField = null;
        try {
            textPaintField = HorizontalPicker.class.getDeclaredField("textPaint");
            textPaintField.setAccessible(true);
            final TextPaint textPaint = (TextPaint) textPaintField.get(this);
            // Changes the library's own paint in place instead of replacing it.
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
