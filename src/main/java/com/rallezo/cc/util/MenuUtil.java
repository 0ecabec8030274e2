/*
 * Checks and filters lists of menu items. One method tests whether every item in a menu targets
 * another menu. Two filters return a new list that drops items based on their target options; they
 * leave the input list unchanged and treat a null input as empty.
 */
package com.rallezo.cc.util;

import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;

public class MenuUtil {
    /**
     * An empty menu yields true, since no item fails the check.
     */
    public static boolean isAllMenus(Menu menu) {
        for (MenuItem menuItem : menu.getMenuItems()) {
            if (!"menu".equals(menuItem.getTargetType())) {
                return false;
            }
        }
        return true;
    }

    public static ArrayList<MenuItem> excludeNullActions(ArrayList<MenuItem> menuItems) {
        ArrayList<MenuItem> copy;
        if (menuItems == null) {
            copy = new ArrayList<>();
        } else {
            copy = new ArrayList<>(menuItems);
        }

        Iterator<MenuItem> iterator = copy.iterator();
        while (iterator.hasNext()) {
            MenuItem item = iterator.next();
            if (item.getTargetOptions().getLink() == null) {
                iterator.remove();
            }
        }
        return copy;
    }

    public static ArrayList<MenuItem> excludeById(ArrayList<MenuItem> menuItems, long resId) {
        ArrayList<MenuItem> copy;
        if (menuItems == null) {
            copy = new ArrayList<>();
        } else {
            copy = new ArrayList<>(menuItems);
        }

        Iterator<MenuItem> iterator = copy.iterator();
        while (iterator.hasNext()) {
            MenuItem item = iterator.next();
            // Drops items with no page id as well as the one whose page id equals resId; the null
            // test comes first so the comparison never unboxes a null.
            if (item.getTargetOptions().getPageId() == null || item.getTargetOptions().getPageId() == resId) {
                iterator.remove();
            }
        }
        return copy;
    }
}
