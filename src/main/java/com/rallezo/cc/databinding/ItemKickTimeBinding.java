/*
 * Binds a kick and its list position to a row with a time text and a kick-number text. setKick and
 * setKickIndex set separate dirty bits, so executeBindings rewrites only the text that each one
 * feeds; a full rebind writes both. The time text shows DateFormatter.formatMinutesSeconds of the
 * kick time, or an unknown string when there is no time. The number text shows the position plus
 * one.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.Kick;
import com.rallezo.cc.util.DateFormatter;

public class ItemKickTimeBinding extends BaseBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private final TextView timeText;
    private final TextView kickNumberText;
    private Kick kick;
    private Integer kickIndex;
    private Long timestamp;
    /**
     * Bit 0x1 marks a changed kick, 0x2 a changed index and 0x8 a full rebind; 0x9 selects the
     * time text and 0xa the number text.
     */
    private long dirtyFlags = -1;
    public ItemKickTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.kickNumberText = (TextView) bindings[2];
        this.kickNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    public void setKick(Kick kick) {
        this.kick = kick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setKickIndex(Integer kickIndex) {
        this.kickIndex = kickIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock the setters use, so a later setter call
            // triggers a fresh pass.
            this.dirtyFlags = 0;
        }
        Kick kick = this.kick;
        String timeString = null;
        Integer kickIndex = this.kickIndex;
        Long kickKickTime = null;
        String kickNumberString = null;
        boolean hasKickTime = false;

        // A null kick and a kick with a null time both take the no-time branch (0x10).
        if ((dirtyFlags & 0x9L) != 0) {
            if (kick != null) {
                kickKickTime = kick.getKickTime();
            }
            hasKickTime = kickKickTime != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasKickTime) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // shown numbers start at one
            int kickNumber = DynamicUtil.safeUnbox(kickIndex) + 1;
            // Example: index 0 gives kick number 1, and a null index is unboxed to 0, so it also
            // gives 1.
            kickNumberString = kickNumberText.getResources().getString(R.string.kick_entry_kick_number, Integer.valueOf(kickNumber));
        }
        // 0x20 is set only when getKickTime returned non-null, so the unboxing here works on a
        // real value.
        if ((dirtyFlags & 0x20L) != 0) {
            timeString = DateFormatter.formatMinutesSeconds(DynamicUtil.safeUnbox(kickKickTime));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The unknown string replaces the time only when no kick time exists; otherwise the
            // formatted value from above stays.
            if (!hasKickTime) {
                timeString = timeText.getResources().getString(R.string.unknown);
            }
        } else {
            // Left null when 0x9 is clear, and timeText is written only under that mask.
            timeString = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.kickNumberText, kickNumberString);
        }
    }
    public static ItemKickTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_kick_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKickTimeBinding(bindingComponent, view);
    }

}
