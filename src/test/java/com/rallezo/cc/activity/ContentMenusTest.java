/*
 * Walks the educational and about content menus from the base class's host activity. Each test
 * starts a screen through Navigator and moves to it with follow, which stops the screen it came
 * from. It then polls with waitUntil until the served content shows, and checks the visible texts
 * in layout order. One test stops the content server so that a submenu fails to load, then
 * restarts it on the same port and retries. Another test replaces the config's about menu and
 * restarts the host before opening the menu again. The last test goes from a page's video image to
 * the playback screen.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.api.Menu;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The educational and about menus, their subcategories, pages and videos, as the drawer opens them. */
@RunWith(RobolectricTestRunner.class)
public class ContentMenusTest extends ContentScreenTest {

    @Test
    public void educationalMenuOpensAsCategoriesAndAnItemOpensItsSubcategoryAndThenAPage() {
        Navigator.openCategoryMenu(host.get(), App.getInstance().getConfig().getEducationalContentMenu());
        ActivityController<CategoryMenuActivity> categories = follow(host, CategoryMenuActivity.class);
        // Menus arrive from the server asynchronously, so the test waits for the last of the six
        // expected texts before it takes the sublist.
        waitUntil(() -> texts(categories).contains("Eating Well"));
        // texts keeps only shown, non-empty TextViews, so the list begins with the menu's label
        // and the labels ahead of the first items, not with hidden or empty views.
        assertEquals(Arrays.asList("Educational Content", "Pregnancy", "Newborn Care", "Milestones",
                "Your First Prenatal Visit", "Eating Well"), texts(categories).subList(0, 6));

        // the Pregnancy tab's last item is a menu of its own
        ((RecyclerView) categories.get().findViewById(R.id.subcategories_recycler_view)).scrollToPosition(4);
        // tap waits for the text, then climbs the parents to the first view with a click listener.
        // That is why the row must be on screen after the scroll: textViews skips views that are
        // not shown.
        tap(categories, "Reading for You");
        ActivityController<SubcategoryMenuActivity> subcategory = follow(categories, SubcategoryMenuActivity.class);
        waitUntil(() -> texts(subcategory).contains("Safe Sleep"));
        // The subcategory screen lists its own label first, then its items in menu order.
        assertEquals(Arrays.asList("Reading for You", "Your First Prenatal Visit", "Feeding Your Newborn", "Safe Sleep"),
                texts(subcategory).subList(0, 4));

        tap(subcategory, "Safe Sleep");
        ActivityController<PageDetailActivity> page = follow(subcategory, PageDetailActivity.class);
        // The page's texts are joined so that the check holds however the body is split. It
        // requires the body to come first among the shown texts.
        waitUntil(() -> String.join("\n", texts(page)).startsWith("Always place your newborn on the back to sleep"));
        // the related items are the page's siblings in its menu
        assertEquals(Arrays.asList("Your First Prenatal Visit", "Feeding Your Newborn"), texts(page).subList(1, 3));
    }

    @Test
    public void aMenuOfTheEducationalMenuOpensItsTab() {
        // Menu 12 is the one labelled Newborn Care in the about menu built further down. Opening
        // at it is expected to select the tab at index 1.
        Navigator.openCategoryMenuAt(host.get(), App.getInstance().getConfig().getEducationalContentMenu(), 12);
        ActivityController<CategoryMenuActivity> categories = follow(host, CategoryMenuActivity.class);
        assertEquals(1, ((ViewPager) categories.get().findViewById(R.id.tab_view_pager)).getCurrentItem());
    }

    @Test
    public void aSubmenuTheServerCouldNotServeLoadsOnRetry() throws Exception {
        // The port comes from the base URL that the base class set at class start. Restarting on
        // it keeps the address the app's client already uses.
        int port = Uri.parse(System.getProperty("cc.baseUrl")).getPort();
        // With the server down, the submenu fetch started by the next call fails.
        ContentServer.stop();
        Navigator.openMenuItem(host.get(), App.getInstance().getConfig().getEducationalContentMenu().getMenuItems().get(1));
        ActivityController<SubcategoryMenuActivity> newborn = follow(host, SubcategoryMenuActivity.class);
        // The failure leaves an error text and a Retry control on the screen instead of the items.
        waitUntil(() -> texts(newborn).contains("Could not load this menu."));

        // The server comes back on the old port, so the Retry tap reaches it with the same base
        // URL.
        ContentServer.start(port);
        tap(newborn, "Retry");
        waitUntil(() -> texts(newborn).contains("Bath Time"));
    }

    @Test
    public void aboutOpensAsCategoriesWhenAllItsItemsAreMenusAndOtherwiseAsTheAboutItem() throws Exception {
        // the served about menu holds a page and a link
        Navigator.openDeepLink(host.get(), "about");
        ActivityController<SubcategoryMenuActivity> about = follow(host, SubcategoryMenuActivity.class);
        waitUntil(() -> texts(about).contains("Find a Care Provider"));
        // With a page and a link among its items, about opens as a subcategory list headed by its
        // label.
        assertEquals(Arrays.asList("About", "About This App", "Find a Care Provider"), texts(about).subList(0, 3));
        // This screen was not left through follow, so it is stopped here. Otherwise it would keep
        // running alongside the next screen, and the base class's teardown only stops the last one
        // followed.
        about.pause().stop();

        // Both items now target menus, which is the case in which about should open as categories.
        App.getInstance().getConfig().setAboutMenu(LoganSquare.parse("{\"id\": 20, \"label\": \"About\", \"menu_items\": ["
                + "{\"id\": 1, \"label\": \"Newborn Care\", \"target_type\": \"menu\", \"target_options\": {\"menu_id\": 12}},"
                + "{\"id\": 2, \"label\": \"Reading for You\", \"target_type\": \"menu\", \"target_options\": {\"menu_id\": 31}}]}", Menu.class));
        // follow stopped the host, so it is restarted and resumed before another screen is started
        // from it.
        host.restart().resume();
        Navigator.openDeepLink(host.get(), "about");
        ActivityController<CategoryMenuActivity> categories = follow(host, CategoryMenuActivity.class);
        waitUntil(() -> texts(categories).contains("Bath Time"));
        assertEquals(Arrays.asList("About", "Newborn Care", "Reading for You", "Feeding Your Newborn", "Safe Sleep", "Bath Time"),
                texts(categories).subList(0, 6));
    }

    @Test
    public void videoOfAPageStartsPlaybackOfItsUrl() {
        Navigator.openPageDetail(host.get(), 3, "Staying Active", null, null);
        ActivityController<PageDetailActivity> page = follow(host, PageDetailActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // The video image carries no text, so it is found by its content description.
        page.get().getWindow().getDecorView().findViewsWithText(found, "Play video", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View videoImage = found.get(0);
        // The player view is expected at index 0 of the image's parent, so the test waits on that
        // child.
        ViewGroup videoContainer = (ViewGroup) videoImage.getParent();
        // The player is added asynchronously; polling until child 0 is an EMVideoView avoids a
        // cast failure on the next line.
        waitUntil(() -> videoContainer.getChildAt(0) instanceof EMVideoView);
        // the stand-in view's player reports the video ready
        shadowOf((VideoView) ((EMVideoView) videoContainer.getChildAt(0)).getChildAt(0))
                .getOnPreparedListener().onPrepared(new MediaPlayer());
        // The image must be visible once the player reports ready, or the click below would not be
        // a user's tap.
        assertTrue(videoImage.isShown());
        videoImage.performClick();

        ActivityController<VideoPlaybackActivity> playback = follow(page, VideoPlaybackActivity.class);
        VideoView video = (VideoView) ((EMVideoView) playback.get().findViewById(R.id.video_view)).getChildAt(0);
        // The playback screen's player must have been handed the page's video URL.
        assertEquals("https://www.example.org/videos/staying-active.mp4", shadowOf(video).getVideoURIString());
    }
}
