/*
 * Exposes a linear layout holding three spinners for hours, minutes and seconds, with no bound
 * variables. The constructor maps the spinners to their slots and starts the first pass, which
 * only clears the dirty flag. Callers fill and read the spinners through the public fields.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;

public class FragmentDurationPickerBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three spinners have ids but no binding tags, so this table maps them to slots 1
        // through 3.
        sViewsWithIds.put(R.id.spinner_hours, 1);
        sViewsWithIds.put(R.id.spinner_minutes, 2);
        sViewsWithIds.put(R.id.spinner_seconds, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Spinner hoursSpinner;
    public final android.widget.Spinner minutesSpinner;
    public final android.widget.Spinner secondsSpinner;
    private long mDirtyFlags = -1L;

    public FragmentDurationPickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 for the root layout and slots 1 to 3 for the spinners.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout once it has been captured.
        this.rootLayout.setTag(null);
        this.hoursSpinner = (android.widget.Spinner) bindings[1];
        this.minutesSpinner = (android.widget.Spinner) bindings[2];
        this.secondsSpinner = (android.widget.Spinner) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing bound, reading and zeroing the flags under the lock is all a pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDurationPickerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker, so the spinner casts in the
        // constructor see the expected views.
        if (!"layout/fragment_duration_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDurationPickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
