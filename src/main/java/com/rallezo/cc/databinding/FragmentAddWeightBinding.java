/*
 * Drives the add-weight form from two inputs: a click handler and a flag that chooses between the
 * baby wording and the parent wording. Each setter records its own dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the object lock and wraps the handler in
 * two reusable click listeners for cancel and save. When isBaby changes, it also picks the title
 * and subtitle strings and shows or hides the hint layout. invalidateAll sets a bit that both
 * groups match, so a full rebind refreshes everything.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;

public class FragmentAddWeightBinding extends BaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; views with ids but no binding tag get slots 6 through 10
        // from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_selected_weight_pounds, 6);
        sViewsWithIds.put(R.id.text_label_lbs, 7);
        sViewsWithIds.put(R.id.text_selected_weight_ounces, 8);
        sViewsWithIds.put(R.id.weight_picker, 9);
        sViewsWithIds.put(R.id.textView, 10);
    }
    // views
    public final android.support.design.widget.FloatingActionButton primaryButton;
    public final android.support.design.widget.FloatingActionButton secondaryButton;
    private final android.support.v4.widget.NestedScrollView scrollView;
    private final android.widget.TextView subtitleText;
    private final android.widget.LinearLayout hintLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView selectedOuncesText;
    public final android.widget.TextView selectedPoundsText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView captionText;
    public final com.rallezo.cc.view.WeightPickerView weightPicker;
    // variables
    private com.rallezo.cc.fragment.AddWeightFragment.Handler handler;
    /**
     * Defaults to false, so until setIsBaby is called the first pass shows the non-baby wording
     * and hides the hint layout.
     */
    private boolean isBaby;
    // listeners
    private OnClickListenerImpl cancelClickListener;
    private OnClickListenerImpl1 saveClickListener;
    /**
     * Bit 0x1 marks the handler as changed, 0x2 marks isBaby as changed and 0x4 marks a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddWeightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 through 10: tagged views use 0 to 5 and id-only views use 6
        // to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.primaryButton = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.secondaryButton.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.hintLayout = (android.widget.LinearLayout) bindings[3];
        this.hintLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[7];
        this.selectedOuncesText = (android.widget.TextView) bindings[8];
        this.selectedPoundsText = (android.widget.TextView) bindings[6];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.captionText = (android.widget.TextView) bindings[10];
        this.weightPicker = (com.rallezo.cc.view.WeightPickerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full rebind redoes the listener
                // wiring and the text and visibility work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are checked because the layout has no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setHandler(com.rallezo.cc.fragment.AddWeightFragment.Handler handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with this variable's id and defers the view update to the next
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsBaby(boolean isBaby) {
        this.isBaby = isBaby;
        synchronized(this) {
            // Locked for the same reason as in setHandler: executeBindings reads and clears these
            // bits under this lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this swap are kept for the following pass.
            mDirtyFlags = 0;
        }
        com.rallezo.cc.fragment.AddWeightFragment.Handler handler = this.handler;
        boolean isBaby = this.isBaby;
        android.view.View.OnClickListener handlerOnClickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickSaveAndroidViewViewOnClickListener = null;
        int viewGONEIsBabyTextView10VISIBLE = 0;
        java.lang.String tvSubtitleAndroidStringAddWeightTrackYourBabysWeightAndroidStringAddWeightTrackYourWeightOverTheCourseOfYourPregnancy = null;
        java.lang.String isBabyTextViewAndroidStringAddWeightHowMuchDoesYourBabyWeighTextViewAndroidStringAddWeightHowMuchDoYouWeigh = null;

        // With a null handler both listeners stay null, so the buttons below get null listeners
        // and drop any earlier one.
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
                // Creates the cancel wrapper on first use and points it at the current handler;
                // because the handler is non-null here, setHandler returns the wrapper itself.
                handlerOnClickCancelAndroidViewViewOnClickListener = ((this.cancelClickListener == null) ? (this.cancelClickListener = new OnClickListenerImpl()) : this.cancelClickListener).setHandler(handler);
                handlerOnClickSaveAndroidViewViewOnClickListener = ((this.saveClickListener == null) ? (this.saveClickListener = new OnClickListenerImpl1()) : this.saveClickListener).setHandler(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if((dirtyFlags & 0x6L) != 0) {
                    if(isBaby) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isBaby) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isBaby) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: isBaby true picks the baby question, the baby subtitle and VISIBLE for
                // the hint layout; false picks the self-weight question, the pregnancy subtitle
                // and GONE, which also removes the hint from layout.
                if (isBaby) {
                    isBabyTextViewAndroidStringAddWeightHowMuchDoesYourBabyWeighTextViewAndroidStringAddWeightHowMuchDoYouWeigh = titleText.getResources().getString(R.string.add_weight_how_much_does_your_baby_weigh);
                }
                else {
                    isBabyTextViewAndroidStringAddWeightHowMuchDoesYourBabyWeighTextViewAndroidStringAddWeightHowMuchDoYouWeigh = titleText.getResources().getString(R.string.add_weight_how_much_do_you_weigh);
                }
                if (isBaby) {
                    tvSubtitleAndroidStringAddWeightTrackYourBabysWeightAndroidStringAddWeightTrackYourWeightOverTheCourseOfYourPregnancy = subtitleText.getResources().getString(R.string.add_weight_track_your_babys_weight);
                }
                else {
                    tvSubtitleAndroidStringAddWeightTrackYourBabysWeightAndroidStringAddWeightTrackYourWeightOverTheCourseOfYourPregnancy = subtitleText.getResources().getString(R.string.add_weight_track_your_weight_over_the_course_of_your_pregnancy);
                }
                if (isBaby) {
                    viewGONEIsBabyTextView10VISIBLE = android.view.View.VISIBLE;
                }
                else {
                    viewGONEIsBabyTextView10VISIBLE = android.view.View.GONE;
                }
        }
        // After only setIsBaby, the flags are 0x2, so this block is skipped and the buttons keep
        // their earlier listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            // The primary button receives the cancel wrapper and the secondary button receives the
            // save wrapper.
            this.primaryButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(handlerOnClickSaveAndroidViewViewOnClickListener);
        }
        // The title, subtitle and hint visibility are always written together because all three
        // depend only on isBaby.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tvSubtitleAndroidStringAddWeightTrackYourBabysWeightAndroidStringAddWeightTrackYourWeightOverTheCourseOfYourPregnancy);
            this.hintLayout.setVisibility(viewGONEIsBabyTextView10VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, isBabyTextViewAndroidStringAddWeightHowMuchDoesYourBabyWeighTextViewAndroidStringAddWeightHowMuchDoYouWeigh);
        }
    }

    public static FragmentAddWeightBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker before the constructor casts the
        // mapped views.
        if (!"layout/fragment_add_weight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddWeightBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; the wrapper is attached only after
         * setHandler received a non-null handler.
         */
        private com.rallezo.cc.fragment.AddWeightFragment.Handler value;
        public OnClickListenerImpl1 setHandler(com.rallezo.cc.fragment.AddWeightFragment.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener at all instead
            // of a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose onCancelClicked is called; it follows the same null rule as the
         * save wrapper.
         */
        private com.rallezo.cc.fragment.AddWeightFragment.Handler value;
        public OnClickListenerImpl setHandler(com.rallezo.cc.fragment.AddWeightFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isBaby
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L), flag 7 (0x80L): !isBaby
        flag 4 (0x10L), flag 6 (0x40L), flag 8 (0x100L): isBaby
    flag mapping end*/
}
