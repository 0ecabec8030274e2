/*
 * Checks that a Config parsed by LoganSquare from a fixed JSON sample keeps its values through
 * serialization and a second parse, including nested milestones, menus, menu items, target options
 * and background images.
 */
package com.rallezo.cc.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class ConfigJsonTest {

    /**
     * Snake_case keys such as app_bundle_id and target_options must map to the getters checked
     * below; educational_content_menu is left out so its getter must return null, and
     * target_options has page_id but no menu_id.
     */
    private static final String JSON = "{\"title\":\"Welcome\",\"app_name\":\"Baby\",\"app_bundle_id\":\"com.rallezo.cc\","
            + "\"features\":[\"journal\",\"appointments\"],"
            + "\"milestones\":[{\"id\":7,\"position\":2,\"title\":\"Week 7\",\"video_url\":\"http://v/7.mp4\"}],"
            + "\"root_menu\":{\"id\":3,\"label\":\"Root\",\"menu_items\":["
            + "{\"id\":31,\"label\":\"Page\",\"target_type\":\"page\",\"target_options\":{\"page_id\":900},"
            + "\"background_images\":{\"url\":\"http://img/31.png\"}}]},"
            + "\"about_menu\":{\"id\":4,\"label\":\"About\"}}";

    @Test
    public void configSurvivesASerializeAndParseRoundTrip() throws Exception {
        Config parsed = LoganSquare.parse(JSON, Config.class);
        // All assertions read the re-parsed copy, so a field that parses but is not written back
        // by serialize fails here.
        Config back = LoganSquare.parse(LoganSquare.serialize(parsed), Config.class);

        assertEquals("Welcome", back.getTitle());
        assertEquals("com.rallezo.cc", back.getAppBundleId());
        assertEquals(2, back.getFeatures().size());
        assertEquals("appointments", back.getFeatures().get(1));
        Milestone milestone = back.getMilestones().get(0);
        assertEquals(7, milestone.getMilestoneId());
        assertEquals(2, milestone.getPosition());
        assertEquals("Week 7", milestone.getTitle());
        Menu root = back.getRootMenu();
        assertEquals(3, root.getMenuId());
        MenuItem item = root.getMenuItems().get(0);
        assertEquals(31, item.getMenuItemId());
        assertEquals("page", item.getTargetType());
        // Ids compare as Long objects, and the absent menu_id must come back as null, not 0.
        assertEquals(Long.valueOf(900), item.getTargetOptions().getPageId());
        assertNull(item.getTargetOptions().getMenuId());
        assertEquals("http://img/31.png", item.getBackgroundImages().getUrl());
        assertEquals("About", back.getAboutMenu().getLabel());
        assertNull(back.getEducationalContentMenu());
    }
}
