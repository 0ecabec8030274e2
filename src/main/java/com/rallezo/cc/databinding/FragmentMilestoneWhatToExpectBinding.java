/*
 * Maps the inflated views of a milestone what-to-expect layout into fields and keeps the usual
 * dirty-mask bookkeeping, but fills no view. setMilestone only stores the milestone, and
 * executeBindings just takes and clears the mask. Text in these views has to be set through the
 * public view fields by whoever holds the binding.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.model.api.Milestone;

public class FragmentMilestoneWhatToExpectBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Slots 1 to 3 are found by id. Only slot 0, the root container, is found by tag, so it is the
     * only view whose tag the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_baby_is_as_big_as, 1);
        viewsWithIds.put(R.id.text_comparable_object, 2);
        viewsWithIds.put(R.id.text_what_to_expect, 3);
    }
    // views
    public final android.widget.TextView babySizeLabel;
    private final android.widget.LinearLayout container;
    public final android.widget.TextView comparableObjectText;
    public final org.sufficientlysecure.htmltextview.HtmlTextView whatToExpectText;
    // variables
    private Milestone milestone;

    // Control Flags
    private long dirtyFlags = -1;
    public FragmentMilestoneWhatToExpectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.babySizeLabel = (android.widget.TextView) bindings[1];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.comparableObjectText = (android.widget.TextView) bindings[2];
        this.whatToExpectText = (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the mask to 0x2, so hasPendingBindings returns true until the next pass clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Stores the milestone only. It sets no bit, notifies no listener and requests no rebind, and
     * executeBindings never reads the field.
     */
    public void setMilestone(Milestone milestone) {
        this.milestone = milestone;
    }
    
    @Override
    protected void executeBindings() {
        // Zeroes the mask under the lock and updates no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FragmentMilestoneWhatToExpectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_milestone_what_to_expect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMilestoneWhatToExpectBinding(bindingComponent, view);
    }
}
