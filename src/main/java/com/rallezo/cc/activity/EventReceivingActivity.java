/*
 * Turns click events posted on the default `EventBus` into screen navigation while the activity is
 * started. Entry clicks open the matching detail screen, add-profile events open the profile
 * editor focused on one field, and menu item clicks are routed by target type. For a "menu"
 * target, the educational menu is tried first, then the about menu, then a subcategory screen.
 * `handleNotificationIntent` is a hook whose result is passed to page and subcategory screens; it
 * returns null here.
 */
package com.rallezo.cc.activity;

import android.graphics.Rect;

import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.event.AddBirthDateClickEvent;
import com.rallezo.cc.event.AddChildClickEvent;
import com.rallezo.cc.event.AddDueDateClickEvent;
import com.rallezo.cc.event.AddLastCycleDateClickEvent;
import com.rallezo.cc.event.AppointmentEntryClickEvent;
import com.rallezo.cc.event.BabyMeasurementEntryClickEvent;
import com.rallezo.cc.event.ContractionsEntryClickEvent;
import com.rallezo.cc.event.DoctorEntryClickEvent;
import com.rallezo.cc.event.FeedingEntryClickEvent;
import com.rallezo.cc.event.ImmunizationClickEvent;
import com.rallezo.cc.event.JournalEntryClickEvent;
import com.rallezo.cc.event.KickCountEntryClickEvent;
import com.rallezo.cc.event.LogoClickEvent;
import com.rallezo.cc.event.MenuItemClickEvent;
import com.rallezo.cc.event.PackingListItemClickEvent;
import com.rallezo.cc.event.PageClickEvent;
import com.rallezo.cc.event.WeightEntryClickEvent;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.util.MenuUtil;
import com.rallezo.cc.util.PregnancyUtil;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class EventReceivingActivity extends BaseActivity {

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Each entry event carries its entry; most are opened by id, but kick counts and immunizations
     * use the uuid.
     */
    @Subscribe
    public void onEvent(BabyMeasurementEntryClickEvent event) {
        Navigator.openBabyMeasurementsEntry(this, event.getBabyMeasurementsEntry().getId());
    }

    @Subscribe
    public void onEvent(JournalEntryClickEvent event) {
        Navigator.openJournalEntry(this, event.getJournalEntry().getId());
    }

    @Subscribe
    public void onEvent(KickCountEntryClickEvent event) {
        Navigator.openKickCountEntry(this, event.getKickCountEntry().getUuid());
    }

    @Subscribe
    public void onEvent(WeightEntryClickEvent event) {
        Navigator.openWeightEntry(this, event.getWeightEntry().getId());
    }

    @Subscribe
    public void onEvent(FeedingEntryClickEvent event) {
        Navigator.openFeedingEntry(this, event.getFeedingEntry().getId());
    }

    @Subscribe
    public void onEvent(AppointmentEntryClickEvent event) {
        Navigator.openAppointmentEntry(this, event.getAppointmentEntry().getId());
    }

    @Subscribe
    public void onEvent(ImmunizationClickEvent event) {
        Navigator.openImmunizationRecordEntry(this, event.getImmunizationEntry().getUuid());
    }

    @Subscribe
    public void onEvent(ContractionsEntryClickEvent event) {
        Navigator.openContractionsEntry(this, event.getContractionsEntry().getId());
    }

    @Subscribe
    public void onEvent(DoctorEntryClickEvent event) {
        Navigator.openDoctorEntry(this, event.getDoctorEntry().getId());
    }

    @Subscribe
    public void onEvent(PackingListItemClickEvent event) {
        Navigator.openPackingListEntry(this, event.getPackingListEntry().getId());
    }

    @Subscribe
    public void onEvent(AddDueDateClickEvent event) {
        // When no profile is loaded, the editor is opened with a null id.
        Navigator.openAddProfileFocusSetDueDate(this, getProfile() == null ? null : getProfile().getId());
    }

    @Subscribe
    public void onEvent(AddLastCycleDateClickEvent event) {
        Navigator.openAddProfileFocusSetLastCycleDate(this, getProfile() == null ? null : getProfile().getId());
    }

    @Subscribe
    public void onEvent(AddChildClickEvent event) {
        Navigator.openAddProfileFocusChild(this, getProfile() == null ? null : getProfile().getId());
    }

    @Subscribe
    public void onEvent(AddBirthDateClickEvent event) {
        Navigator.openAddProfileFocusSetBirthDate(this, getProfile() == null ? null : getProfile().getId());
    }

    @Subscribe
    public void onEvent(LogoClickEvent event) {
        Navigator.openMenuRoot(this);
    }

    @Subscribe
    public void onEvent(PageClickEvent event) {
        // Page clicks pass along whatever notification items the subclass's hook supplies, null by
        // default.
        ArrayList<MenuItem> notifications = handleNotificationIntent();
        Navigator.openPageDetail(this, event.getPage().getId(), event.getPage().getTitle(),
                event.getPage().getImageUrl(), notifications);
    }

    @Subscribe
    public void onEvent(final MenuItemClickEvent event) {
        final MenuItem menuItem = event.getMenuItem();

        // The target type string picks the route; unknown types do nothing but still reach the
        // delivery cancel at the end.
        switch (menuItem.getTargetType()) {
            case "link":
                // An "infographic" link, or any link labelled "Milestones", opens the milestone
                // slides from the centre of the tapped image's on-screen rectangle. This branch
                // returns early, so the event is not cancelled.
                if ("infographic".equals(menuItem.getTargetOptions().getLink()) ||
                        "Milestones".equals(menuItem.getLabel())) {
                    Rect location = new Rect();
                    event.getImageView().getGlobalVisibleRect(location);
                    // Week 0 is used when the profile is not pregnant or is overdue.
                    // Otherwise the index home's week picker selects (HomeHeaderViewHolder.onItemSelected).
                    int gestationalWeek = PregnancyUtil.isPregnant(getProfile()) &&
                            !PregnancyUtil.isOverdue(getProfile()) ?
                            PregnancyUtil.getGestationalWeek(getProfile().getDueDate()) - 2 : 0;
                    Navigator.openMilestoneSlides(this, gestationalWeek, location.centerX(), location.centerY());
                    return;
                } else {
                    // Every other link is handed to the deep-link navigator.
                    Navigator.openDeepLink(this, menuItem.getTargetOptions().getLink());
                }
                break;
            case "menu":
                Menu secondaryMenu;
                // A menu id that matches a "menu" item in the educational menu opens that menu
                // positioned at the item. `Objects.equals` also treats two null ids as a match.
                Menu menu = App.getInstance().getConfig().getEducationalContentMenu();
                if (menu != null) {
                    for (MenuItem m : menu.getMenuItems()) {
                        if ("menu".equals(m.getTargetType()) &&
                                Objects.equals(m.getTargetOptions().getMenuId(), menuItem.getTargetOptions().getMenuId())) {
                            Navigator.openCategoryMenuAt(this, menu, menuItem.getTargetOptions().getMenuId());
                            return;
                        }
                    }
                }
                // The about menu is searched only when `MenuUtil.isAllMenus` accepts it.
                secondaryMenu = App.getInstance().getConfig().getAboutMenu();
                if (secondaryMenu != null && MenuUtil.isAllMenus(secondaryMenu)) {
                    for (MenuItem m : secondaryMenu.getMenuItems()) {
                        if ("menu".equals(m.getTargetType()) &&
                                Objects.equals(m.getTargetOptions().getMenuId(), menuItem.getTargetOptions().getMenuId())) {
                            Navigator.openCategoryMenuAt(this, secondaryMenu, menuItem.getTargetOptions().getMenuId());
                            return;
                        }
                    }
                }
                // With no match in either menu, a subcategory screen opens, given the tapped image
                // and text views.
                Navigator.openSubcategoryMenu(this, menuItem, handleNotificationIntent(),
                        event.getImageView(), event.getTextView());
                break;
            case "page":
                ArrayList<MenuItem> notifications = handleNotificationIntent();
                Navigator.openPageDetail(this, menuItem.getTargetOptions().getPageId(), menuItem.getLabel(),
                        menuItem.getBackgroundImages().getUrl(), notifications);
                break;
            default:
                break;
        }
        // Stops the default bus from delivering this event to lower-priority subscribers. This is
        // reached on every path except the milestone and matched-menu returns.
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * Subclasses may override this to return notification items; the base version returns null.
     */
    public ArrayList<MenuItem> handleNotificationIntent() {
        return null;
    }
}
