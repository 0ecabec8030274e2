/*
 * Holds the app configuration read from JSON: titles, a root menu with optional sub-menus,
 * milestones, feature names and links. The lookup methods scan the root menu's items for labels
 * that start with "educational", "about" or "home" and read each found item's target menu id.
 * isComplete combines those ids with the loaded sub-menus.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject
public class Config {
    @JsonField(name = "title")
    String title;

    @JsonField(name = "app_name")
    String appName;

    @JsonField(name = "app_bundle_id")
    String appBundleId;

    @JsonField(name = "root_menu_image")
    String rootMenuImage;

    @JsonField(name = "root_menu")
    Menu rootMenu;

    @JsonField(name = "milestones")
    ArrayList<Milestone> milestones;

    @JsonField(name = "educational_content_menu")
    Menu educationalContentMenu;

    @JsonField(name = "about_menu")
    Menu aboutMenu;

    @JsonField(name = "alternate_home_menu")
    Menu alternateHomeMenu;

    @JsonField(name = "features")
    ArrayList<String> features;

    @JsonField(name = "login_url")
    String loginUrl;

    @JsonField(name = "secondary_link")
    String secondaryLink;

    public String getTitle() {
        return title;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppBundleId() {
        return appBundleId;
    }

    public String getRootMenuImage() {
        return rootMenuImage;
    }

    public Menu getRootMenu() {
        return rootMenu;
    }

    public ArrayList<Milestone> getMilestones() {
        return milestones;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getSecondaryLink() {
        return secondaryLink;
    }

    public Menu getEducationalContentMenu() {
        return educationalContentMenu;
    }

    public void setEducationalContentMenu(Menu educationalContentMenu) {
        this.educationalContentMenu = educationalContentMenu;
    }

    public Menu getAboutMenu() {
        return aboutMenu;
    }

    public void setAboutMenu(Menu aboutMenu) {
        this.aboutMenu = aboutMenu;
    }

    public Menu getAlternateHomeMenu() {
        return alternateHomeMenu;
    }

    public void setAlternateHomeMenu(Menu alternateHomeMenu) {
        this.alternateHomeMenu = alternateHomeMenu;
    }

    /**
     * Returns the first root item whose label, trimmed and lower-cased, starts with "educational",
     * so "  Educational Content" matches. rootMenu, its item list and each label checked must be
     * non-null.
     */
    public MenuItem findEducationalItem() {
        for (MenuItem item : rootMenu.getMenuItems()) {
            if (item.getLabel().trim().toLowerCase().startsWith("educational")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan as findEducationalItem with the prefix "about"; the order of the root items
     * decides which match wins.
     */
    public MenuItem findAboutItem() {
        for (MenuItem item : rootMenu.getMenuItems()) {
            if (item.getLabel().trim().toLowerCase().startsWith("about")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan with the prefix "home".
     */
    public MenuItem findHomeItem() {
        for (MenuItem item : rootMenu.getMenuItems()) {
            if (item.getLabel().trim().toLowerCase().startsWith("home")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns -1 when no root item matches. A found item must carry target options, whose menu id
     * is returned.
     */
    public long getEducationalMenuItemId() {
        MenuItem item = findEducationalItem();
        return item == null ? -1 : item.getTargetOptions().getMenuId();
    }

    public long getAboutMenuItemId() {
        MenuItem item =  findAboutItem();
        return item == null ? -1 : item.getTargetOptions().getMenuId();
    }

    public long getHomeMenuItemId() {
        MenuItem item = findHomeItem();
        return item == null ? -1 : item.getTargetOptions().getMenuId();
    }

    // True when every sub-menu referenced from the root menu has been loaded.
    public boolean isComplete() {
        // Each clause passes when its item is absent (id -1) or its sub-menu is loaded. For
        // example, an about item targeting menu 12 while aboutMenu is still null makes the whole
        // result false, even if the other two clauses pass.
        return  ((getEducationalMenuItemId() == -1 || getEducationalContentMenu() != null) &&
                (getAboutMenuItemId() == -1 || getAboutMenu() != null) &&
                (getHomeMenuItemId() == -1 || getAlternateHomeMenu() != null));
    }
}
