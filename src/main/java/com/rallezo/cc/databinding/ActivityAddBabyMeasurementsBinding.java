/*
 * Binds a baby-measurements entry and its screen handler to the views of the
 * activity_add_baby_measurements layout. The constructor looks up fourteen view slots, then
 * requests a full rebind. setEntry and setHandler store their value, set a dirty bit and request a
 * rebind. executeBindings takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Entry bits drive the date and weight text, handler bits drive the
 * two click listeners, and bit 4 covers both.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditBabyMeasurementsEntryActivity;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.WeightFormatter;
import com.rallezo.cc.view.FormPickerView;
import com.rallezo.cc.view.LockableNestedScrollView;

import java.util.Date;

public class ActivityAddBabyMeasurementsBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 6 to 13 are found by id, while
     * slots 0 to 5 have no id entry here and are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.height_picker, 9);
        sViewsWithIds.put(R.id.head_circumference_picker, 10);
        sViewsWithIds.put(R.id.camera_fragment_container, 11);
        sViewsWithIds.put(R.id.scroll_filler, 12);
        sViewsWithIds.put(R.id.root_fragment, 13);
    }

    public final AppBarLayout appBarLayout;
    public final FrameLayout cameraFragmentContainer;
    public final TextView dateText;
    public final FormPickerView headCircumferencePicker;
    public final FormPickerView heightPicker;
    public final FrameLayout rootFragment;
    public final Space scrollFiller;
    public final LockableNestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView weightText;
    private final LinearLayout dateLayout;
    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView4;
    /**
     * Cached click wrappers are created on the first handler pass and reused later; this one
     * forwards clicks to onOpenWeightPicker and is attached to mboundView4.
     */
    private OnClickListenerImpl1 androidViewViewOnClickListenerOnOpenPickerAndroidViewView;
    /**
     * The wrapper in this field forwards clicks to onPickDate and is attached to dateLayout.
     */
    private OnClickListenerImpl androidViewViewOnClickListenerOnPickWeightAndroidViewView;
    private BabyMeasurementsEntry mEntry;
    private AddEditBabyMeasurementsEntryActivity.Handler mHandler;
    // 1: entry changed, 2: handler changed, 4: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityAddBabyMeasurementsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indexes 0 to 13, the highest index used by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.cameraFragmentContainer = (FrameLayout) bindings[11];
        this.headCircumferencePicker = (FormPickerView) bindings[10];
        this.heightPicker = (FormPickerView) bindings[9];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.dateLayout = (LinearLayout) bindings[2];
        this.dateLayout.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootFragment = (FrameLayout) bindings[13];
        this.scrollFiller = (Space) bindings[12];
        this.scrollView = (LockableNestedScrollView) bindings[8];
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.weightText = (TextView) bindings[5];
        this.weightText.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        // invalidateAll sets bit 4, so the first pass writes text and listeners even if setEntry
        // and setHandler are never called; with both null, both texts show their placeholders and
        // no click listener is attached.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityAddBabyMeasurementsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/activity_add_baby_measurements_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBabyMeasurementsBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 4 alone already passes both the entry mask 5
            // and the handler mask 6; it also replaces the initial -1.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    public void setEntry(BabyMeasurementsEntry Entry) {
        this.mEntry = Entry;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // binding variable id of the entry
        notifyPropertyChanged(8);
        // Several setter calls before the pass merge into one executeBindings, because their bits
        // are ORed together.
        super.requestRebind();
    }

    public void setHandler(AddEditBabyMeasurementsEntryActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // binding variable id of the handler
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyMeasurementsEntry entry = mEntry;
        OnClickListenerImpl handlerPickWeight = null;
        AddEditBabyMeasurementsEntryActivity.Handler handler = mHandler;
        Float entryWeight = null;
        OnClickListenerImpl1 handlerOpenWeightPicker = null;
        Date entryCreatedAt = null;
        boolean weightIsZero;
        float weight;
        boolean createdAtIsNull;
        // Mask 5 means bit 1 (entry changed) or bit 4 (rebind all).
        if ((dirtyFlags & 5) != 0) {
            if (entry != null) {
                entryWeight = entry.getWeight();
                entryCreatedAt = entry.getCreatedAt();
            }
            // safeUnbox turns a null weight into 0.0f, so a missing weight and a weight of exactly
            // 0 both take the placeholder path.
            weight = DynamicUtil.safeUnbox(entryWeight);
            createdAtIsNull = entryCreatedAt == null;
            // 0x8: creation date is set, 0x10: it is missing
            if ((dirtyFlags & 5) != 0) {
                if (createdAtIsNull) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: weight 3.5f sets 0x20 and gets formatted; a null weight becomes 0.0f, sets
            // 0x40 and shows the weight placeholder.
            weightIsZero = weight == 0.0f;
            // 0x20: weight is set, 0x40: weight is zero
            if ((dirtyFlags & 5) != 0) {
                if (weightIsZero) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
        } else {
            // These defaults apply only when no entry bit is set, and the text block at the end is
            // skipped then too.
            weight = 0.0f;
            weightIsZero = false;
            createdAtIsNull = false;
            entryCreatedAt = null;
        }
        // Mask 6 means bit 2 (handler changed) or bit 4; with a null handler both listeners stay
        // null and the views lose any earlier click listener.
        if ((dirtyFlags & 6) != 0 && handler != null) {
            OnClickListenerImpl pickWeightListener;
            if (androidViewViewOnClickListenerOnPickWeightAndroidViewView == null) {
                pickWeightListener = new OnClickListenerImpl();
                androidViewViewOnClickListenerOnPickWeightAndroidViewView = pickWeightListener;
            } else {
                pickWeightListener = androidViewViewOnClickListenerOnPickWeightAndroidViewView;
            }
            // setValue returns the wrapper itself for a non-null handler, so the same object is
            // reattached on every handler pass.
            handlerPickWeight = pickWeightListener.setValue(handler);
            OnClickListenerImpl1 openPickerListener;
            if (androidViewViewOnClickListenerOnOpenPickerAndroidViewView == null) {
                openPickerListener = new OnClickListenerImpl1();
                androidViewViewOnClickListenerOnOpenPickerAndroidViewView = openPickerListener;
            } else {
                openPickerListener = androidViewViewOnClickListenerOnOpenPickerAndroidViewView;
            }
            handlerOpenWeightPicker = openPickerListener.setValue(handler);
        }
        // The formatter runs only for a non-zero weight and uses the root view's context;
        // otherwise the string stays null until the placeholder replaces it.
        CharSequence weightString = (dirtyFlags & 0x20) != 0 ? WeightFormatter.formatWeight(getRoot().getContext(), weight) : null;
        // The date is formatted only when 0x8 says it is present, so DateFormatter never receives
        // null here.
        String dateString = (dirtyFlags & 8) != 0 ? DateFormatter.formatDate(entryCreatedAt) : null;
        if ((dirtyFlags & 5) != 0) {
            if (createdAtIsNull) {
                dateString = this.dateText.getResources().getString(R.string.entry_placeholder_date);
            }
            if (weightIsZero) {
                weightString = this.weightText.getResources().getString(R.string.entry_placeholder_weight);
            }
        } else {
            // These nulls are never shown, because setText is also gated on mask 5.
            weightString = null;
            dateString = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // Clicks on the date row go to onPickDate and clicks on mboundView4 go to
            // onOpenWeightPicker.
            this.dateLayout.setOnClickListener(handlerPickWeight);
            this.mboundView4.setOnClickListener(handlerOpenWeightPicker);
        }
        if ((dirtyFlags & 5) != 0) {
            // Both texts are written together on every entry or full-rebind pass, even if only one
            // value changed.
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.weightText, weightString);
        }
    }

    /**
     * Wraps a handler as a click listener for onPickDate; setValue returns null for a null
     * handler, so the result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddEditBabyMeasurementsEntryActivity.Handler value;

        public OnClickListenerImpl setValue(AddEditBabyMeasurementsEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because only a non-null
            // setValue result is ever installed.
            this.value.onPickDate(arg0);
        }
    }

    /**
     * Same wrapper pattern as above, forwarding the click to onOpenWeightPicker instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddEditBabyMeasurementsEntryActivity.Handler value;

        public OnClickListenerImpl1 setValue(AddEditBabyMeasurementsEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenWeightPicker(arg0);
        }
    }
}
