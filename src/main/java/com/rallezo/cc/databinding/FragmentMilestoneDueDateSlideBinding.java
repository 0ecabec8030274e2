/*
 * Binds a slide with an image and a date label to three variables: a DueDateHandler, a Profile and
 * a Milestone. Each setter marks its own bit (handler 0x1, profile 0x2, milestone 0x4),
 * invalidateAll marks 0x8, and executeBindings refreshes only the views whose inputs changed.
 * Clicks on the date label return through callback0 to _internalCallbackOnClick, which reads the
 * handler and profile when the click happens, so a new handler needs no view update.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.handler.DueDateHandler;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.api.Milestone;

public class FragmentMilestoneDueDateSlideBinding extends BaseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The week text view is found by id into slot 3; slots 0 to 2 come from binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_week, 3);
    }

    /**
     * Bits: 0x1 handler, 0x2 profile, 0x4 milestone, 0x8 full refresh.
     */
    private long dirtyFlags = -1L;

    private DueDateHandler dueDateHandler;
    public final ImageView imageView;
    private final LinearLayout rootLayout;
    public final TextView dateLabel;
    /**
     * Single click listener that routes clicks to _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener callback0;
    private Milestone milestone;
    private Profile profile;
    public final TextView weekText;

    public FragmentMilestoneDueDateSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateLabel = (TextView) bindings[2];
        this.dateLabel.setTag(null);
        this.weekText = (TextView) bindings[3];
        setRootTag(root);
        // Must exist before invalidateAll, so the first pass can attach it to the date label.
        callback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test; the new handler still takes effect on the
     * next click, because the callback reads this field directly.
     */
    public void setDueDateHandler(DueDateHandler dueDateHandler) {
        this.dueDateHandler = dueDateHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which makes the next pass reload the image.
     */
    public void setMilestone(Milestone milestone) {
        this.milestone = milestone;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which makes the next pass recompute the date label text.
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isProfileDueDateNotNull = false;
        DueDateHandler dueDateHandler = this.dueDateHandler;
        java.util.Date profileDueDate = null;
        String milestoneImage = null;
        Milestone milestone = this.milestone;
        Profile profile = this.profile;
        java.lang.String dueDateText = null;

        // A null profile and a null due date both fall back to the
        // create_profile_set_due_date string.
        if ((dirtyFlags & 0xaL) != 0) {



                // Mask 0xa combines profile (0x2) and full refresh (0x8), so a milestone or
                // handler change leaves the label text alone.
                if (profile != null) {
                    // read profile.dueDate
                    profileDueDate = profile.getDueDate();
                }


                // read profile.dueDate != null
                isProfileDueDateNotNull = (profileDueDate) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(isProfileDueDateNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read profile.dueDate != null ? DateFormatter.formatDate(profile.dueDate) : dateLabel.getResources().getString(R.string.create_profile_set_due_date)
                dueDateText = ((isProfileDueDateNotNull) ? (com.rallezo.cc.util.DateFormatter.formatDate(profileDueDate)) : (dateLabel.getResources().getString(R.string.create_profile_set_due_date)));
        }
        // Mask 0xc combines milestone (0x4) and full refresh (0x8); with a null milestone the
        // image path stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (milestone != null) {
                    // read milestone.image
                    milestoneImage = milestone.getImage();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Called with the path even when it is null.
            com.rallezo.cc.util.BindingAdapters.loadImageDefault(this.imageView, milestoneImage);
        }
        // Only a full refresh attaches the listener, since callback0 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dateLabel.setOnClickListener(callback0);
        }
        // Uses the same 0xa mask as the computation of dueDateText, so the text set here is always
        // the one computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dueDateText);
        }
    }

    /**
     * Ignores sourceId, since callback0 is the only callback. It does nothing when no handler is
     * set and passes the profile along even when that is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        boolean dueDateHandlerJavaLangObjectNull = false;
        DueDateHandler dueDateHandler = this.dueDateHandler;
        Profile profile = this.profile;



        dueDateHandlerJavaLangObjectNull = (dueDateHandler) != (null);
        if (dueDateHandlerJavaLangObjectNull) {



            dueDateHandler.openDueDate(view, profile);
        }
    }
    /**
     * Throws RuntimeException unless the view's tag equals
     * layout/fragment_milestone_due_date_slide_0.
     */
    public static FragmentMilestoneDueDateSlideBinding bind(View view, DataBindingComponent bindingComponent) {

        // check if view tag is correct
        if (!"layout/fragment_milestone_due_date_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMilestoneDueDateSlideBinding(bindingComponent, view);
    }
}
