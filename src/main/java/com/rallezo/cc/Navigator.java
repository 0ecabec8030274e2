/*
 * Static entry points that start the app's screens, each building its Intent through the target
 * activity's own factory and starting it from the given Context. Editor openers take an entry id,
 * and the one-argument overloads pass null through; openModelEditor picks the editor from a
 * model's runtime type. Menu navigation reads the about menu from App's config to choose between a
 * page, a category list or a subcategory screen. Image picking and capture start activities for a
 * result that returns to the caller with its request code.
 */
package com.rallezo.cc;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rallezo.cc.activity.AddEditAppointmentEntryActivity;
import com.rallezo.cc.activity.AddEditBabyMeasurementsEntryActivity;
import com.rallezo.cc.activity.AddEditContractionsEntryActivity;
import com.rallezo.cc.activity.AddEditDoctorEntryActivity;
import com.rallezo.cc.activity.AddEditFeedingEntryActivity;
import com.rallezo.cc.activity.AddEditImmunizationEntryActivity;
import com.rallezo.cc.activity.AddEditJournalEntryActivity;
import com.rallezo.cc.activity.AddEditKickEntryActivity;
import com.rallezo.cc.activity.AddEditPackingListEntryActivity;
import com.rallezo.cc.activity.AddEditProfileActivity;
import com.rallezo.cc.activity.AddEditWeightEntryActivity;
import com.rallezo.cc.activity.AppointmentEntryActivity;
import com.rallezo.cc.activity.AppointmentsActivity;
import com.rallezo.cc.activity.BabyMeasurementsActivity;
import com.rallezo.cc.activity.BabyMeasurementsEntryActivity;
import com.rallezo.cc.activity.CategoryMenuActivity;
import com.rallezo.cc.activity.ChooseWeightActivity;
import com.rallezo.cc.activity.ContractionsActivity;
import com.rallezo.cc.activity.ContractionsEntryActivity;
import com.rallezo.cc.activity.DisclaimerActivity;
import com.rallezo.cc.activity.DoctorEntryActivity;
import com.rallezo.cc.activity.DoctorsActivity;
import com.rallezo.cc.activity.FeedingEntryActivity;
import com.rallezo.cc.activity.FeedingLogActivity;
import com.rallezo.cc.activity.HomeActivity;
import com.rallezo.cc.activity.ImmunizationRecordEntryActivity;
import com.rallezo.cc.activity.ImmunizationRecordsActivity;
import com.rallezo.cc.activity.JournalEntriesActivity;
import com.rallezo.cc.activity.JournalEntryActivity;
import com.rallezo.cc.activity.KickCountEntryActivity;
import com.rallezo.cc.activity.KickCountsActivity;
import com.rallezo.cc.activity.MilestoneSlidesActivity;
import com.rallezo.cc.activity.OnboardingActivity;
import com.rallezo.cc.activity.PackingListActivity;
import com.rallezo.cc.activity.PackingListEntryActivity;
import com.rallezo.cc.activity.PageDetailActivity;
import com.rallezo.cc.activity.ProfileActivity;
import com.rallezo.cc.activity.SearchActivity;
import com.rallezo.cc.activity.SettingsActivity;
import com.rallezo.cc.activity.SubcategoryMenuActivity;
import com.rallezo.cc.activity.TimelineEventDetailActivity;
import com.rallezo.cc.activity.VideoPlaybackActivity;
import com.rallezo.cc.activity.WeightEntryActivity;
import com.rallezo.cc.activity.WeightLogActivity;
import com.rallezo.cc.model.AppointmentEntry;
import com.rallezo.cc.model.BabyMeasurementsEntry;
import com.rallezo.cc.model.ContractionsEntry;
import com.rallezo.cc.model.DoctorEntry;
import com.rallezo.cc.model.Entry;
import com.rallezo.cc.model.FeedingEntry;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.JournalEntry;
import com.rallezo.cc.model.KickCountEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.TimelineEvent;
import com.rallezo.cc.model.WeightEntry;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;

import io.realm.RealmModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Helps navigate to other activities
 */
public class Navigator {

    /**
     * Opens details of the topic
     */
    public static void openTimelineEventDetail(Context context, TimelineEvent topic) {
        context.startActivity(TimelineEventDetailActivity.newIntent(context, topic));
    }

    /**
     * The id goes unchanged into the editor's factory; the one-argument overload further down
     * supplies null for it.
     */
    public static void openAddAppointmentEntry(Context context, String appointmentId) {
        context.startActivity(AddEditAppointmentEntryActivity.newIntent(context, appointmentId));
    }

    public static void openAddBabyMeasurementsEntry(Context context, String babyMeasurementsEntryId) {
        context.startActivity(AddEditBabyMeasurementsEntryActivity.newIntent(context, babyMeasurementsEntryId));
    }

    public static void openAddContractionsEntry(Context context, String contractionsEntryId) {
        context.startActivity(AddEditContractionsEntryActivity.newIntent(context, contractionsEntryId));
    }

    public static void openAddDoctorEntry(Context context, String doctorId) {
        context.startActivity(AddEditDoctorEntryActivity.newIntent(context, doctorId));
    }

    /**
     * This target and the next four expose createIntent rather than newIntent, so the factory name
     * has to match each activity class individually.
     */
    public static void openAddFeedingEntry(Context context, String feedingEntryId) {
        context.startActivity(AddEditFeedingEntryActivity.createIntent(context, feedingEntryId));
    }

    public static void openAddImmunizationEntry(Context context, String entryId) {
        context.startActivity(AddEditImmunizationEntryActivity.createIntent(context, entryId));
    }

    public static void openAddJournalEntry(Context context, String entryId) {
        context.startActivity(AddEditJournalEntryActivity.createIntent(context, entryId));
    }

    public static void openAddKickEntry(Context context, String kickCountEntryId) {
        context.startActivity(AddEditKickEntryActivity.createIntent(context, kickCountEntryId));
    }

    public static void openAddPackingListEntry(Context context, String entryId) {
        context.startActivity(AddEditPackingListEntryActivity.createIntent(context, entryId));
    }

    public static void openAddWeightEntry(Context context, String weightEntryId) {
        context.startActivity(AddEditWeightEntryActivity.newIntent(context, weightEntryId));
    }

    public static void openAddProfile(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newIntent(context, profileId));
    }

    /**
     * These four openers and the one after them all start AddEditProfileActivity and differ only
     * in which of its factory methods builds the intent.
     */
    public static void openAddProfileFocusChild(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newFocusChildIntent(context, profileId));
    }

    public static void openAddProfileFocusSetDueDate(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newFocusSetDueDateIntent(context, profileId));
    }

    public static void openAddProfileFocusSetLastCycleDate(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newFocusSetLastCycleDateIntent(context, profileId));
    }

    public static void openAddProfileFocusSetBirthDate(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newFocusSetBirthDateIntent(context, profileId));
    }

    public static void openAddProfileFocusAddPhoto(Context context, String profileId) {
        context.startActivity(AddEditProfileActivity.newFocusAddPhotoIntent(context, profileId));
    }

    /**
     * Each one-argument opener from here on passes a null id to its two-argument form above, so
     * the editor gets no existing entry id.
     */
    public static void openAddAppointmentEntry(Context context) {
        openAddAppointmentEntry(context, null);
    }

    public static void openAddBabyMeasurementsEntry(Context context) {
        openAddBabyMeasurementsEntry(context, null);
    }

    public static void openAddContractionsEntry(Context context) {
        openAddContractionsEntry(context, null);
    }

    public static void openAddDoctorEntry(Context context) {
        openAddDoctorEntry(context, null);
    }

    public static void openAddFeedingEntry(Context context) {
        openAddFeedingEntry(context, null);
    }

    public static void openAddImmunizationEntry(Context context) {
        openAddImmunizationEntry(context, null);
    }

    public static void openAddJournalEntry(Context context) {
        openAddJournalEntry(context, null);
    }

    public static void openAddKickEntry(Context context) {
        openAddKickEntry(context, null);
    }

    public static void openAddPackingListEntry(Context context) {
        openAddPackingListEntry(context, null);
    }

    public static void openAddWeightEntry(Context context) {
        openAddWeightEntry(context, null);
    }

    /**
     * Most branches cast to Entry to read the uuid, so those model classes must be Entry subtypes
     * or the cast throws ClassCastException. DoctorEntry and Profile are read through their own
     * types. A null model, or one of any other type, matches no instanceof test and nothing opens.
     */
    public static void openModelEditor(Context context, RealmModel model) {
        if (model instanceof AppointmentEntry) {
            openAddAppointmentEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof BabyMeasurementsEntry) {
            openAddBabyMeasurementsEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof ContractionsEntry) {
            openAddContractionsEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof DoctorEntry) {
            openAddDoctorEntry(context, ((DoctorEntry) model).getUuid());
        } else if (model instanceof FeedingEntry) {
            openAddFeedingEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof ImmunizationEntry) {
            openAddImmunizationEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof JournalEntry) {
            openAddJournalEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof KickCountEntry) {
            openAddKickEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof PackingListEntry) {
            openAddPackingListEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof WeightEntry) {
            openAddWeightEntry(context, ((Entry) model).getUuid());
        } else if (model instanceof Profile) {
            openAddProfile(context, ((Profile) model).getUuid());
        }
    }

    /**
     * List screens from here through openKickCounts take only the context; the detail openers that
     * follow also take the id of the entry to show.
     */
    public static void openPackingList(Context context) {
        context.startActivity(PackingListActivity.createIntent(context));
    }

    public static void openImmunizationRecords(Context context) {
        context.startActivity(ImmunizationRecordsActivity.createIntent(context));
    }

    public static void openAppointments(Context context) {
        context.startActivity(AppointmentsActivity.newIntent(context));
    }

    public static void openBabyMeasurements(Context context) {
        context.startActivity(BabyMeasurementsActivity.createIntent(context));
    }

    public static void openContractions(Context context) {
        context.startActivity(ContractionsActivity.createIntent(context));
    }

    public static void openDoctors(Context context) {
        context.startActivity(DoctorsActivity.createIntent(context));
    }

    public static void openJournalEntries(Context context) {
        context.startActivity(JournalEntriesActivity.createIntent(context));
    }

    public static void openWeightLog(Context context) {
        context.startActivity(WeightLogActivity.newIntent(context));
    }

    public static void openFeedingLog(Context context) {
        context.startActivity(FeedingLogActivity.createIntent(context));
    }

    public static void openKickCounts(Context context) {
        context.startActivity(KickCountsActivity.createIntent(context));
    }

    public static void openPackingListEntry(Context context, String itemId) {
        context.startActivity(PackingListEntryActivity.createIntent(context, itemId));
    }

    public static void openJournalEntry(Context context, String entryId) {
        context.startActivity(JournalEntryActivity.createIntent(context, entryId));
    }

    public static void openImmunizationRecordEntry(Context context, String entryId) {
        context.startActivity(ImmunizationRecordEntryActivity.createIntent(context, entryId));
    }

    public static void openAppointmentEntry(Context context, String entryId) {
        context.startActivity(AppointmentEntryActivity.newIntent(context, entryId));
    }

    public static void openBabyMeasurementsEntry(Context context, String entryId) {
        context.startActivity(BabyMeasurementsEntryActivity.createIntent(context, entryId));
    }

    public static void openContractionsEntry(Context context, String entryId) {
        context.startActivity(ContractionsEntryActivity.createIntent(context, entryId));
    }

    public static void openDoctorEntry(Context context, String entryId) {
        context.startActivity(DoctorEntryActivity.createIntent(context, entryId));
    }

    public static void openKickCountEntry(Context context, String entryId) {
        context.startActivity(KickCountEntryActivity.newIntent(context, entryId));
    }

    public static void openWeightEntry(Context context, String entryId) {
        context.startActivity(WeightEntryActivity.newIntent(context, entryId));
    }

    public static void openFeedingEntry(Context context, String entryId) {
        context.startActivity(FeedingEntryActivity.createIntent(context, entryId));
    }

    public static void openCategoryMenu(Context context, Menu menu) {
        context.startActivity(CategoryMenuActivity.createIntent(context, menu));
    }

    /**
     * Same category screen as openCategoryMenu, with the long itemId forwarded to the factory's
     * overload that accepts it.
     */
    public static void openCategoryMenuAt(Context context, Menu menu, long itemId) {
        context.startActivity(CategoryMenuActivity.createIntent(context, menu, itemId));
    }

    /**
     * Requires App's config to be loaded; a null config or menu, or a null item list, throws
     * NullPointerException here.
     */
    public static void openMenuRoot(Activity activity) {
        // A single page item opens directly, a menu of only sub menus opens as categories
        Menu menu = App.getInstance().getConfig().getAboutMenu();
        // Starts true and turns false at the first item whose target type is not "menu". For
        // example, types [menu, page] give false, while an empty item list leaves it true.
        boolean allCategories = true;
        for (MenuItem item : menu.getMenuItems()) {
            if (!"menu".equals(item.getTargetType())) {
                allCategories = false;
                break;
            }
        }
        // A single "page" item opens that page directly. A single "menu" item, or an empty list,
        // fails this test but leaves allCategories true, so it opens as a category menu.
        if (menu.getMenuItems().size() == 1 && "page".equals(menu.getMenuItems().get(0).getTargetType())) {
            MenuItem item = menu.getMenuItems().get(0);
            // The single item's target options and background images must be non-null. No sibling
            // items are passed, so the page detail gets null for its pager items.
            Navigator.openPageDetail(activity, item.getTargetOptions().getPageId(), item.getLabel(), item.getBackgroundImages().getUrl(), null);
        } else if (allCategories) {
            openCategoryMenu(activity, menu);
        } else {
            // Menus that mix item types fall back to the item returned by findAboutItem, opened as
            // a subcategory with no shared-element transition.
            openMenuItem(activity, App.getInstance().getConfig().findAboutItem());
        }
    }

    public static void openMenuItem(Activity activity, MenuItem menuItem) {
        // Passing null views means the transition branch in openSubcategoryMenu is skipped and the
        // screen starts with a plain startActivity.
        openSubcategoryMenu(activity, menuItem, null, null, null);
    }

    public static void openSubcategoryMenu(Activity activity, MenuItem menuItem,
                                           ArrayList<MenuItem> siblingItems,
                                           ImageView imageView,
                                           TextView titleView) {
        Intent intent = SubcategoryMenuActivity.newIntent(activity, menuItem, siblingItems);

        // The shared-element animation requires Lollipop or later and both views. If either view
        // is null, the plain start below is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && imageView != null && titleView != null) {
            // Built as a raw array because makeSceneTransitionAnimation takes Pair<View, String>
            // varargs.
            Pair[] sharedElements = new Pair[2];
            // These transition names come from string resources, so the views on the destination
            // screen must carry the same names for the elements to animate.
            sharedElements[0] = new Pair<View, String>(imageView, activity.getString(R.string.subcategory_image_transition));
            sharedElements[1] = new Pair<View, String>(titleView, activity.getString(R.string.subcategory_title_transition));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    activity, sharedElements);

            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openPageDetail(Context context, long pageId, String pageTitle,
                                      String pageImage, ArrayList<MenuItem> adapterPagerItems) {
        context.startActivity(PageDetailActivity.createIntent(context, pageTitle, pageImage, pageId, adapterPagerItems));
    }

    public static void openHome(Context context) {
        context.startActivity(HomeActivity.createIntent(context));
    }

    /**
     * The current week and the facX and facY integers are passed to the slides activity's factory
     * unchanged.
     */
    public static void openMilestoneSlides(Activity activity, int currentWeek,
                                           int facX, int facY) {
        activity.startActivity(MilestoneSlidesActivity.createIntent(activity, currentWeek, facX, facY));
        // Must follow startActivity: it sets no enter animation (0) and fades the current screen
        // out.
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }

    public static void openProfile(Context context) {
        // Built directly instead of through a factory, so the profile screen receives no extras.
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    public static void openSettings(Context context) {
        context.startActivity(SettingsActivity.newIntent(context));
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Same pick as above, but started from the fragment so that the result is delivered to the
     * fragment's onActivityResult.
     */
    public static void pickImage(Fragment fragment, int requestCode) {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        fragment.startActivityForResult(i, requestCode);
    }

    public static void captureImage(Activity activity, File imageLocation, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A null resolveActivity means no camera app can handle the intent. A toast is shown
        // instead of letting startActivity throw ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            Uri uri;
            // Below API 21 a file Uri is passed. From 21 on, a FileProvider content Uri is used,
            // whose authority must match a provider declared in the manifest. getUriForFile throws
            // IllegalArgumentException if the file lies outside that provider's configured paths.
            if (Build.VERSION.SDK_INT < 21) {
                uri = Uri.fromFile(imageLocation);
            } else {
                uri = FileProvider.getUriForFile(activity, "com.HolyFamily.MyHFMBaby.provider", imageLocation);
            }
            // With EXTRA_OUTPUT set, the camera app writes the full image to imageLocation, so the
            // caller reads the file after the result arrives.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(takePictureIntent, requestCode);
        } else {
            Toast.makeText(activity, "No camera application found", Toast.LENGTH_LONG).show();
        }
    }

    public static void captureImage(Fragment fragment, File imageLocation, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // fragment.getContext() is null when the fragment is detached, so this must be called only
        // while it is attached.
        if (takePictureIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT < 21) {
                uri = Uri.fromFile(imageLocation);
            } else {
                uri = FileProvider.getUriForFile(fragment.getContext(), "com.HolyFamily.MyHFMBaby.provider", imageLocation);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            fragment.startActivityForResult(takePictureIntent, requestCode);
        } else {
            Toast.makeText(fragment.getContext(), "No camera application found", Toast.LENGTH_LONG).show();
        }
    }

    public static void openOnboarding(Context context, String articleId) {
        // The incoming onboarding screen fades in while the current one uses the do_nothing
        // animation.
        ActivityOptions options =
                ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.do_nothing);
        context.startActivity(OnboardingActivity.createIntent(context, articleId), options.toBundle());
    }

    public static void openVideoPlayback(Context context, String entryId) {
        context.startActivity(VideoPlaybackActivity.newIntent(context, entryId));
    }

    public static void openVideoPlaybackAt(Context context, String entryId, int targetOption) {
        context.startActivity(VideoPlaybackActivity.newIntent(context, entryId, targetOption));
    }

    /**
     * The weight is a boxed Float handed to the chooser's factory; the picked value comes back
     * through onActivityResult with requestCode.
     */
    public static void chooseWeight(Activity activity, int requestCode, Float weight) {
        activity.startActivityForResult(ChooseWeightActivity.createIntent(activity, weight), requestCode);
    }

    /**
     * Three fixed keywords map to in-app screens; for example, "about" goes through openMenuRoot.
     * Any other string is parsed as a Uri and offered to the system.
     */
    public static void openDeepLink(Activity activity, String uriString) {
        if ("journal".equals(uriString)) {
            openJournalEntries(activity);
        } else if ("appointments".equals(uriString)) {
            openAppointments(activity);
        } else if ("about".equals(uriString)) {
            openMenuRoot(activity);
        } else {
            // Unlike captureImage, there is no resolveActivity check here, so a Uri that no app
            // handles makes startActivity throw ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(uriString));
            activity.startActivity(intent);
        }
    }

    public static void openSearch(Context context) {
        context.startActivity(SearchActivity.createIntent(context));
    }

    public static void openDisclaimer(Context context) {
        context.startActivity(DisclaimerActivity.createIntent(context));
    }
}
