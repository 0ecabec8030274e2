/*
 * Binds a contractions entry and its handler to the activity_add_contractions_entry layout: a
 * status text, a Slider and a floating action button. It uses the same dirty-bit scheme as the
 * other bindings: setters OR in a bit and request a rebind, and executeBindings consumes the bits.
 * Entry bits set the slider progress to the intensity plus one and the status text to the
 * formatted duration or an "unknown" string. Handler bits attach the button's click wrapper and
 * the slider's position-change listener, which comes from the handler itself.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.activity.AddEditContractionsEntryActivity;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.util.BindingAdapters;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.view.Slider;

public class ActivityAddContractionsEntryBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 4; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final FloatingActionButton floatingActionButton;
    public final Slider slider;
    public final TextView statusText;
    public final Toolbar toolbar;
    private final CoordinatorLayout mboundView0;
    /**
     * A single cached click wrapper is reused across handler changes; it forwards clicks to
     * onToggleTracking.
     */
    private OnClickListenerImpl mHandlerToggleTrackingAndroidViewViewJava1;
    private ContractionsEntry mEntry;
    private AddEditContractionsEntryActivity.Handler mHandler;
    // 1: entry changed, 2: handler changed, 4: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityAddContractionsEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.floatingActionButton = (FloatingActionButton) bindings[3];
        this.floatingActionButton.setTag(null);
        this.slider = (Slider) bindings[2];
        this.slider.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // The first pass runs with a null entry, so the slider gets progress 1 and the status text
        // shows the unknown string.
        invalidateAll();
    }

    public static ActivityAddContractionsEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's tag string, null included, throws RuntimeException.
        if (!"layout/activity_add_contractions_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddContractionsEntryBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setEntry(ContractionsEntry Entry) {
        this.mEntry = Entry;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // binding variable id of the entry
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHandler(AddEditContractionsEntryActivity.Handler Handler) {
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
            // Bits are read and cleared under the lock, so a setter racing this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 only when no entry bit is set, and it is never applied then.
        int sliderProgress = 0;
        ContractionsEntry entry = mEntry;
        boolean hasDuration = false;
        AddEditContractionsEntryActivity.Handler handler = mHandler;
        Integer entryIntensity = null;
        Long entryDuration = null;
        if ((dirtyFlags & 5) != 0) {
            if (entry != null) {
                entryIntensity = entry.getIntensity2();
                entryDuration = entry.getDurationSeconds();
            }
            int intensity = DynamicUtil.safeUnbox(entryIntensity);
            // A null duration, which includes a null entry, takes the unknown-text path.
            hasDuration = entryDuration != null;
            // 0x8: duration is missing, 0x10: duration is set
            if ((dirtyFlags & 5) != 0) {
                if (hasDuration) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: intensity 2 gives progress 3, and a null intensity unboxes to 0 and gives
            // progress 1; the boxing on the next line returns the same int.
            intensity++;
            sliderProgress = DynamicUtil.safeUnbox(Integer.valueOf(intensity));
        } else {
            entryDuration = null;
        }
        Slider.OnPositionChangeListener handlerGetPositionListener;
        OnClickListenerImpl handlerToggleTracking;
        if ((dirtyFlags & 6) != 0 && handler != null) {
            // getPositionListener is called on every handler pass, and whatever it returns is
            // installed as the slider's listener.
            handlerGetPositionListener = handler.getPositionListener();
            OnClickListenerImpl toggleTrackingListener;
            if (this.mHandlerToggleTrackingAndroidViewViewJava1 == null) {
                toggleTrackingListener = new OnClickListenerImpl();
                this.mHandlerToggleTrackingAndroidViewViewJava1 = toggleTrackingListener;
            } else {
                toggleTrackingListener = this.mHandlerToggleTrackingAndroidViewViewJava1;
            }
            handlerToggleTracking = toggleTrackingListener.setValue(handler);
        } else {
            // With a null handler both listeners stay null, so the button and the slider are
            // detached at the listener step.
            handlerToggleTracking = null;
            handlerGetPositionListener = null;
        }
        // Formatting runs only when 0x10 says the duration is present, so the unboxed Long is
        // never null here.
        String statusString = (dirtyFlags & 0x10) != 0 ? DateFormatter.formatMinutesSeconds(DynamicUtil.safeUnbox(entryDuration)) : null;
        if ((dirtyFlags & 5) != 0) {
            if (!hasDuration) {
                statusString = this.statusText.getResources().getString(R.string.unknown);
            }
        } else {
            // This null is never shown, because setText is also gated on mask 5.
            statusString = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.floatingActionButton.setOnClickListener(handlerToggleTracking);
            // In a pass where both kinds of bits are set, the slider's listener is installed
            // before its progress is set below.
            this.slider.setOnPositionChangeListener(handlerGetPositionListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // Progress and status text are rewritten together on each entry or full-rebind pass.
            BindingAdapters.setSliderProgress(this.slider, sliderProgress);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }

    /**
     * Wraps a handler as the floating action button's click listener; a null handler makes
     * setValue return null, which detaches the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddEditContractionsEntryActivity.Handler value;

        public OnClickListenerImpl setValue(AddEditContractionsEntryActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, because only a non-null setValue result is
            // installed.
            this.value.onToggleTracking(arg0);
        }
    }
}
