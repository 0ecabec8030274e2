/*
 * Shows one packing-list entry and lets the user toggle its packed state or share its notes.
 * getEntry goes back to getRealm() with the "entry_id" argument on every call and keeps no copy of
 * the entry. onCreateView binds the entry and a Handler and sets up the toolbar: the navigation
 * icon acts as back, and menu clicks go to the activity. onResume and the toggle both call
 * bindEntry, the one place that sets the floating action button's icon and tint from the packed
 * flag.
 */
package com.rallezo.cc.fragment;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallezo.cc.R;
import com.rallezo.cc.databinding.FragmentPackingListItemDetailBinding;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.IntentUtil;
import com.rallezo.cc.util.SnackbarUtil;

import io.realm.Realm;

public class PackingDetailFragment extends BaseFragment {

  private FragmentPackingListItemDetailBinding binding;
  private DrawerArrowDrawable navigationIconDrawable;

  public static PackingDetailFragment newInstance(String id) {
    Bundle args = new Bundle();
    args.putString("entry_id", id);

    PackingDetailFragment fragment = new PackingDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_packing_list_item_detail, container, false);
    binding.setPackingListEntry(getEntry());
    binding.setHandler(new Handler());

    // A progress of 1.0 draws the DrawerArrowDrawable fully as an arrow, which matches the back
    // action set below.
    navigationIconDrawable = new DrawerArrowDrawable(getContext());
    navigationIconDrawable.setColor(ContextCompat.getColor(getContext(), R.color.text_primary_light_emphasized));
    navigationIconDrawable.setProgress(1.0F);
    binding.toolbar.setNavigationIcon(navigationIconDrawable);
    binding.toolbar.inflateMenu(R.menu.entry);
    // The object returned by getActivity() must implement Toolbar.OnMenuItemClickListener, or this cast
    // throws ClassCastException.
    binding.toolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener) getActivity());
    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Navigation clicks behave like the system back button by handing off to the activity.
        getActivity().onBackPressed();
      }
    });

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The FAB icon is set only here and in the toggle, never in onCreateView. It therefore
    // reflects the stored state each time onResume() runs.
    binding.invalidateAll();
    // invalidateAll makes the binding re-evaluate all its expressions, and bindEntry then works on
    // an entry fetched again.
    bindEntry(getEntry());
  }

  private String getEntryId() {
    return getArguments().getString("entry_id");
  }

  private PackingListEntry getEntry() {
    return getRealm().b(PackingListEntry.class)
        .a("mId", getEntryId())
        .b();
  }

  /**
   * The packed flag is the only input here, so calling this again after any change keeps the
   * button in step. Packed shows a check icon on a text_primary_100 tint. Unpacked shows an add
   * icon filtered with text_primary on the card background tint.
   */
  private void bindEntry(PackingListEntry entry) {
    if (entry.getPacked()) {
      VectorDrawableCompat drawableIc = VectorDrawableCompat.create(getResources(), R.drawable.ic_check_white_24dp, getActivity().getTheme());
      binding.primaryFab.setImageDrawable(drawableIc);
      binding.primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.text_primary_100)));
    } else {
      Drawable drawableIc = VectorDrawableCompat.create(getResources(), R.drawable.ic_add_white_24dp_vector, getActivity().getTheme());
      drawableIc.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_primary), PorterDuff.Mode.MULTIPLY);
      binding.primaryFab.setImageDrawable(drawableIc);
      binding.primaryFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.background_material_card)));
    }
  }

  public class Handler {
    public void onToggleClick(View view) {
      // Realm allows changes to managed objects only inside a write transaction, which is why the
      // flip happens in execute. The entry is fetched again there, and the button is refreshed in
      // the same callback.
      getRealm().a(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          PackingListEntry entry = getEntry();
          entry.setPacked(!entry.getPacked());
          bindEntry(entry);
        }
      });
    }

    public void onShareClick(View view) {
      // With no entry or no notes, a snackbar appears instead of the share. In both cases the
      // share action is recorded in analytics afterwards.
      if (getEntry() == null || getEntry().getNotes() == null) {
        SnackbarUtil.makeSnackbar(binding.getRoot(), R.string.packing_list_no_notes_to_share).show();
      } else {
        IntentUtil.shareHtml(getActivity(), getEntry().getNotes());
      }

      AnalyticsUtil.trackSharePackingItem();
    }
  }
}
