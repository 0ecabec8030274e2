/*
 * Binds one Milestone to a slide of text views and a food image. setMilestone marks bit 0x1 and
 * invalidateAll marks 0x2, and either one makes executeBindings read the weight, the length, their
 * units, the food title and the food image. The pass also picks the
 * milestone_slide_label_baby_is_as_big_as_an string when StringUtil.startsWithVowel holds for the
 * food title, and the ..._as_big_as_a string otherwise. Every bound view is refreshed together on
 * each pass.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.api.Milestone;
import com.rallezo.cc.util.StringUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentMilestoneSizeSlideBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * bodyHtml is found by the text_week id into slot 8; slots 0 to 7 come from binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_week, 8);
    }

    /**
     * Bits: 0x1 milestone changed, 0x2 full refresh.
     */
    private long dirtyFlags = -1L;

    /**
     * Values bound by the pass below: titleText gets the length, sizeText the length unit,
     * nameText the weight, weekText the weight unit and descriptionText the food title.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    private final LinearLayout rootLayout;
    private final TextView sizeText;
    private final ImageView imageView;
    private Milestone milestone;
    private final TextView nameText;
    private final TextView weekText;
    public final TextView descriptionText;
    /**
     * No binding pass writes to this view; it is only exposed through the field.
     */
    public final HtmlTextView bodyHtml;

    public FragmentMilestoneSizeSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 subtitle, 2 description, 3 title, 4 size, 5 image, 6 name, 7 week, 8
        // bodyHtml.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText = (TextView) bindings[4];
        this.sizeText.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.weekText = (TextView) bindings[7];
        this.weekText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.bodyHtml = (HtmlTextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2, so the first pass fills every view even before setMilestone is called;
                // with no milestone each text is set to null.
                dirtyFlags = 0x2L;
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
     * Sets 0x1. Because both bits share the 0x3 mask, any call here rebinds all seven bound views,
     * not only the ones whose values differ.
     */
    public void setMilestone(Milestone milestone) {
        this.milestone = milestone;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setMilestone call during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String milestoneWeightUnit = null;
        java.lang.String milestoneLength = null;
        java.lang.String milestoneFoodImage = null;
        java.lang.String milestoneWeight = null;
        java.lang.String milestoneLengthUnit = null;
        java.lang.String milestoneFoodTitle = null;
        Milestone milestone = this.milestone;
        java.lang.String subtitleTextAndroidStringMilestoneSlideLabelBabyIsAsBigAsA = null;
        boolean milestoneFoodTitleIsStartsWithVowel = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a milestone every value stays null, and startsWithVowel is then called
                // with null.
                if (milestone != null) {
                    // read milestone.weightUnit
                    milestoneWeightUnit = milestone.getWeightUnit();
                    // read milestone.length
                    milestoneLength = milestone.getLength();
                    // read milestone.foodImage
                    milestoneFoodImage = milestone.getFoodImage();
                    // read milestone.weight
                    milestoneWeight = milestone.getWeight();
                    // read milestone.lengthUnit
                    milestoneLengthUnit = milestone.getLengthUnit();
                    // read milestone.foodTitle
                    milestoneFoodTitle = milestone.getFoodTitle();
                }


                // read StringUtil.startsWithVowel(milestone.foodTitle)
                milestoneFoodTitleIsStartsWithVowel = StringUtil.startsWithVowel(milestoneFoodTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(milestoneFoodTitleIsStartsWithVowel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtil.startsWithVowel(milestone.foodTitle) ? subtitleText.getResources().getString(R.string.milestone_slide_label_baby_is_as_big_as_an) : subtitleText.getResources().getString(R.string.milestone_slide_label_baby_is_as_big_as_a)
                subtitleTextAndroidStringMilestoneSlideLabelBabyIsAsBigAsA = ((milestoneFoodTitleIsStartsWithVowel) ? (subtitleText.getResources().getString(R.string.milestone_slide_label_baby_is_as_big_as_an)) : (subtitleText.getResources().getString(R.string.milestone_slide_label_baby_is_as_big_as_a)));
        }

        // The subtitle and the raw values are set in one block, so the subtitle string and the
        // description always come from the same milestone.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, milestoneLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringMilestoneSlideLabelBabyIsAsBigAsA);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, milestoneLengthUnit);
            // Same image adapter as the due-date slide, here given the food image path.
            com.rallezo.cc.util.BindingAdapters.loadImageDefault(this.imageView, milestoneFoodImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, milestoneWeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, milestoneWeightUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, milestoneFoodTitle);
        }
    }
    /**
     * Throws RuntimeException unless the view's tag equals layout/fragment_milestone_size_slide_0.
     */
    public static FragmentMilestoneSizeSlideBinding bind(View view, DataBindingComponent bindingComponent) {

        // check if view tag is correct
        if (!"layout/fragment_milestone_size_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMilestoneSizeSlideBinding(bindingComponent, view);
    }
}
