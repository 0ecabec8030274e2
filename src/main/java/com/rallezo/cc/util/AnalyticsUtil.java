/*
 * Turns user actions into analytics hits. Every public method builds one hit and hands it to the
 * tracker returned by App.getInstance().getTracker(), so App must be set up before any call.
 * Events come in two shapes: a bare category ("add", "close", "save", "edit" or "cancel"), or the
 * fixed category "interaction" with action "tap" and a label set by each method. trackScreen is
 * the one method that changes tracker state, by setting the screen name before it sends a screen
 * view; every other method goes through sendEvent, and each call sends exactly one hit.
 */
package com.rallezo.cc.util;

import com.rallezo.cc.App;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Map;

/**
 * Google Analytics class which sends analytics events when a user takes a certain action.
 */

public class AnalyticsUtil {

    /**
     * The screen name is stored on the shared tracker before the screen-view hit is built, because
     * the screen view carries no name of its own. The name stays set on that tracker, so later
     * event hits sent through sendEvent are attributed to it until trackScreen is called again.
     */
    public static void trackScreen(String screenName) {
        Tracker tracker = App.getInstance().getTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends an event whose only field is the category "add". Unlike trackAddAppointment and its
     * siblings it has no action or label, so it counts adds without saying what was added.
     */
    public static void trackAdd() {
        sendEvent(new HitBuilders.EventBuilder().setCategory("add").build());
    }

    /**
     * This method and most of those below send the same interaction/tap pair and differ only in
     * the label string. Reports split on that label, so each method's string must stay unique and
     * unchanged for its counts to stay comparable.
     */
    public static void trackAddAppointment() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_appointment")
                .build());
    }

    public static void trackAddJournal() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_journal")
                .build());
    }

    public static void trackAddDoctor() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_doctor")
                .build());
    }

    public static void trackAddBabyMeasurement() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_baby_measurement")
                .build());
    }

    public static void trackAddFeedingLog() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_feeding_log")
                .build());
    }

    public static void trackAddImmunization() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_immunization")
                .build());
    }

    public static void trackAddKick() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_kick")
                .build());
    }

    public static void trackAddPackingList() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_packing_list")
                .build());
    }

    public static void trackAddWeight() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_weight")
                .build());
    }

    /**
     * The label "add_contraction" is distinct from "contraction_activity", which
     * trackContractionActivity sends, so the two are counted as separate events.
     */
    public static void trackAddContraction() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_contraction")
                .build());
    }


    /**
     * Opening and closing the timeline use two labels rather than one toggled label, so each
     * direction has its own count.
     */
    public static void trackOpenTimeline() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("open_timeline")
                .build());
    }

    public static void trackCloseTimeline() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("close_timeline")
                .build());
    }

    /**
     * Close, save, edit and cancel below share the bare-category shape of trackAdd, with no action
     * or label attached.
     */
    public static void trackClose() {
        sendEvent(new HitBuilders.EventBuilder().setCategory("close").build());
    }

    public static void trackSave() {
        sendEvent(new HitBuilders.EventBuilder().setCategory("save").build());
    }

    public static void trackEdit() {
        sendEvent(new HitBuilders.EventBuilder().setCategory("edit").build());
    }

    public static void trackCancel() {
        sendEvent(new HitBuilders.EventBuilder().setCategory("cancel").build());
    }

    public static void trackContractionActivity() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("contraction_activity")
                .build());
    }

    public static void trackKickActivity() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("kick_activity")
                .build());
    }

    public static void trackAddToCalendar() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("add_to_calendar")
                .build());
    }

    public static void trackShowPhotoLibrary() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("show_photo_library")
                .build());
    }

    /**
     * picked_image and cancel_image_picker are separate labels, so the two results of the picker
     * can be compared directly.
     */
    public static void trackPickedImage() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("picked_image")
                .build());
    }

    public static void trackCancelImagePicker() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("cancel_image_picker")
                .build());
    }

    public static void trackTakePhoto() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("take_photo")
                .build());
    }

    public static void trackFlipCamera() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("flip_camera")
                .build());
    }

    public static void trackMenu() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("menu")
                .build());
    }

    /**
     * A single label covers both directions, so this event counts toggles but not which state was
     * chosen.
     */
    public static void trackToggleVideo() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("toggle_video")
                .build());
    }

    public static void trackSharePackingItem() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("share_packing_item")
                .build());
    }

    public static void trackSharePage() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("share_page")
                .build());
    }

    /**
     * Remote and local notification taps use different labels, so the two sources are counted
     * apart.
     */
    public static void trackRemoteNotification() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("remote_notification")
                .build());
    }

    public static void trackLocalNotification() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("local_notification")
                .build());
    }

    public static void trackRelatedContent() {
        sendEvent(new HitBuilders.EventBuilder()
                .setCategory("interaction")
                .setAction("tap")
                .setLabel("related_content")
                .build());
    }

    /**
     * Shared send path for every event method. The map built by HitBuilders is passed on as it is,
     * and the tracker is looked up on each call rather than cached, so it always uses whatever
     * tracker App holds at that moment.
     */
    private static void sendEvent(Map<String, String> params) {
        Tracker tracker = App.getInstance().getTracker();
        tracker.send(params);
    }

}
