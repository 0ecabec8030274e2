/*
 * Opens the search screen the way a user reaches it: the host opens the category menu, the menu's
 * search action is tapped, and each step's started screen is followed. Queries go through the
 * search view in the search screen's toolbar and are submitted at once. The tests then wait on the
 * results list for three outcomes: one matching page that opens, paged loading on scroll, and the
 * empty state.
 */
package com.rallezo.cc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Searching the pages from the search screen's search view. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ContentScreenTest {

    /**
     * Both are set in openSearch before each test and read by submit and the tests, so they always
     * point at the search screen of the current test.
     */
    private ActivityController<SearchActivity> search;
    private RecyclerView results;

    @Before
    public void openSearch() {
        // The category menu opened here is the config's educational content menu, so the config
        // must already be loaded when this runs.
        Navigator.openCategoryMenu(host.get(), App.getInstance().getConfig().getEducationalContentMenu());
        ActivityController<CategoryMenuActivity> categories = follow(host, CategoryMenuActivity.class);
        View action = categories.get().findViewById(R.id.action_search);
        // Checked before the click so that a hidden search action fails here rather than later, in
        // follow, with no started screen.
        assertTrue(action.isShown());
        action.performClick();
        search = follow(categories, SearchActivity.class);
        results = search.get().findViewById(R.id.results_recycler_view);
    }

    private void submit(String query) {
        // The search item lives in the toolbar menu, which is filled only after the screen is set
        // up; before that findItem would return null. The true flag of setQuery submits the query
        // as well as typing it.
        waitUntil(() -> ((Toolbar) search.get().findViewById(R.id.toolbar)).getMenu().size() > 0);
        ((SearchView) ((Toolbar) search.get().findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView()).setQuery(query, true);
    }

    @Test
    public void aWordOfOnePagesBodyListsThatPageAloneAndItOpensThePage() {
        submit("folic");
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("Eating Well During Pregnancy"), texts(results));

        tap(search, "Eating Well During Pregnancy");
        ActivityController<PageDetailActivity> page = follow(search, PageDetailActivity.class);
        waitUntil(() -> String.join("\n", texts(page)).contains("Take a prenatal vitamin with folic acid."));
    }

    /** On a landscape phone, where the first page of results fills more than the screen. */
    @Test
    @Config(qualifiers = "w470dp-h320dp")
    public void scrollingToTheEndLoadsTheNextPageOfResults() {
        submit("and");
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        // The first page holds exactly ten results, which is why the next scroll has more to load.
        assertEquals(10, results.getAdapter().getItemCount());

        // A scroll far larger than the list reaches its end, which asks for the next page.
        results.scrollBy(0, 10000);
        // the progress row goes once the eleventh result is in
        waitUntil(() -> results.getAdapter().getItemCount() == 11 && results.getAdapter().getItemViewType(10) == 0);
        // Scrolls again so that later results are laid out as rows that texts can read.
        results.scrollBy(0, 10000);
        waitUntil(() -> texts(results).contains("Crying and Soothing"));
    }

    @Test
    public void noMatchShowsTheEmptyState() {
        submit("zebra");
        View noResults = search.get().findViewById(R.id.text_no_results);
        // The empty state is awaited before the adapter is checked, so the search has answered by
        // the time the zero count is read.
        waitUntil(noResults::isShown);
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
