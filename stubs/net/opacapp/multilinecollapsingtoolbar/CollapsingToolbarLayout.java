package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

/**
 * Stand-in for the multiline collapsing toolbar library's CollapsingToolbarLayout: the design
 * library's one (its title on one line), telling the window insets it last had.
 */
public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {
    private WindowInsets lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null until insets arrive, and while the layout does not fit system windows. */
    public WindowInsets getLastInsets() {
        return lastInsets;
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        lastInsets = getFitsSystemWindows() ? insets : null;
        return super.dispatchApplyWindowInsets(insets);
    }
}
