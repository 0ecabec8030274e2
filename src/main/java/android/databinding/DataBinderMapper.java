/*
 * Turns a layout resource id and its inflated root view, or several root views, into the binding
 * object for that layout. It also turns a root-view tag back into the layout id. getLayoutId and
 * both getDataBinder overloads switch over the same R.layout constants, so an id resolved from a
 * tag always names a case the binder methods know. Misses are not exceptions: the binder methods
 * return null for an unknown id, and getLayoutId returns 0 for an unknown tag. The only shared
 * state is the static name table behind convertBrIdToString, which turns bindable variable ids
 * into names for messages.
 */
package android.databinding;

import android.view.View;

/**
 * Has no instance fields and only a no-argument constructor, so any instance gives the same answer
 * for the same arguments.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Dispatches on layoutId to build the binding for one inflated root view. Most layouts go
   * through their binding class's static bind(view, bindingComponent). Three include layouts are
   * built through a constructor that takes a View array. item_home_header picks one of two
   * implementation classes by reading the root's tag. bindingComponent is passed on unchanged in
   * every case. For example, R.layout.activity_home with its root view returns
   * ActivityHomeBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case either returns or throws, so no case falls into the next. A layout added here
    // needs a matching tag case in getLayoutId as well; otherwise a root view carrying that
    // layout's tag resolves to 0 there.
    switch(layoutId) {
                case com.rallezo.cc.R.layout.activity_add_appointment:
                    return com.rallezo.cc.databinding.ActivityAddAppointmentBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_baby_measurements:
                    return com.rallezo.cc.databinding.ActivityAddBabyMeasurementsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_contractions_entry:
                    return com.rallezo.cc.databinding.ActivityAddContractionsEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_doctor:
                    return com.rallezo.cc.databinding.ActivityAddDoctorBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_edit_profile:
                    return com.rallezo.cc.databinding.ActivityAddEditProfileBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_feeding_log_entry:
                    return com.rallezo.cc.databinding.ActivityAddFeedingLogEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_immunization_record:
                    return com.rallezo.cc.databinding.ActivityAddImmunizationRecordBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_journal_entry:
                    return com.rallezo.cc.databinding.ActivityAddJournalEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_kick_entry:
                    return com.rallezo.cc.databinding.ActivityAddKickEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_packing_list_entry:
                    return com.rallezo.cc.databinding.ActivityAddPackingListEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_add_weight:
                    return com.rallezo.cc.databinding.ActivityAddWeightBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_appointment:
                    return com.rallezo.cc.databinding.ActivityAppointmentBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_baby_measurements_entry:
                    return com.rallezo.cc.databinding.ActivityBabyMeasurementsEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_categories:
                    return com.rallezo.cc.databinding.ActivityCategoriesBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_contractions_entry:
                    return com.rallezo.cc.databinding.ActivityContractionsEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_disclaimer:
                    return com.rallezo.cc.databinding.ActivityDisclaimerBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_doctor:
                    return com.rallezo.cc.databinding.ActivityDoctorBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_entries:
                    return com.rallezo.cc.databinding.ActivityEntriesBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_feeding_entry:
                    return com.rallezo.cc.databinding.ActivityFeedingEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_home:
                    return com.rallezo.cc.databinding.ActivityHomeBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_immunization_record:
                    return com.rallezo.cc.databinding.ActivityImmunizationRecordBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_immunizations:
                    return com.rallezo.cc.databinding.ActivityImmunizationsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_journal_entry_detail:
                    return com.rallezo.cc.databinding.ActivityJournalEntryDetailBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_kick_entry:
                    return com.rallezo.cc.databinding.ActivityKickEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_launch:
                    return com.rallezo.cc.databinding.ActivityLaunchBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_menu:
                    return com.rallezo.cc.databinding.ActivityMenuBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_milestone_slides:
                    return com.rallezo.cc.databinding.ActivityMilestoneSlidesBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_onboarding:
                    return com.rallezo.cc.databinding.ActivityOnboardingBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_packing_list_entry:
                    return com.rallezo.cc.databinding.ActivityPackingListEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_page_detail:
                    return com.rallezo.cc.databinding.ActivityPageDetailBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_profile:
                    return com.rallezo.cc.databinding.ActivityProfileBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_search:
                    return com.rallezo.cc.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_settings:
                    return com.rallezo.cc.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_subcategory:
                    return com.rallezo.cc.databinding.ActivitySubcategoryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_submenu:
                    return com.rallezo.cc.databinding.ActivitySubmenuBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_timeline_event_detail:
                    return com.rallezo.cc.databinding.ActivityTimelineEventDetailBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_video_playback:
                    return com.rallezo.cc.databinding.ActivityVideoPlaybackBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.activity_weight_entry:
                    return com.rallezo.cc.databinding.ActivityWeightEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_add_weight:
                    return com.rallezo.cc.databinding.FragmentAddWeightBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_alternate_theme_underlay:
                    return com.rallezo.cc.databinding.FragmentAlternateThemeUnderlayBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_camera:
                    return com.rallezo.cc.databinding.FragmentCameraBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_duration_picker:
                    return com.rallezo.cc.databinding.FragmentDurationPickerBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_home_actions:
                    return com.rallezo.cc.databinding.FragmentHomeActionsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_immunizations:
                    return com.rallezo.cc.databinding.FragmentImmunizationsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_milestone_due_date_slide:
                    return com.rallezo.cc.databinding.FragmentMilestoneDueDateSlideBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_milestone_size_slide:
                    return com.rallezo.cc.databinding.FragmentMilestoneSizeSlideBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_milestone_video_slide:
                    return com.rallezo.cc.databinding.FragmentMilestoneVideoSlideBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_milestone_what_to_expect:
                    return com.rallezo.cc.databinding.FragmentMilestoneWhatToExpectBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_packing_list_item_detail:
                    return com.rallezo.cc.databinding.FragmentPackingListItemDetailBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_page_detail:
                    return com.rallezo.cc.databinding.FragmentPageDetailBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_subcategory:
                    return com.rallezo.cc.databinding.FragmentSubcategoryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_subcategory_list:
                    return com.rallezo.cc.databinding.FragmentSubcategoryListBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.fragment_timeline_theme_underlay:
                    return com.rallezo.cc.databinding.FragmentTimelineThemeUnderlayBinding.bind(view, bindingComponent);
                // This include layout binds through a single-view bind call. The View[] overload
                // below has no case for it, so asking that overload for include_add_fab returns
                // null.
                case com.rallezo.cc.R.layout.include_add_fab:
                    return com.rallezo.cc.databinding.IncludeAddFabBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.include_badge_week:
                    return com.rallezo.cc.databinding.IncludeBadgeWeekBinding.bind(view, bindingComponent);
                // These three include layouts are the only ones the View[] overload also handles.
                // Here the single root is wrapped in a one-element array, so both entry points
                // reach the same array-taking constructor and build the binding the same way.
                case com.rallezo.cc.R.layout.include_badge_weeks_old:
                    return new com.rallezo.cc.databinding.IncludeBadgeWeeksOldBinding(bindingComponent, new View[]{view});
                case com.rallezo.cc.R.layout.include_edit_fab:
                    return new com.rallezo.cc.databinding.IncludeEditFabBinding(bindingComponent, new View[]{view});
                case com.rallezo.cc.R.layout.include_entry_field:
                    return com.rallezo.cc.databinding.IncludeEntryFieldBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.include_menu_and_add_fabs:
                    return new com.rallezo.cc.databinding.IncludeMenuAndAddFabsBinding(bindingComponent, new View[]{view});
                case com.rallezo.cc.R.layout.include_profile_due_date_and_last_cycle_date_buttons:
                    return com.rallezo.cc.databinding.IncludeProfileDueDateAndLastCycleDateButtonsBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_alternate_theme_underlay_header:
                    return com.rallezo.cc.databinding.ItemAlternateThemeUnderlayHeaderBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_alternate_theme_underlay_menu_item:
                    return com.rallezo.cc.databinding.ItemAlternateThemeUnderlayMenuItemBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_appointment:
                    return com.rallezo.cc.databinding.ItemAppointmentBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_category_menu_item:
                    return com.rallezo.cc.databinding.ItemCategoryMenuItemBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_contractions_entry:
                    return com.rallezo.cc.databinding.ItemContractionsEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_doctor:
                    return com.rallezo.cc.databinding.ItemDoctorBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_doctor_card:
                    return com.rallezo.cc.databinding.ItemDoctorCardBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_feeding_entry:
                    return com.rallezo.cc.databinding.ItemFeedingEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_home_header:
                  // The layout tag tells which configuration variant was inflated
                  Object tag = view.getTag();
                  // A null tag is rejected before the string comparisons, with a message saying
                  // the tag is missing. Without this check, equals(null) would be false in both
                  // tests below, and the call would reach the invalid-tag error reporting
                  // "Received: null".
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  // Matching is exact and case-sensitive. A tag such as
                  // "layout/item_home_header_1" matches neither branch and falls through to the
                  // IllegalArgumentException below.
                  if ("layout/item_home_header_0".equals(tag)) {
                    return new com.rallezo.cc.databinding.ItemHomeHeaderBindingImpl(bindingComponent, view);
                  }
                  // The sw700dp variant has its own implementation class. getLayoutId maps both
                  // this tag and the default one to the same item_home_header id, so going from
                  // tag to id to binder lands in this case for either variant. The tag is then
                  // read again here to choose the class.
                  if ("layout-sw700dp/item_home_header_0".equals(tag)) {
                    return new com.rallezo.cc.databinding.ItemHomeHeaderBindingSw700dpImpl(bindingComponent, view);
                  }
                  // A known layout id with an unrecognized tag throws instead of returning null. A
                  // caller therefore gets null only for an unknown layout, never for a bad tag on
                  // this one.
                  throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
                case com.rallezo.cc.R.layout.item_immunization_record:
                    return com.rallezo.cc.databinding.ItemImmunizationRecordBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_journal_entry:
                    return com.rallezo.cc.databinding.ItemJournalEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_kick_time:
                    return com.rallezo.cc.databinding.ItemKickTimeBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_kicks_entry:
                    return com.rallezo.cc.databinding.ItemKicksEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_measurement_entry:
                    return com.rallezo.cc.databinding.ItemMeasurementEntryBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_packing_list:
                    return com.rallezo.cc.databinding.ItemPackingListBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_page_result:
                    return com.rallezo.cc.databinding.ItemPageResultBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_profile_header:
                    return com.rallezo.cc.databinding.ItemProfileHeaderBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_related_article:
                    return com.rallezo.cc.databinding.ItemRelatedArticleBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_search_progress:
                    return com.rallezo.cc.databinding.ItemSearchProgressBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_subcategory_header:
                    return com.rallezo.cc.databinding.ItemSubcategoryHeaderBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_subcategory_menu_item:
                    return com.rallezo.cc.databinding.ItemSubcategoryMenuItemBinding.bind(view, bindingComponent);
                case com.rallezo.cc.R.layout.item_weight_entry:
                    // The last layout case. An id that is not a layout in this list, including 0
                    // as returned by getLayoutId for an unknown tag, skips every case and reaches
                    // the null return below.
                    return com.rallezo.cc.databinding.ItemWeightEntryBinding.bind(view, bindingComponent);
      }
    // Reached only for an id with no case above. The result is null rather than an exception, so
    // the caller must check for a missing binding.
    return null;
  }

  /**
   * Binds a layout whose content is supplied as several root views. Only the three include layouts
   * that have array-taking constructors get a case here, and each passes the caller's array on
   * unchanged. The length and order of the views are therefore whatever the caller provides. This
   * overload is package-private, unlike the single-view one.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    switch(layoutId) {
                // Same constructor as the wrapped single-view path in the method above. Here more
                // than one root can be passed, and the binding receives all of them.
                case com.rallezo.cc.R.layout.include_badge_weeks_old:
                  return new com.rallezo.cc.databinding.IncludeBadgeWeeksOldBinding(bindingComponent, views);
                case com.rallezo.cc.R.layout.include_edit_fab:
                  return new com.rallezo.cc.databinding.IncludeEditFabBinding(bindingComponent, views);
                case com.rallezo.cc.R.layout.include_menu_and_add_fabs:
                  return new com.rallezo.cc.databinding.IncludeMenuAndAddFabsBinding(bindingComponent, views);
    }
    // Null here also covers layouts the single-view overload can bind. For example,
    // R.layout.activity_home reaches a binding only through getDataBinder(bindingComponent, view,
    // layoutId), never through this array form.
    return null;
  }

  /**
   * Maps the tag on a layout's root view back to the layout's resource id, so a view inflated
   * without DataBindingUtil can still be bound. Every layout in its processed form carries one such
   * tag; the sw700dp variant of item_home_header carries its own. A missing or unknown tag gives 0.
   */
  int getLayoutId(String tag) {
    // Checked first because a Java switch on a null String throws NullPointerException. Returning
    // 0 here gives a missing tag the same result as an unrecognized one.
    if (tag == null) {
      return 0;
    }
    // Most tags have the form "layout/<name>_0" and map to R.layout.<name>. For example,
    // "layout/item_doctor_card_0" gives R.layout.item_doctor_card. Matching is exact, so
    // "layout/item_doctor_card", without the suffix, falls through to 0.
    switch(tag) {
                case "layout/activity_add_appointment_0":
                    return com.rallezo.cc.R.layout.activity_add_appointment;
                case "layout/activity_add_baby_measurements_0":
                    return com.rallezo.cc.R.layout.activity_add_baby_measurements;
                case "layout/activity_add_contractions_entry_0":
                    return com.rallezo.cc.R.layout.activity_add_contractions_entry;
                case "layout/activity_add_doctor_0":
                    return com.rallezo.cc.R.layout.activity_add_doctor;
                case "layout/activity_add_edit_profile_0":
                    return com.rallezo.cc.R.layout.activity_add_edit_profile;
                case "layout/activity_add_feeding_log_entry_0":
                    return com.rallezo.cc.R.layout.activity_add_feeding_log_entry;
                case "layout/activity_add_immunization_record_0":
                    return com.rallezo.cc.R.layout.activity_add_immunization_record;
                case "layout/activity_add_journal_entry_0":
                    return com.rallezo.cc.R.layout.activity_add_journal_entry;
                case "layout/activity_add_kick_entry_0":
                    return com.rallezo.cc.R.layout.activity_add_kick_entry;
                case "layout/activity_add_packing_list_entry_0":
                    return com.rallezo.cc.R.layout.activity_add_packing_list_entry;
                case "layout/activity_add_weight_0":
                    return com.rallezo.cc.R.layout.activity_add_weight;
                case "layout/activity_appointment_0":
                    return com.rallezo.cc.R.layout.activity_appointment;
                case "layout/activity_baby_measurements_entry_0":
                    return com.rallezo.cc.R.layout.activity_baby_measurements_entry;
                case "layout/activity_categories_0":
                    return com.rallezo.cc.R.layout.activity_categories;
                case "layout/activity_contractions_entry_0":
                    return com.rallezo.cc.R.layout.activity_contractions_entry;
                case "layout/activity_disclaimer_0":
                    return com.rallezo.cc.R.layout.activity_disclaimer;
                case "layout/activity_doctor_0":
                    return com.rallezo.cc.R.layout.activity_doctor;
                case "layout/activity_entries_0":
                    return com.rallezo.cc.R.layout.activity_entries;
                case "layout/activity_feeding_entry_0":
                    return com.rallezo.cc.R.layout.activity_feeding_entry;
                case "layout/activity_home_0":
                    return com.rallezo.cc.R.layout.activity_home;
                case "layout/activity_immunization_record_0":
                    return com.rallezo.cc.R.layout.activity_immunization_record;
                case "layout/activity_immunizations_0":
                    return com.rallezo.cc.R.layout.activity_immunizations;
                case "layout/activity_journal_entry_detail_0":
                    return com.rallezo.cc.R.layout.activity_journal_entry_detail;
                case "layout/activity_kick_entry_0":
                    return com.rallezo.cc.R.layout.activity_kick_entry;
                case "layout/activity_launch_0":
                    return com.rallezo.cc.R.layout.activity_launch;
                case "layout/activity_menu_0":
                    return com.rallezo.cc.R.layout.activity_menu;
                case "layout/activity_milestone_slides_0":
                    return com.rallezo.cc.R.layout.activity_milestone_slides;
                case "layout/activity_onboarding_0":
                    return com.rallezo.cc.R.layout.activity_onboarding;
                case "layout/activity_packing_list_entry_0":
                    return com.rallezo.cc.R.layout.activity_packing_list_entry;
                case "layout/activity_page_detail_0":
                    return com.rallezo.cc.R.layout.activity_page_detail;
                case "layout/activity_profile_0":
                    return com.rallezo.cc.R.layout.activity_profile;
                case "layout/activity_search_0":
                    return com.rallezo.cc.R.layout.activity_search;
                case "layout/activity_settings_0":
                    return com.rallezo.cc.R.layout.activity_settings;
                case "layout/activity_subcategory_0":
                    return com.rallezo.cc.R.layout.activity_subcategory;
                case "layout/activity_submenu_0":
                    return com.rallezo.cc.R.layout.activity_submenu;
                case "layout/activity_timeline_event_detail_0":
                    return com.rallezo.cc.R.layout.activity_timeline_event_detail;
                case "layout/activity_video_playback_0":
                    return com.rallezo.cc.R.layout.activity_video_playback;
                case "layout/activity_weight_entry_0":
                    return com.rallezo.cc.R.layout.activity_weight_entry;
                case "layout/fragment_add_weight_0":
                    return com.rallezo.cc.R.layout.fragment_add_weight;
                case "layout/fragment_alternate_theme_underlay_0":
                    return com.rallezo.cc.R.layout.fragment_alternate_theme_underlay;
                case "layout/fragment_camera_0":
                    return com.rallezo.cc.R.layout.fragment_camera;
                case "layout/fragment_duration_picker_0":
                    return com.rallezo.cc.R.layout.fragment_duration_picker;
                case "layout/fragment_home_actions_0":
                    return com.rallezo.cc.R.layout.fragment_home_actions;
                case "layout/fragment_immunizations_0":
                    return com.rallezo.cc.R.layout.fragment_immunizations;
                case "layout/fragment_milestone_due_date_slide_0":
                    return com.rallezo.cc.R.layout.fragment_milestone_due_date_slide;
                case "layout/fragment_milestone_size_slide_0":
                    return com.rallezo.cc.R.layout.fragment_milestone_size_slide;
                case "layout/fragment_milestone_video_slide_0":
                    return com.rallezo.cc.R.layout.fragment_milestone_video_slide;
                case "layout/fragment_milestone_what_to_expect_0":
                    return com.rallezo.cc.R.layout.fragment_milestone_what_to_expect;
                case "layout/fragment_packing_list_item_detail_0":
                    return com.rallezo.cc.R.layout.fragment_packing_list_item_detail;
                case "layout/fragment_page_detail_0":
                    return com.rallezo.cc.R.layout.fragment_page_detail;
                case "layout/fragment_subcategory_0":
                    return com.rallezo.cc.R.layout.fragment_subcategory;
                case "layout/fragment_subcategory_list_0":
                    return com.rallezo.cc.R.layout.fragment_subcategory_list;
                case "layout/fragment_timeline_theme_underlay_0":
                    return com.rallezo.cc.R.layout.fragment_timeline_theme_underlay;
                case "layout/include_add_fab_0":
                    return com.rallezo.cc.R.layout.include_add_fab;
                case "layout/include_badge_week_0":
                    return com.rallezo.cc.R.layout.include_badge_week;
                // Resolves like any other layout. Of the binder methods, only the array-taking
                // constructor builds this layout's binding, whether reached directly through the
                // View[] overload or through the wrapped view in the single-view one.
                case "layout/include_badge_weeks_old_0":
                    return com.rallezo.cc.R.layout.include_badge_weeks_old;
                case "layout/include_edit_fab_0":
                    return com.rallezo.cc.R.layout.include_edit_fab;
                case "layout/include_entry_field_0":
                    return com.rallezo.cc.R.layout.include_entry_field;
                case "layout/include_menu_and_add_fabs_0":
                    return com.rallezo.cc.R.layout.include_menu_and_add_fabs;
                case "layout/include_profile_due_date_and_last_cycle_date_buttons_0":
                    return com.rallezo.cc.R.layout.include_profile_due_date_and_last_cycle_date_buttons;
                case "layout/item_alternate_theme_underlay_header_0":
                    return com.rallezo.cc.R.layout.item_alternate_theme_underlay_header;
                case "layout/item_alternate_theme_underlay_menu_item_0":
                    return com.rallezo.cc.R.layout.item_alternate_theme_underlay_menu_item;
                case "layout/item_appointment_0":
                    return com.rallezo.cc.R.layout.item_appointment;
                case "layout/item_category_menu_item_0":
                    return com.rallezo.cc.R.layout.item_category_menu_item;
                case "layout/item_contractions_entry_0":
                    return com.rallezo.cc.R.layout.item_contractions_entry;
                case "layout/item_doctor_0":
                    return com.rallezo.cc.R.layout.item_doctor;
                case "layout/item_doctor_card_0":
                    return com.rallezo.cc.R.layout.item_doctor_card;
                case "layout/item_feeding_entry_0":
                    return com.rallezo.cc.R.layout.item_feeding_entry;
                case "layout/item_home_header_0":
                    return com.rallezo.cc.R.layout.item_home_header;
                // A second tag for the same layout. Both tags give one id, so the id alone cannot
                // tell the variants apart. getDataBinder reads the tag again in its
                // item_home_header case to choose between the default and sw700dp implementation
                // classes.
                case "layout-sw700dp/item_home_header_0":
                    return com.rallezo.cc.R.layout.item_home_header;
                case "layout/item_immunization_record_0":
                    return com.rallezo.cc.R.layout.item_immunization_record;
                case "layout/item_journal_entry_0":
                    return com.rallezo.cc.R.layout.item_journal_entry;
                case "layout/item_kick_time_0":
                    return com.rallezo.cc.R.layout.item_kick_time;
                case "layout/item_kicks_entry_0":
                    return com.rallezo.cc.R.layout.item_kicks_entry;
                case "layout/item_measurement_entry_0":
                    return com.rallezo.cc.R.layout.item_measurement_entry;
                case "layout/item_packing_list_0":
                    return com.rallezo.cc.R.layout.item_packing_list;
                case "layout/item_page_result_0":
                    return com.rallezo.cc.R.layout.item_page_result;
                case "layout/item_profile_header_0":
                    return com.rallezo.cc.R.layout.item_profile_header;
                case "layout/item_related_article_0":
                    return com.rallezo.cc.R.layout.item_related_article;
                case "layout/item_search_progress_0":
                    return com.rallezo.cc.R.layout.item_search_progress;
                case "layout/item_subcategory_header_0":
                    return com.rallezo.cc.R.layout.item_subcategory_header;
                case "layout/item_subcategory_menu_item_0":
                    return com.rallezo.cc.R.layout.item_subcategory_menu_item;
                case "layout/item_weight_entry_0":
                    return com.rallezo.cc.R.layout.item_weight_entry;
    }
    // 0 is the platform's null resource id, so it cannot collide with a real layout constant.
    // getDataBinder given 0 finds no case and returns null.
    return 0;
  }

  /**
   * Names a bindable variable by its id, for error messages. The ids are the ones the bindings pass
   * to notifyPropertyChanged; an id no binding uses gives null.
   */
  String convertBrIdToString(int id) {
    // The bounds test stops an id such as -1 or 25 from throwing ArrayIndexOutOfBoundsException.
    // The table covers ids 0 through 24. Reading sKeys.length here is also the first access to
    // InnerBrLookup, which causes the JVM to initialize that class and build the array.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // An in-range id can still give null, because entries 5 and 21 are null. Id 9 gives "handler".
    // Ids 1 and 6 both give "title", so a name does not lead back to a single id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A nested holder class, so the name array is built when this class is first initialized on
   * access to sKeys, not when DataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The array position is the variable id: index 0 is "_all", the data binding id for a change
     * to every property, and each later index names the variable with that id. Order carries the
     * meaning. Inserting or removing an entry shifts the name reported for every later id, and the
     * bounds check in convertBrIdToString follows the array's length.
     */
    static String[] sKeys = new String[]{
      "_all",
      "title",
      "photoPath",
      "appointmentEntry",
      "drawable",
      null,
      "title",
      "doctorEntry",
      "entry",
      "handler",
      "flag",
      "immunizationEntry",
      "kickIndex",
      "isBaby",
      "packingListEntry",
      "kick",
      "label",
      "menuItem",
      "milestone",
      "page",
      "profile",
      null,
      "event",
      "position",
      "value"};
  }
}
