/*
 * Binds a single weight entry to the weight-entry screen. The constructor finds the views and
 * three included sub-layouts by slot index, then marks everything dirty so the first pass fills
 * them in. setWeightEntry stores the entry, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock and pushes the entry's
 * weight text, formatted creation date and profile into the toolbar title, the date text and the
 * included bindings. On a full rebind it also sets the fixed labels and badge drawable, and each
 * pass finishes by running the included bindings.
 */
package com.rallezo.cc.databinding;

import android.view.View;

import com.rallezo.cc.R;

public class ActivityWeightEntryBinding extends BaseBinding  {

    /**
     * Describes the included layouts: under container slot 4 the two entry-field layouts become
     * bindings in slots 7 and 8, and under slot 2 the week badge becomes the binding in slot 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to array slots 9 through 14, so mapBindings can
     * still place those views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, new String[] {"include_entry_field", "include_entry_field"},
            new int[] {7, 8},
            new int[] {com.rallezo.cc.R.layout.include_entry_field, com.rallezo.cc.R.layout.include_entry_field});
        sIncludes.setIncludes(2, new String[] {"include_badge_week"},
            new int[] {6},
            new int[] {com.rallezo.cc.R.layout.include_badge_week});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rallezo.cc.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.rallezo.cc.R.id.image, 10);
        sViewsWithIds.put(com.rallezo.cc.R.id.text_ounces_fed, 11);
        sViewsWithIds.put(com.rallezo.cc.R.id.toolbar, 12);
        sViewsWithIds.put(com.rallezo.cc.R.id.scroll_view, 13);
        sViewsWithIds.put(com.rallezo.cc.R.id.more_entries_recycler_view, 14);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.widget.ImageView image;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout entryLayout;
    private final com.rallezo.cc.databinding.IncludeBadgeWeekBinding badgeWeekBinding;
    private final android.widget.LinearLayout fieldsLayout;
    private final com.rallezo.cc.databinding.IncludeEntryFieldBinding dateFieldBinding;
    private final com.rallezo.cc.databinding.IncludeEntryFieldBinding weightFieldBinding;
    public final android.widget.LinearLayout footerLayout;
    public final android.support.v7.widget.RecyclerView moreEntriesRecyclerView;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView dateText;
    public final android.widget.TextView ouncesFedText;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.rallezo.cc.model.WeightEntry weightEntry;
    /**
     * Bit 0x1 marks weightEntry as changed and 0x2 marks a full rebind; the field starts at -1
     * (all bits set), but the constructor's invalidateAll resets it to 0x2 at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityWeightEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count and must exceed every index used (0 through 14); slots for included
        // layouts hold their bindings rather than plain views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[9];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        // Clears the tag the layout used to mark this view for binding once the view has been
        // captured in its field.
        this.collapsingToolbar.setTag(null);
        this.image = (android.widget.ImageView) bindings[10];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.entryLayout = (android.widget.LinearLayout) bindings[2];
        this.entryLayout.setTag(null);
        this.badgeWeekBinding = (com.rallezo.cc.databinding.IncludeBadgeWeekBinding) bindings[6];
        // Registers the included binding as a child of this one, together with the two field
        // bindings below.
        setContainedBinding(this.badgeWeekBinding);
        this.fieldsLayout = (android.widget.LinearLayout) bindings[4];
        this.fieldsLayout.setTag(null);
        this.dateFieldBinding = (com.rallezo.cc.databinding.IncludeEntryFieldBinding) bindings[7];
        setContainedBinding(this.dateFieldBinding);
        this.weightFieldBinding = (com.rallezo.cc.databinding.IncludeEntryFieldBinding) bindings[8];
        setContainedBinding(this.weightFieldBinding);
        this.footerLayout = (android.widget.LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.moreEntriesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[13];
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.ouncesFedText = (android.widget.TextView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        setRootTag(root);
        // Starts the first pass, so the views are filled even if setWeightEntry is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet it matches both the 0x3 and 0x2 masks in executeBindings,
                // so a full rebind refreshes the entry values and the fixed labels alike.
                mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        badgeWeekBinding.invalidateAll();
        dateFieldBinding.invalidateAll();
        weightFieldBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or in an included binding; the included ones
            // are checked in order and the first pending one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeWeekBinding.hasPendingBindings()) {
            return true;
        }
        if (dateFieldBinding.hasPendingBindings()) {
            return true;
        }
        if (weightFieldBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setWeightEntry(com.rallezo.cc.model.WeightEntry weightEntry) {
        this.weightEntry = weightEntry;
        // The flag write is locked because executeBindings swaps out and clears the flags under
        // the same lock; a change made during a pass then survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this variable's id, then schedules a rebind instead of
        // touching views now, so several setter calls can merge into one pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means any bit set after this point is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallezo.cc.model.WeightEntry weightEntry = this.weightEntry;
        com.rallezo.cc.model.Profile profile2 = null;
        java.lang.Integer entryWeight = null;
        java.util.Date entryCreatedAt = null;
        java.lang.String collapsingToolbarWeightEntryPounds = null;
        java.lang.String javaLangStringWeightEntryPounds = null;
        java.lang.String javaUtilDateDateFormatterFormatDateEntryCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the three values stay null and are still pushed below, so the
                // profile is cleared and the texts are built from null inputs.
                if (weightEntry != null) {
                    // read weightEntry.profile
                    profile2 = weightEntry.getProfile2();
                    // read weightEntry.weight
                    entryWeight = weightEntry.getWeight();
                    // read weightEntry.createdAt
                    entryCreatedAt = weightEntry.getCreatedAt();
                }

            // The same format string is resolved twice, through the toolbar's resources and
            // through the root's, and both results carry the same weight value.
            collapsingToolbarWeightEntryPounds = collapsingToolbar.getResources().getString(R.string.weight_entry_pounds, entryWeight);
            javaLangStringWeightEntryPounds = getRoot().getResources().getString(R.string.weight_entry_pounds, entryWeight);
            javaUtilDateDateFormatterFormatDateEntryCreatedAt = com.rallezo.cc.util.DateFormatter.formatDate(entryCreatedAt);
        }
        // Example: after only setWeightEntry, dirtyFlags is 0x1, so this block runs but the 0x2
        // block below does not, and the labels and drawable keep what the first pass set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collapsingToolbar.setTitle(collapsingToolbarWeightEntryPounds);
            this.badgeWeekBinding.setProfile(profile2);
            this.dateFieldBinding.setValue(javaUtilDateDateFormatterFormatDateEntryCreatedAt);
            this.weightFieldBinding.setValue(javaLangStringWeightEntryPounds);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, javaUtilDateDateFormatterFormatDateEntryCreatedAt);
        }
        // Runs only on a full rebind because the labels and badge drawable come from resources and
        // do not depend on the entry.
        if ((dirtyFlags & 0x2L) != 0) {
            this.badgeWeekBinding.setDrawable(getDrawableFromResource(getRoot(), R.drawable.badge_secondary_three));
            this.dateFieldBinding.setLabel(getRoot().getResources().getString(R.string.entry_label_entry_date));
            this.weightFieldBinding.setLabel(getRoot().getResources().getString(R.string.weight_entry_label_weight));
        }

        // Runs any pending work in each included binding now, so the values set on them above
        // reach their views in this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(badgeWeekBinding);
        android.databinding.ViewDataBinding.executeBindingsOn(dateFieldBinding);
        android.databinding.ViewDataBinding.executeBindingsOn(weightFieldBinding);
    }

    public static ActivityWeightEntryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's marker before any cast in the constructor
        // can fail.
        if (!"layout/activity_weight_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeightEntryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): weightEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
