/*
 * Checks that a Config fetched from the local ContentServer and saved by one Prefs instance is
 * read back, complete, by a fresh Prefs on the same Application. The about menu, the educational
 * menu items and the milestones must all come back intact.
 */
package com.rallezo.cc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.rallezo.cc.api.ContentApiTest;
import com.rallezo.cc.api.CustomizedCommunicationsApiFactory;
import com.rallezo.cc.contentserver.ContentServer;
import com.rallezo.cc.model.api.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class) // Prefs needs only an Application
public class PrefsTest {

    /**
     * Runs even when the test fails, so a started server does not outlive the test.
     */
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** A second start reads the config stored by the first, menus included. */
    @Test
    public void bootResponseIsKeptForANewPrefs() throws Exception {
        // Storage starts empty, because Robolectric gives each test fresh shared preferences, so
        // nothing saved elsewhere is seen.
        assertNull(new Prefs(RuntimeEnvironment.getApplication()).getBootResponse());
        // Port 0 lets the server take any free port; the base URL it returns feeds the API
        // factory.
        Config fetched = ContentApiTest.fetchConfigWithMenus(
                CustomizedCommunicationsApiFactory.create(ContentServer.start(0)));

        // Separate Prefs instances for saving and reading show that the config goes through
        // storage rather than staying in a field of one object.
        new Prefs(RuntimeEnvironment.getApplication()).saveBootResponse(fetched);
        Config stored = new Prefs(RuntimeEnvironment.getApplication()).getBootResponse();

        assertTrue(stored.isComplete());
        assertEquals("About", stored.getAboutMenu().getLabel());
        // These numbers mirror the content the server serves, so changing that content means
        // changing them.
        assertEquals(3, stored.getEducationalContentMenu().getMenuItems().size());
        assertEquals(40, stored.getMilestones().size());
    }
}
