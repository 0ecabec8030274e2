/*
 * Binds one baby measurements entry to its detail screen: the collapsing toolbar title, date and
 * months texts, size and weight badges, and four included label/value field rows. setEntry stores
 * the entry and sets dirty bit 0, while invalidateAll sets bit 1 and also invalidates the four
 * child bindings; both schedule a rebind. executeBindings takes and clears the dirty bits under
 * the object lock and derives each display string from the entry and its profile's birth date. It
 * then writes those strings to the views and runs the child bindings so their values and labels
 * show in the same pass. bind accepts only a root view carrying this layout's tag.
 */
package com.rallezo.cc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallezo.cc.R;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.util.DateFormatter;
import com.rallezo.cc.util.PluralUtil;
import com.rallezo.cc.util.PregnancyUtil;
import com.rallezo.cc.util.WeightFormatter;

import java.util.Date;

public class ActivityBabyMeasurementsEntryBinding extends BaseBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final LinearLayout contentLayout;
    private final LinearLayout container;
    private final IncludeEntryFieldBinding dateField;
    public final TextView dateText;
    private final CoordinatorLayout coordinatorLayout;
    private final IncludeEntryFieldBinding headCircumferenceField;
    private final IncludeEntryFieldBinding heightField;
    public final ImageView image;
    public final RecyclerView moreEntriesRecyclerView;
    public final TextView monthsText;
    public final NestedScrollView scrollView;
    public final TextView sizeBadgeText;
    public final Toolbar toolbar;
    public final TextView weightBadgeText;
    private final IncludeEntryFieldBinding weightField;
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;
    private BabyMeasurementsEntry entry;

    static {
        // Seventeen binding slots. The four included field layouts sit inside the container view
        // at slot 6 and fill slots 8 to 11, in the order date, weight, height, head circumference
        // that the constructor casts them in.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(6,
                new String[]{"include_entry_field", "include_entry_field", "include_entry_field", "include_entry_field"},
                new int[]{8, 9, 10, 11},
                new int[]{R.layout.include_entry_field,
                        R.layout.include_entry_field,
                        R.layout.include_entry_field,
                        R.layout.include_entry_field
                });
        // Views found by resource id rather than by binding tag, with the slot each fills (12 to
        // 16); none of them receives a value in executeBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 12);
        viewIdMap.put(R.id.image, 13);
        viewIdMap.put(R.id.toolbar, 14);
        viewIdMap.put(R.id.scroll_view, 15);
        viewIdMap.put(R.id.more_entries_recycler_view, 16);
    }

    public ActivityBabyMeasurementsEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view hierarchy once and returns views and included bindings by
        // slot, so every cast below depends on these slot numbers matching the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.appBarLayout = (AppBarLayout) bindings[12];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        // Views that carry binding expressions have their binding tag cleared once mapped; id-only
        // views such as the app bar and image keep theirs.
        this.collapsingToolbarLayout.setTag(null);
        this.image = (ImageView) bindings[13];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.container = (LinearLayout) bindings[6];
        this.container.setTag(null);
        this.dateField = (IncludeEntryFieldBinding) bindings[8];
        // Registers the included field binding as a child of this binding.
        setContainedBinding(this.dateField);
        this.weightField = (IncludeEntryFieldBinding) bindings[9];
        setContainedBinding(this.weightField);
        this.heightField = (IncludeEntryFieldBinding) bindings[10];
        setContainedBinding(this.heightField);
        this.headCircumferenceField = (IncludeEntryFieldBinding) bindings[11];
        setContainedBinding(this.headCircumferenceField);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.moreEntriesRecyclerView = (RecyclerView) bindings[16];
        this.scrollView = (NestedScrollView) bindings[15];
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.monthsText = (TextView) bindings[2];
        this.monthsText.setTag(null);
        this.sizeBadgeText = (TextView) bindings[3];
        this.sizeBadgeText.setTag(null);
        this.weightBadgeText = (TextView) bindings[4];
        this.weightBadgeText.setTag(null);
        this.toolbar = (Toolbar) bindings[14];
        setRootTag(root);
        // Starting with a full rebind means labels and values are both set on the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in: bit 1 alone makes every branch of
            // executeBindings run, because each entry test also accepts bit 1.
            this.dirtyFlags = 2;
        }
        // The child field bindings are invalidated too, so their labels and values are redrawn
        // along with this binding.
        this.dateField.invalidateAll();
        this.weightField.invalidateAll();
        this.heightField.invalidateAll();
        this.headCircumferenceField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, the binding still counts as pending while any of the four
        // included field bindings is.
        return this.dateField.hasPendingBindings()
                || this.weightField.hasPendingBindings()
                || this.heightField.hasPendingBindings()
                || this.headCircumferenceField.hasPendingBindings();
    }

    public void setEntry(BabyMeasurementsEntry entry) {
        // The entry is stored before bit 0 is marked, so the next executeBindings reads the new
        // value. A null entry is allowed: every entry value and the birth date are then treated as
        // null, and unboxed numbers as 0.
        this.entry = entry;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with field id 8 before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;

        synchronized (this) {
            // Copying and clearing the bits under the lock means a change arriving while this
            // method runs sets fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String heightString = null;
        int monthsVisibility = 0;
        String headCircumferenceString = null;
        BabyMeasurementsEntry entry = this.entry;
        Spanned weightBadge = null;
        String createdAtString = null;
        boolean birthDateMissing = false;
        Date birthDate = null;
        String weightString;
        Spanned sizeBadge;
        Date createdAt;
        // Bits 0-1 mark a changed entry or a full rebind; higher bits select the branches below.
        if ((3L & flags) != 0) {
            Float weight;
            Float headCircumference;
            Float height;
            Profile profile;
            if (entry != null) {
                profile = entry.getProfile2();
                height = entry.getHeight();
                headCircumference = entry.getHeadCircumference();
                weight = entry.getWeight();
                createdAt = entry.getCreatedAt();
            } else {
                createdAt = null;
                headCircumference = null;
                height = null;
                profile = null;
                weight = null;
            }
            if (profile != null) {
                birthDate = profile.getBirthDate();
            }
            // safeUnbox yields 0 for a null height. The 0 only picks the plural form, while the
            // formatted strings receive the boxed value.
            float heightValue = DynamicUtil.safeUnbox(height);
            String sizeBadgeHtml = this.sizeBadgeText.getResources().getString(R.string.entry_badge_size_in, height);
            float headCircumferenceValue = DynamicUtil.safeUnbox(headCircumference);
            float weightValue = DynamicUtil.safeUnbox(weight);
            String weightBadgeHtml = this.weightBadgeText.getResources().getString(R.string.entry_badge_weight_lbs, weight);
            createdAtString = DateFormatter.formatDate(createdAt);
            birthDateMissing = birthDate == null;
            int heightQuantity = PluralUtil.roundUp(heightValue);
            // The badge strings are parsed with Html.fromHtml so any markup in them shows as
            // styled text.
            sizeBadge = Html.fromHtml(sizeBadgeHtml);
            int headCircumferenceQuantity = PluralUtil.roundUp(headCircumferenceValue);
            // WeightFormatter receives the unboxed weight, which is 0 when the entry has none.
            SpannableString formattedWeight = WeightFormatter.formatWeight(getRoot().getContext(), weightValue);
            weightBadge = Html.fromHtml(weightBadgeHtml);
            // A missing birth date sets bits 8, 0x20 and 0x80; a present one sets 4, 0x10 and 0x40.
            // Only 0x10 and 0x40 are read later, to build the months text.
            if ((3L & flags) != 0) {
                if (birthDateMissing) {
                    flags = flags | 8L | 0x20L | 0x80L;
                } else {
                    flags = flags | 4L | 0x10L | 0x40L;
                }
            }
            // The months text is GONE without a birth date and
            // VISIBLE otherwise.
            monthsVisibility = birthDateMissing ? View.GONE : View.VISIBLE;
            heightString = getRoot().getResources()
                    .getQuantityString(R.plurals.baby_measurement_inches, heightQuantity, height);
            headCircumferenceString = getRoot().getResources()
                    .getQuantityString(R.plurals.baby_measurement_inches, headCircumferenceQuantity, headCircumference);
            // When the formatter returns null, the weight field receives a null value.
            weightString = formattedWeight != null ? formattedWeight.toString() : null;
        } else {
            birthDate = null;
            createdAt = null;
            sizeBadge = null;
            weightString = null;
        }

        String toolbarTitle;
        String monthsString;
        // 0x50 is 0x10 | 0x40. Both bits are set only when the birth date is non-null, so
        // monthsBetween gets a birth date here, though createdAt may still be null.
        if ((0x50L & flags) != 0) {
            // One month count feeds both the toolbar title and the months text, each formatted
            // from the same plural resource with the count as both the quantity and the argument.
            int months = PregnancyUtil.monthsBetween(birthDate, createdAt);
            if ((0x10L & flags) != 0) {
                toolbarTitle = this.collapsingToolbarLayout.getResources().getQuantityString(R.plurals.entry_card_label_months, months, months);
            } else {
                toolbarTitle = null;
            }
            if ((0x40L & flags) != 0) {
                monthsString = this.monthsText.getResources().getQuantityString(R.plurals.entry_card_label_months, months, months);
            } else {
                monthsString = null;
            }
        } else {
            monthsString = null;
            toolbarTitle = null;
        }
        // Whenever the birth date is missing, the title and the months text end up null.
        if ((3L & flags) != 0) {
            if (birthDateMissing) {
                toolbarTitle = null;
            }
            if (birthDateMissing) {
                monthsString = null;
            }
        } else {
            monthsString = null;
            toolbarTitle = null;
        }
        if ((3L & flags) != 0) {
            // Every value derived from the entry is written in this one block, which runs for a
            // changed entry or a full rebind.
            this.collapsingToolbarLayout.setTitle(toolbarTitle);
            this.dateField.setValue(createdAtString);
            this.weightField.setValue(weightString);
            this.heightField.setValue(heightString);
            this.headCircumferenceField.setValue(headCircumferenceString);
            TextViewBindingAdapter.setText(this.dateText, createdAtString);
            TextViewBindingAdapter.setText(this.monthsText, monthsString);
            this.monthsText.setVisibility(monthsVisibility);
            TextViewBindingAdapter.setText(this.sizeBadgeText, sizeBadge);
            TextViewBindingAdapter.setText(this.weightBadgeText, weightBadge);
        }
        // Labels come from fixed string resources, so they are set only on a full rebind (bit 1),
        // not on each entry change.
        if ((2L & flags) != 0) {
            this.dateField.setLabel(getRoot().getResources().getString(R.string.entry_label_entry_date));
            this.weightField.setLabel(getRoot().getResources().getString(R.string.baby_measurement_label_weight));
            this.heightField.setLabel(getRoot().getResources().getString(R.string.baby_measurement_label_height));
            this.headCircumferenceField.setLabel(getRoot().getResources().getString(R.string.baby_measurement_label_head_circumference));
        }
        // The child bindings run last, after the setValue and setLabel calls above, so each field
        // shows its new label and value in this same pass.
        executeBindingsOn(this.dateField);
        executeBindingsOn(this.weightField);
        executeBindingsOn(this.heightField);
        executeBindingsOn(this.headCircumferenceField);
    }

    public static ActivityBabyMeasurementsEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view that doesn't carry this layout's tag, before any view is cast.
        if (!"layout/activity_baby_measurements_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabyMeasurementsEntryBinding(bindingComponent, view);
    }
}
