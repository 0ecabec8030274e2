/*
 * Binds a Milestone to a video slide layout by reading its video title, description and image into
 * three views. The constructor maps the inflated views into fields. setMilestone and invalidateAll
 * each set a bit in a mask and ask for a rebind, and executeBindings takes and clears that whole
 * mask under the object's lock before it reads the milestone. Callers obtain an instance through
 * bind, which rejects a root whose tag is not this layout's. The status label shows the video
 * title, or a fixed string resource when that title is null or blank.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.rallezo.cc.R;
import com.rallezo.cc.model.api.Milestone;
import com.rallezo.cc.util.BindingAdapters;

public class FragmentMilestoneVideoSlideBinding extends BaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps view ids to slots in the array mapBindings returns. Slots 4 and 5 are found by id.
     * Slots 0 to 3 are found by tag, and the constructor clears those tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_watch_your_baby, 4);
        viewsWithIds.put(R.id.video_preview, 5);
    }
    // views
    public final android.widget.TextView statusLabel;
    public final android.widget.TextView description;
    private final android.widget.ImageView thumbnail;
    private final android.widget.TextView title;
    public final android.widget.LinearLayout container;
    public final android.widget.FrameLayout previewContainer;
    // variables
    private Milestone milestone;

    // Control Flags
    private long dirtyFlags = -1;
    /**
     * Fills the fields from a six-slot array. Note that title receives slot 3, while description
     * receives slot 4, the view with id label_watch_your_baby. invalidateAll then replaces the
     * all-ones start mask with 0x2, so the first pass binds every view.
     */
    public FragmentMilestoneVideoSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.statusLabel = (android.widget.TextView) bindings[1];
        this.statusLabel.setTag(null);
        this.description = (android.widget.TextView) bindings[4];
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.previewContainer = (android.widget.FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwrites the mask with 0x2 alone. Any pending 0x1 bit is dropped, but 0x2 passes the same
     * 0x3 checks in executeBindings, so the milestone is still read.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True from any setter or invalidateAll call until the next executeBindings takes and zeroes
     * the mask.
     */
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
     * Stores the milestone, marks bit 0x1, notifies property listeners with id 18 and requests a
     * rebind.
     */
    public void setMilestone(Milestone milestone) {
        this.milestone = milestone;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock. A setter that runs during this pass therefore
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String milestoneVideoDescription = null;
        boolean androidDatabindingHint = false;
        java.lang.String milestoneVideoImage = null;
        java.lang.String milestoneVideoTitle = null;
        java.lang.String androidDatabindingHintTitleTrim = null;
        Milestone milestone = this.milestone;
                boolean milestoneVideoTitleNull = false;

        // Bit 0x1 or 0x2 means the milestone or everything changed. A null milestone leaves all
        // three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (milestone != null) {
                    // read milestone.videoDescription
                    milestoneVideoDescription = milestone.getVideoDescription();
                    // read milestone.videoTitle
                    milestoneVideoTitle = milestone.getVideoTitle();
                    // read milestone.videoImage
                    milestoneVideoImage = milestone.getVideoImage();
                }


                // Records whether the title is null and sets a local-only bit, 0x20 or 0x10, to
                // choose the branch below. These bits never reach the field.
                milestoneVideoTitleNull = (milestoneVideoTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(milestoneVideoTitleNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Runs only for a non-null title, which it trims and tests for emptiness. For example, "
        // " trims to "" and gives true, while "Rolling over" gives false.
        if ((dirtyFlags & 0x10L) != 0) {


                if (milestoneVideoTitle != null) {
                    // read milestone.videoTitle.trim()
                    androidDatabindingHintTitleTrim = milestoneVideoTitle.trim();
                }


                if (androidDatabindingHintTitleTrim != null) {
                    // read milestone.videoTitle.trim().isEmpty()
                    androidDatabindingHint = (androidDatabindingHintTitleTrim).isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null title forces the hint to true, so a milestone without a title also gets
                // the fallback text. Bits 0x8 and 0x4 only record which branch was taken.
                if(milestoneVideoTitleNull) {
                    androidDatabindingHint = true;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingHint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String titleViewAndroidStringMilestoneSlideLabelInMotionMilestoneVideoTitle = null;
        // With the hint true this reads milestone_slide_label_in_motion. Otherwise the title
        // passes through untrimmed, so "Rolling over" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read @string/milestone_slide_label_in_motion
                    titleViewAndroidStringMilestoneSlideLabelInMotionMilestoneVideoTitle = androidDatabindingHint ? statusLabel.getResources().getString(R.string.milestone_slide_label_in_motion) : milestoneVideoTitle;
        }
        // Writes all three views in one step. The view held in the title field gets the video
        // description, and the thumbnail is loaded from the image string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.statusLabel, titleViewAndroidStringMilestoneSlideLabelInMotionMilestoneVideoTitle);
            BindingAdapters.loadImage(this.thumbnail, milestoneVideoImage, true);
            TextViewBindingAdapter.setText(this.title, milestoneVideoDescription);
        }
    }
    /**
     * Builds a binding for an already inflated root. The tag check makes a root from a different
     * layout fail at once with a RuntimeException naming the tag it found.
     */
    public static FragmentMilestoneVideoSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_milestone_video_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMilestoneVideoSlideBinding(bindingComponent, view);
    }
}
