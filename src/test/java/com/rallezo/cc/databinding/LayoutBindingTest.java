/*
 * Walks every XML file in the src/main/res folders whose names start with layout, in sorted order.
 * A layout is used only when every class WAITING lists for it loads. Each such layout is inflated
 * under Robolectric with its folder's resource qualifier applied, and its root tag is checked
 * against the folder/name_0 tag the file declares. A second test builds each tagged layout's
 * binding twice, once by layout id and once from the inflated root. The layout name, qualifier,
 * expected tag and binding class name are all derived from the file path. Both tests require at
 * least sixty successes, so skipped layouts cannot leave a test passing on nearly nothing.
 */
package com.rallezo.cc.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout of src/main/res inflates, carries the tag its binding class checks, and binds to
 * that class through DataBindingUtil, by layout id and by tag. Layouts naming a class that is not in the build yet wait in WAITING; each is
 * inflated as soon as its classes load, so the list is there to be emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /**
     * Maps a layout name to the fully qualified classes it needs; a layout absent from the map
     * needs none. The static block fills it once.
     */
    private static final Map<String, List<String>> WAITING = new HashMap<>();

    static {
        // project views and behaviors still out of the compile (issues 6, 7, 9)
        waiting("item_home_header", "com.rallezo.cc.view.HomeHeaderFrameLayout");
        waiting("activity_add_baby_measurements", "com.rallezo.cc.view.FormPickerView");
        waiting("activity_add_feeding_log_entry", "com.rallezo.cc.view.FormPickerView");
        waiting("fragment_add_weight", "com.rallezo.cc.view.WeightPickerView");
        waiting("activity_home", "com.rallezo.cc.behavior.HidingFabBehavior");
        waiting("activity_entries", "com.rallezo.cc.behavior.FlingBehavior");
        waiting("activity_profile", "com.rallezo.cc.behavior.ProfilePhotoBehavior");
        // no class of that name in the sources yet
        waiting("activity_add_contractions_entry", "com.rallezo.cc.view.Slider");
        // stand-ins (DESIGN.md section 3)
        waiting("activity_add_kick_entry", "io.codetail.widget.RevealFrameLayout");
        waiting("activity_milestone_slides", "io.codetail.widget.RevealFrameLayout",
                "com.emoiluj.doubleviewpager.DoubleViewPager");
        waiting("fragment_milestone_size_slide", "org.sufficientlysecure.htmltextview.HtmlTextView");
        waiting("fragment_milestone_what_to_expect", "org.sufficientlysecure.htmltextview.HtmlTextView");
        waiting("fragment_page_detail", "org.sufficientlysecure.htmltextview.HtmlTextView",
                "net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout");
        waiting("activity_video_playback", "com.devbrackets.android.exomedia.ui.widget.EMVideoView");
    }

    /**
     * A later call for the same layout replaces the earlier one, so a layout that needs several
     * classes lists them all in one call, as activity_milestone_slides does.
     */
    private static void waiting(String layout, String... classes) {
        WAITING.put(layout, Arrays.asList(classes));
    }

    @Test
    public void everyLayoutInflatesWithTheTagItsBindingChecks() throws Exception {
        int inflated = 0;
        for (File xml : layoutFiles()) {
            String name = name(xml);
            // A layout is skipped while any of its classes fails to load, and is checked again
            // automatically once all of them load.
            if (!missingClasses(name).isEmpty()) {
                continue;
            }
            View root = inflate(xml);
            assertNotNull(xml.getPath(), root);
            // Only layouts that declare the binding tag are compared against it; the others pass
            // on inflation alone.
            String tag = expectedTag(xml);
            if (tag != null) {
                assertEquals(xml.getPath(), tag, root.getTag());
            }
            inflated++;
        }
        // A lower bound on inflated layouts, so that finding no files, or skipping too many, fails
        // instead of passing with nothing checked.
        assertTrue("inflated " + inflated, inflated >= 60);
    }

    /**
     * ViewDataBinding's static initializer reads DataBinderMapper, and the mapper names every
     * binding class: no binding can be built before the last binding class compiles.
     */
    @Test
    public void everyLayoutBindsToItsBindingClassByIdAndByTag() throws Exception {
        // assumeTrue marks the test as skipped, not failed, while the mapper class does not load.
        assumeTrue("DataBinderMapper compiles with the last binding class", loads("android.databinding.DataBinderMapper"));
        int bound = 0;
        for (File xml : layoutFiles()) {
            // Untagged layouts and layouts still waiting on classes are left out of the binding
            // check.
            if (expectedTag(xml) == null || !missingClasses(name(xml)).isEmpty()) {
                continue;
            }
            Class<?> bindingClass = bindingClass(xml);
            FrameLayout parent = new FrameLayout(context());
            // The last argument attaches a merge layout to its parent, because a merge has no
            // single root to return detached.
            ViewDataBinding byId = DataBindingUtil.inflate(LayoutInflater.from(context()), layoutId(xml), parent, isMerge(xml));
            assertEquals(xml.getPath(), bindingClass, byId.getClass());
            if (!isMerge(xml)) {
                // a merge layout has several roots: only its inflate binds them all
                View root = inflate(xml);
                // bind works from the root view alone, so this checks the tag route separately
                // from the layout-id route above.
                ViewDataBinding byTag = DataBindingUtil.bind(root);
                assertEquals(xml.getPath(), bindingClass, byTag.getClass());
                assertSame(xml.getPath(), root, byTag.getRoot());
            }
            bound++;
        }
        assertTrue("bound " + bound, bound >= 60);
    }

    private static List<File> layoutFiles() {
        List<File> files = new ArrayList<>();
        // Only folders whose names start with layout are kept, for example layout and
        // layout-sw700dp. The path is relative to the working directory, so run from anywhere else
        // listFiles returns null and the sort below throws.
        File[] folders = new File("src/main/res").listFiles((dir, n) -> n.startsWith("layout"));
        // Sorting fixes the visiting order, which listFiles does not guarantee.
        Arrays.sort(folders);
        for (File folder : folders) {
            File[] xmls = folder.listFiles((dir, n) -> n.endsWith(".xml"));
            Arrays.sort(xmls);
            files.addAll(Arrays.asList(xmls));
        }
        return files;
    }

    private static String name(File xml) {
        // Strips the .xml suffix, so activity_home.xml gives activity_home.
        return xml.getName().substring(0, xml.getName().length() - ".xml".length());
    }

    private static String qualifier(File xml) {
        String folder = xml.getParentFile().getName();
        // Takes everything after the first hyphen: layout-sw700dp gives sw700dp, and a plain
        // layout folder gives the empty string.
        return folder.contains("-") ? folder.substring(folder.indexOf('-') + 1) : "";
    }

    private static List<String> missingClasses(String layout) {
        List<String> missing = new ArrayList<>();
        // A layout with no WAITING entry loops over an empty list and has no missing classes.
        for (String className : WAITING.getOrDefault(layout, new ArrayList<>())) {
            if (!loads(className)) {
                missing.add(className);
            }
        }
        return missing;
    }

    private static boolean loads(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** item_home_header has one binding class per configuration; every other tagged layout one. */
    private static Class<?> bindingClass(File xml) throws Exception {
        StringBuilder className = new StringBuilder("com.rallezo.cc.databinding.");
        // Each underscore-separated part is capitalized and then joined, so activity_home becomes
        // com.rallezo.cc.databinding.ActivityHomeBinding.
        for (String part : name(xml).split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("Binding");
        if (name(xml).equals("item_home_header")) {
            // item_home_header in the unqualified folder maps to ItemHomeHeaderBindingImpl, and in
            // any qualified folder to ItemHomeHeaderBindingSw700dpImpl.
            className.append(qualifier(xml).isEmpty() ? "Impl" : "Sw700dpImpl");
        }
        return Class.forName(className.toString());
    }

    /** The tag on the root (on the first root of a merge), as the binding classes check it. */
    private static String expectedTag(File xml) throws Exception {
        String folder = xml.getParentFile().getName();
        // For layout/activity_home.xml the expected tag is layout/activity_home_0.
        String tag = folder + "/" + name(xml) + "_0";
        // This is a plain text search of the file, so the attribute counts only if it is written
        // exactly as android:tag="..." with double quotes.
        return read(xml).contains("android:tag=\"" + tag + "\"") ? tag : null;
    }

    private static boolean isMerge(File xml) throws Exception {
        // Also a text search: any occurrence of <merge in the file makes the layout count as a
        // merge.
        return read(xml).contains("<merge");
    }

    private static String read(File xml) throws Exception {
        return new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
    }

    private static View inflate(File xml) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context());
        if (isMerge(xml)) {
            FrameLayout parent = new FrameLayout(context());
            // A merge can only be inflated by attaching it to a parent, so its first child is
            // returned as the root that carries the tag.
            inflater.inflate(layoutId(xml), parent, true);
            return parent.getChildAt(0);
        }
        // The parent supplies layout params, but the view is left detached from it.
        return inflater.inflate(layoutId(xml), new FrameLayout(context()), false);
    }

    private static int layoutId(File xml) {
        // The qualifiers are set before the lookup so that resources resolve for this folder:
        // sw700dp becomes +sw700dp, which Robolectric adds to the current qualifiers, and an
        // unqualified folder passes the empty string.
        RuntimeEnvironment.setQualifiers(qualifier(xml).isEmpty() ? "" : "+" + qualifier(xml));
        Context app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name(xml), "layout", app.getPackageName());
        // getIdentifier returns 0 when no layout of that name exists, which fails here with the
        // file path as the message.
        assertTrue(xml.getPath(), id != 0);
        return id;
    }

    private static Context context() {
        // An AppCompat theme over the plain Application, because AppCompat widgets inside the
        // layouts need an AppCompat theme to inflate.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }
}
