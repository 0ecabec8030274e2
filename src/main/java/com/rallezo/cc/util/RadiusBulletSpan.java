/*
 * A text span that reserves a leading margin and draws a filled circle of a given radius and color
 * on the line where the span starts. It can also be written to and rebuilt from a Parcel. The text
 * layout calls getLeadingMargin for every line and drawLeadingMargin when drawing. The Parcel
 * constructor reads indent, color and radius in the same order writeToParcel writes them.
 */
package com.rallezo.cc.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class RadiusBulletSpan implements ParcelableSpan, LeadingMarginSpan
{
    /**
     * Lets Parcel readers recreate the span through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RadiusBulletSpan> CREATOR = new Parcelable.Creator<RadiusBulletSpan>() {
        public RadiusBulletSpan createFromParcel(Parcel in) {
            return new RadiusBulletSpan(in);
        }

        public RadiusBulletSpan[] newArray(int size) {
            return new RadiusBulletSpan[size];
        }
    };

    /**
     * Static and created once, then rebuilt with each span's radius before it is drawn with
     * hardware acceleration.
     */
    private static Path circlePath;

    private final int indent;
    private final int color;
    private final int radius;

    public RadiusBulletSpan(int indent, int color, int radius) {
        this.indent = indent;
        this.color = color;
        this.radius = radius;
    }

    @Override
    public int getSpanTypeId() {
        return 42;
    }

    // The android-all jar this builds against also declares these two (hidden in the SDK's
    // android.jar); they hand on to the public ones.
    public int getSpanTypeIdInternal() {
        return getSpanTypeId();
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        writeToParcel(dest, flags);
    }

    public int getLeadingMargin(boolean first)
    {
        // Reserves the bullet's diameter plus the indent on every line: radius 4 with indent 10
        // gives 18 pixels.
        return 2 * radius + indent;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout)
    {
        // Only the line where the span begins gets a bullet; wrapped lines keep the margin but
        // stay blank.
        if (((Spanned) text).getSpanStart(this) == start) {
            // The Paint is shared with text drawing, so its style and color are saved here and
            // restored after the circle is drawn.
            Paint.Style style = p.getStyle();
            int oldcolor = p.getColor();

            p.setColor(color);
            p.setStyle(Paint.Style.FILL);

            if (c.isHardwareAccelerated()) {
                if (circlePath == null) {
                    circlePath = new Path();
                }
                circlePath.reset();
                circlePath.addCircle(0.0f, 0.0f, radius, Path.Direction.CW);

                c.save();
                // Centers the circle one radius in from the margin edge in the text direction (dir
                // is -1 for right-to-left) and two radii below the line's top.
                c.translate(x + dir * radius, top + 2 * radius);
                c.drawPath(circlePath, p);
                c.restore();
            } else {
                c.drawCircle(x + dir * radius, top + 2 * radius, radius, p);
            }

            p.setColor(oldcolor);
            p.setStyle(style);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(indent);
        dest.writeInt(color);
        dest.writeInt(radius);
    }

    protected RadiusBulletSpan(Parcel in) {
        // The read order must match writeToParcel, or the values land in the wrong fields.
        this.indent = in.readInt();
        this.color = in.readInt();
        this.radius = in.readInt();
    }
}
