/*
 * Horizontal picker of whole numbers, optionally split into quarter steps, whose text shrinks as
 * its colour becomes more transparent. The constructor swaps the library's private text paint for
 * a subclass that resizes text on every setColor call. It then reads the base size from the
 * library's styleable attributes and loads a default range of 0 to 100. Horizontal drags can be
 * locked with setScrollable.
 */
package com.rallezo.cc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.rallezo.cc.R;
import com.wefika.horizontalpicker.HorizontalPicker;

import java.lang.reflect.Field;
import java.util.Locale;

public class FormPickerView extends HorizontalPicker {

    // State

    private String quarterLabel = getResources().getString(R.string.fraction_one_quarter);
    private String halfLabel = getResources().getString(R.string.fraction_one_half);
    private String threeQuartersLabel = getResources().getString(R.string.fraction_three_quarters);
    private TextPaint scaledTextPaint;
    private boolean scrollable = true;
    /**
     * Read from index 0 of the library's attribute array, and stays -1 when that attribute is
     * absent; the scaling paint multiplies it on every colour change.
     */
    private float baseTextSize;

    public FormPickerView(Context context) {
        this(context, null);
    }

    public FormPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextPaint();
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.wefika.horizontalpicker.R.styleable.HorizontalPicker, defStyleAttr, 0);
        try {
            baseTextSize = typedArray.getDimension(0, -1);
        } finally {
            typedArray.recycle();
        }
        setValueRange(0, 100, false);
    }

    public void setValueRange(int from, int to, boolean withFractions) {
        // With fractions, each whole step gets four entries plus one final whole value, so 0 to 2
        // gives 4 * 2 + 1 = 9 entries; without fractions, 0 to 100 gives 101.
        final CharSequence[] values = new CharSequence[(withFractions ? 4 : 1) * (to - from) + 1];
        for (int i = 0; i < values.length; i++) {
            if (withFractions) {
                // Positions 1 to 3 show only a fraction label, with no whole number before it;
                // from position 4 on, i / 4 gives the whole part, so i = 6 gives from + 1 followed
                // by the half label.
                if (i > 0 && i < 4) {
                    values[i] = String.format(Locale.getDefault(), "%s", getFractionLabel(i));
                } else {
                    values[i] = String.format(Locale.getDefault(), "%d%s", from + (i / 4), getFractionLabel(i));
                }
            } else {
                values[i] = String.format(Locale.getDefault(), "%d", from + i);
            }
        }
        setValues(values);
    }

    private String getFractionLabel(int i) {
        final String label;
        // Multiples of four get an empty suffix so they show as plain whole numbers.
        switch (i % 4) {
            case 1:
                label = quarterLabel;
                break;
            case 2:
                label = halfLabel;
                break;
            case 3:
                label = threeQuartersLabel;
                break;
            default:
                label = "";
                break;
        }
        return label;
    }

    public int getItemWidth() {
        // Integer share of the width per visible slot, counting the centre item and the side items
        // on both sides: 2 side items in a 500 px view give 500 / 5 = 100.
        return getWidth() / (getSideItems() * 2 + 1);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is locked, only ACTION_MOVE is swallowed, and all other actions still
        // reach the picker.
        if (isScrollable() || event.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Opaque black gives an alpha factor of 1, so the paint is at full base size while the
        // picker measures.
        scaledTextPaint.setColor(Color.BLACK);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initTextPaint() {
        scaledTextPaint = new TextPaint() {
            @Override
            public void setColor(int color) {
                super.setColor(color);
                final float relativeTransparency = ((float) Color.alpha(color)) / 255f;
                // Size runs from 40% of the base at alpha 0 to 100% at alpha 255; alpha 128 gives
                // 0.4 + 0.6 * 0.502 ≈ 0.70.
                final float modulatedScaleFactor = 1 - 0.6f + 0.6f * relativeTransparency;
                setTextSize(baseTextSize * modulatedScaleFactor);
            }
        };

        scaledTextPaint.setAntiAlias(true);
        scaledTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Replace the picker's private text paint via reflection
        Field textPaintField = null;
        try {
            textPaintField = HorizontalPicker.class.getDeclaredField("textPaint");
            textPaintField.setAccessible(true);
            textPaintField.set(this, scaledTextPaint);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On failure the error is only printed and the picker keeps its own paint, so neither
            // the scaling nor the bold typeface applies.
            e.printStackTrace();
        }
    }
}
