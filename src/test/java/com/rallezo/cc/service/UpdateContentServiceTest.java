/*
 * Runs UpdateContentService against ContentServer, whose base URL is put into the cc.baseUrl
 * system property before any test. runUpdate starts the service the way Android would and idles
 * the main looper until App's config object changes or a time limit runs out. The tests check that
 * a fetched config is stored with its menus resolved and saved in the prefs, and that an
 * unreachable server or one answering 500 leaves App's current config object in place. Each test
 * that stops the server starts it again in a finally block, so the next test finds one running.
 */
package com.rallezo.cc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rallezo.cc.App;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.api.Config;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

/** UpdateContentService started as Android starts it, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateContentServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 asks for any free port; the returned base URL is stored in cc.baseUrl, from which
        // the error test later reads the port.
        System.setProperty("cc.baseUrl", ContentServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop();
    }

    /** Starts the service and idles the main looper until App's config changes or the time is up. */
    private static Config runUpdate(Config before, long seconds) throws InterruptedException {
        ServiceController<UpdateContentService> service = Robolectric.buildService(UpdateContentService.class,
                new Intent(App.getInstance(), UpdateContentService.class)).create().startCommand(0, 1);
        // Deadline in nanoseconds, so 10 seconds is 10,000,000,000 ns; nanoTime is used because
        // wall-clock changes do not move it.
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        // Compared by reference, so the wait ends once App holds a different config object even if
        // its contents are equal to the old one.
        while (App.getInstance().getConfig() == before && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The service is destroyed whether the wait ended on a change or on the deadline.
        service.destroy();
        return App.getInstance().getConfig();
    }

    @Test
    public void storesTheFetchedConfigWithItsMenusAndKeepsItWhenTheServerIsDown() throws Exception {
        // Starting from null means any stored config ends the wait.
        Config stored = runUpdate(null, 10);
        assertNotNull(stored);
        assertNotNull(stored.getEducationalContentMenu());
        assertNotNull(stored.getAboutMenu());
        assertNotNull(stored.getAlternateHomeMenu());
        // The resolved about menu must be the one whose id the config gives in getAboutMenuItemId.
        assertEquals(stored.getAboutMenuItemId(), stored.getAboutMenu().getMenuId());
        // the next start reads it from the prefs
        assertEquals(stored.getTitle(), App.getInstance().getPrefs().getBootResponse().getTitle());
        assertNotNull(App.getInstance().getPrefs().getBootResponse().getAlternateHomeMenu());

        ContentServer.stop();
        try {
            // With the server stopped, the update gets two seconds and must leave the very same
            // object in App.
            assertSame(stored, runUpdate(stored, 2));
        } finally {
            System.setProperty("cc.baseUrl", ContentServer.start(0));
        }
    }

    /** The config request answered with a server error: the update ends and the current config stays. */
    @Test
    public void aServerErrorKeepsTheCurrentConfig() throws Exception {
        // Reuses the running server's port, so a request built from cc.baseUrl reaches the failing
        // server once ContentServer is stopped.
        int port = URI.create(System.getProperty("cc.baseUrl")).getPort();
        ContentServer.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            Config before = App.getInstance().getConfig();
            // onHandleIntent is called directly on this thread, so the request has finished when
            // it returns and no looper polling is needed.
            Robolectric.buildService(UpdateContentService.class).create().get()
                    .onHandleIntent(new Intent(App.getInstance(), UpdateContentService.class));
            assertSame(before, App.getInstance().getConfig());
        } finally {
            failing.stop(0);
            // ContentServer is started again on a new free port, and cc.baseUrl is updated so
            // later tests reach it.
            System.setProperty("cc.baseUrl", ContentServer.start(0));
        }
    }
}
