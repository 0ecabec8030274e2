/*
 * Runs the CustomizedCommunications client against a ContentServer started once for the class,
 * with ContentServer.start's return value used to build the client. Each call goes through await,
 * which enqueues it, blocks on a latch until EasyCallback reports success or error, and hands back
 * whichever arrived. Tests then cast the result to the expected model, or check it is an
 * HttpException. fetchConfigWithMenus repeats the config-then-three-menus sequence, and the tests
 * check concrete values from config, page, search and paged-search answers, and 404 errors for an
 * unknown page or app.
 */
package com.rallezo.cc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.commit451.easycallback.EasyCallback;
import com.commit451.easycallback.HttpException;
import com.rallezo.cc.api.response.PageSearchResponse;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.Page;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * The app's API client against the content stand-in on a loopback port, each answer taken through
 * EasyCallback as the screens take it.
 */
public class ContentApiTest {

    /**
     * Built once in startServer and shared by every test in the class.
     */
    private static CustomizedCommunications api;

    @BeforeClass
    public static void startServer() throws Exception {
        // The client is built from the value ContentServer.start returns, and the server stays up
        // until stopServer runs after the last test.
        api = CustomizedCommunicationsApiFactory.create(ContentServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
    }

    /** Enqueues the call and returns what reached onSuccess, or the Throwable that reached onError. */
    public static <T> Object await(Call<T> call) throws InterruptedException {
        // A one-element array, because the anonymous callback can only write to an effectively
        // final local; counting down the latch makes that write visible to the waiting thread.
        final Object[] outcome = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        call.enqueue(new EasyCallback<T>() {
            @Override
            public void onSuccess(T data) {
                outcome[0] = data;
                done.countDown();
            }

            @Override
            public void onError(Throwable t) {
                outcome[0] = t;
                done.countDown();
            }
        });
        // If neither callback fires within ten seconds, the assertion fails and the test stops, so
        // it cannot hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // This is either the success payload or the Throwable, and callers tell them apart by a
        // cast or instanceof.
        return outcome[0];
    }

    /** As LaunchActivity does: the config, then the three menus its root menu names. */
    public static Config fetchConfigWithMenus(CustomizedCommunications api) throws Exception {
        // Each menu fetch needs the config first, because the menu ids come from it. An error does
        // not throw here: await returns the HttpException, and the cast to Config or Menu then
        // fails with a ClassCastException.
        Config config = (Config) await(api.getConfig("com.rallezo.cc"));
        config.setEducationalContentMenu((Menu) await(api.getMenu(config.getEducationalMenuItemId())));
        config.setAboutMenu((Menu) await(api.getMenu(config.getAboutMenuItemId())));
        config.setAlternateHomeMenu((Menu) await(api.getMenu(config.getHomeMenuItemId())));
        return config;
    }

    /**
     * Reduces the pages to their ids in result order, so a search's matches can be compared as a
     * single list.
     */
    private static List<Long> ids(List<Page> pages) {
        List<Long> ids = new ArrayList<>();
        for (Page page : pages) {
            ids.add(page.getId());
        }
        return ids;
    }

    @Test
    public void configIsFetchedWithItsThreeMenus() throws Exception {
        Config config = fetchConfigWithMenus(api);

        assertTrue(config.isComplete());
        assertEquals("com.rallezo.cc", config.getAppBundleId());
        assertEquals(10, config.getEducationalContentMenu().getMenuId());
        assertEquals("Newborn Care", config.getEducationalContentMenu().getMenuItems().get(1).getLabel());
        assertEquals(Long.valueOf(7), config.getAboutMenu().getMenuItems().get(0).getTargetOptions().getPageId());
        assertEquals("https://www.example.org/care-providers", config.getAboutMenu().getMenuItems().get(1).getTargetOptions().getLink());
        assertEquals(Long.valueOf(31), config.getAlternateHomeMenu().getMenuItems().get(0).getTargetOptions().getMenuId());
        assertEquals(40, config.getMilestones().size());
        // Index 19 is the twentieth of the forty milestones.
        assertEquals("25.6", config.getMilestones().get(19).getLength());
    }

    @Test
    public void pageIsFetchedById() throws Exception {
        Page page = (Page) await(api.getPage(3));

        assertEquals(3, page.getId());
        assertEquals("Staying Active", page.getTitle());
        assertTrue(page.getBody().contains("prenatal yoga"));
        assertEquals("https://www.example.org/videos/staying-active.mp4", page.getVideoUrl());
    }

    @Test
    public void searchReturnsOnlyTheMatchingPagesWithTheirTotal() throws Exception {
        PageSearchResponse response = (PageSearchResponse) await(api.searchPages("Newborn", "com.rallezo.cc"));

        // For "Newborn" the server answers ids 4, 5 and 7 in that order; the total equals their
        // count, and page 1 comes back when no page is asked for.
        assertEquals(List.of(4L, 5L, 7L), ids(response.getResults()));
        assertEquals(3, response.getTotal());
        assertEquals(1, response.getPage());
    }

    @Test
    public void pagedSearchReturnsTheRequestedPage() throws Exception {
        // Page and page size are both 2, so of the six matches this answer holds the second pair,
        // ids 5 and 6.
        PageSearchResponse response = (PageSearchResponse) await(api.searchPages("your", "com.rallezo.cc", 2, 2));

        assertEquals(List.of(5L, 6L), ids(response.getResults()));
        assertEquals(2, response.getPage());
        assertEquals(2, response.getPerPage());
        assertEquals(6, response.getTotal());
    }

    @Test
    public void unknownPageOrAppReachesTheErrorPathAsA404() throws Exception {
        // The status code is read by reflection from HttpException's declared field code, so no
        // accessor is needed.
        Field code = HttpException.class.getDeclaredField("code");
        code.setAccessible(true);

        // await returns the error instead of throwing it, so a 404 arrives here as an
        // HttpException object.
        Object page = await(api.getPage(999));
        assertTrue(page instanceof HttpException);
        assertEquals(404, code.getInt(page));

        Object config = await(api.getConfig("com.example.unknown"));
        assertTrue(config instanceof HttpException);
        assertEquals(404, code.getInt(config));
    }
}
