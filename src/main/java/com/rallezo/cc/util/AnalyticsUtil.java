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
     * The screen name goes to the app-wide tracker before the screen-view hit is sent. Every
     * method in this class reaches that same tracker through App.getInstance(), so App must be set
     * up before any of them runs.
     */
    public static void trackScreen(String screenName) {
        Tracker tracker = App.getInstance().getTracker();
        tracker.a(screenName);
        tracker.a(new HitBuilders.ScreenViewBuilder().a());
    }

    /**
     * Unlike the tap events below, this builder gets a single string and no "interaction"/"tap"
     * pair, so it is recorded apart from them.
     */
    public static void trackAdd() {
        sendEvent(new HitBuilders.EventBuilder().a("add").a());
    }

    /**
     * All tap events share the fixed strings "interaction" and "tap" and differ only in the third
     * string. Renaming any of these strings starts a new series in the recorded data rather than
     * continuing the old one.
     */
    public static void trackAddAppointment() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_appointment")
                .a());
    }

    public static void trackAddJournal() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_journal")
                .a());
    }

    public static void trackAddDoctor() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_doctor")
                .a());
    }

    public static void trackAddBabyMeasurement() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_baby_measurement")
                .a());
    }

    public static void trackAddFeedingLog() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_feeding_log")
                .a());
    }

    public static void trackAddImmunization() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_immunization")
                .a());
    }

    public static void trackAddKick() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_kick")
                .a());
    }

    public static void trackAddPackingList() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_packing_list")
                .a());
    }

    public static void trackAddWeight() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_weight")
                .a());
    }

    public static void trackAddContraction() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_contraction")
                .a());
    }


    /**
     * Opening and closing are sent under two separate names, so the two counts can be compared.
     */
    public static void trackOpenTimeline() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("open_timeline")
                .a());
    }

    public static void trackCloseTimeline() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("close_timeline")
                .a());
    }

    /**
     * Same single-string form as trackAdd. trackClose, trackSave, trackEdit and trackCancel carry
     * no feature name of their own.
     */
    public static void trackClose() {
        sendEvent(new HitBuilders.EventBuilder().a("close").a());
    }

    public static void trackSave() {
        sendEvent(new HitBuilders.EventBuilder().a("save").a());
    }

    public static void trackEdit() {
        sendEvent(new HitBuilders.EventBuilder().a("edit").a());
    }

    public static void trackCancel() {
        sendEvent(new HitBuilders.EventBuilder().a("cancel").a());
    }

    /**
     * "contraction_activity" is a separate name from "add_contraction". The same holds for
     * "kick_activity" and "add_kick".
     */
    public static void trackContractionActivity() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("contraction_activity")
                .a());
    }

    public static void trackKickActivity() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("kick_activity")
                .a());
    }

    public static void trackAddToCalendar() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("add_to_calendar")
                .a());
    }

    /**
     * The image picker events use three distinct names for opening, picking and cancelling.
     */
    public static void trackShowPhotoLibrary() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("show_photo_library")
                .a());
    }

    public static void trackPickedImage() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("picked_image")
                .a());
    }

    public static void trackCancelImagePicker() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("cancel_image_picker")
                .a());
    }

    public static void trackTakePhoto() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("take_photo")
                .a());
    }

    public static void trackFlipCamera() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("flip_camera")
                .a());
    }

    public static void trackMenu() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("menu")
                .a());
    }

    public static void trackToggleVideo() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("toggle_video")
                .a());
    }

    public static void trackSharePackingItem() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("share_packing_item")
                .a());
    }

    public static void trackSharePage() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("share_page")
                .a());
    }

    /**
     * Notification taps use the same "interaction"/"tap" pair as on-screen taps. Only
     * "remote_notification" or "local_notification" marks the source.
     */
    public static void trackRemoteNotification() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("remote_notification")
                .a());
    }

    public static void trackLocalNotification() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("local_notification")
                .a());
    }

    public static void trackRelatedContent() {
        sendEvent(new HitBuilders.EventBuilder()
                .a("interaction")
                .b("tap")
                .c("related_content")
                .a());
    }

    /**
     * All events pass through here. The tracker is looked up on each call rather than kept in a
     * field, so this class holds no reference of its own.
     */
    private static void sendEvent(Map<String, String> params) {
        Tracker tracker = App.getInstance().getTracker();
        tracker.a(params);
    }

}
