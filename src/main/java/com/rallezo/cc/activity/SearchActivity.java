/*
 * Runs page searches against the app's API and shows the results in a list that loads further
 * pages as it is scrolled. A query reaches search() from the SearchView's submit, from an
 * ACTION_SEARCH intent, or from the retry button. Each search clears the list and increases
 * searchGeneration, and every SearchResponseCallback records the generation it was created under,
 * so replies to an older query are dropped. lastResponse holds the latest accepted page and drives
 * loadNextPage, while mLastSearch survives recreation and is replayed into the SearchView when the
 * menu is built.
 */
package com.rallezo.cc.activity;

import android.animation.LayoutTransition;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.SearchResultsAdapter;
import com.rallezo.cc.api.response.PageSearchResponse;
import com.rallezo.cc.databinding.ActivitySearchBinding;
import com.rallezo.cc.util.InfiniteScrollListener;
import com.rallezo.cc.util.OffsetDividerItemDecoration;

import icepick.State;

import timber.log.Timber;

public class SearchActivity extends EventReceivingActivity implements SearchView.OnQueryTextListener {

    private ActivitySearchBinding binding;
    private SearchView searchView;
    private SearchResultsAdapter resultsAdapter;
    /**
     * The last accepted response. It is null until the first page for the current query arrives,
     * and paging is blocked while it is null.
     */
    private PageSearchResponse lastResponse;
    /**
     * Increased on every new search. A callback compares the value it captured with this one to
     * tell whether its reply is still current.
     */
    private int searchGeneration;

    @State
    String mLastSearch;

    /**
     * Creates the intent for this activity.
     *
     * @return Intent.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setHandler(new Handler());
        resultsAdapter = new SearchResultsAdapter();

        final Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_light);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // Only children appearing and disappearing are animated; the frame's layout-change
        // animations are turned off.
        binding.contentFrame.getLayoutTransition()
                .disableTransitionType(LayoutTransition.CHANGING);
        binding.contentFrame.getLayoutTransition()
                .disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        binding.contentFrame.getLayoutTransition()
                .disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        binding.contentFrame.getLayoutTransition()
                .enableTransitionType(LayoutTransition.APPEARING);
        binding.contentFrame.getLayoutTransition()
                .enableTransitionType(LayoutTransition.DISAPPEARING);
        binding.resultsRecyclerView.addItemDecoration(new OffsetDividerItemDecoration(divider, 0));
        binding.resultsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.resultsRecyclerView.setAdapter(resultsAdapter);
        binding.resultsRecyclerView.addOnScrollListener(new InfiniteScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                loadNextPage();
            }

            @Override
            public int getLoadingViewType() {
                return 1;
            }
        });

        setTitle(R.string.search_title);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On a fresh start mLastSearch is null, so the launch intent is read. After recreation the
        // restored query is replayed by onCreateOptionsMenu instead.
        if (mLastSearch == null) {
            handleSearchIntent(getIntent());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        final SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.expandActionView(menu.findItem(R.id.action_search));
        // Setting the query with submit set to true sends it through onQueryTextSubmit. This is
        // how a query stored before the menu existed, or restored after recreation, gets searched.
        searchView.setQuery(mLastSearch, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleSearchIntent(intent);
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // Returning false leaves text changes to the SearchView's default handling, so searches
        // run only on submit.
        return false;
    }

    private void search(final String query) {
        mLastSearch = query;
        // State is reset before the request. Clearing lastResponse stops loadNextPage from paging
        // the old query, and the increased generation makes any replies still in flight for it be
        // ignored.
        lastResponse = null;
        searchGeneration++;

        resultsAdapter.clearPages();
        hideKeyboard();
        hideError();
        hideNoResults();
        showProgress();
        App.getInstance()
                .getApi()
                .searchPages(query, "YOUR_APP_ID")
                .enqueue(new SearchResponseCallback());
    }

    private void loadNextPage() {
        if (lastResponse == null) {
            return;
        }
        // loadedItems is the count implied by the last page. For example, page 2 at 20 per page
        // gives 40; with a total of 45, page 3 is requested, and after page 3 gives 60 no further
        // request is made.
        final int loadedItems = lastResponse.getPage() * lastResponse.getPerPage();
        if (loadedItems < lastResponse.getTotal()) {
            resultsAdapter.showProgress();
            App.getInstance()
                    .getApi()
                    .searchPages(mLastSearch,
                            "YOUR_APP_ID",
                            lastResponse.getPage() + 1,
                            lastResponse.getPerPage())
                    .enqueue(new SearchResponseCallback());
        }
    }

    private void handleSearchIntent(final Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            if (searchView != null) {
                // Routes the search through the SearchView's listener. Before the menu is created,
                // searchView is null and the query is kept for onCreateOptionsMenu to replay.
                searchView.setQuery(query, true);
            } else {
                mLastSearch = query;
            }
        }
    }

    private void hideKeyboard() {
        // The keyboard is hidden through a focused view's window token, so nothing happens when no
        // view has focus.
        final View view = getCurrentFocus();
        if (view != null) {
            final InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showNoResults() {
        binding.noResultsText.setVisibility(View.VISIBLE);
    }

    private void hideNoResults() {
        binding.noResultsText.setVisibility(View.GONE);
    }

    private void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showError() {
        binding.errorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        binding.errorView.setVisibility(View.GONE);
    }

    @Override
    String getScreenName() {
        return "Search";
    }

    public class Handler {

        /**
         * Retries the last query through search(), so the list, state and generation are reset
         * just as for a new search.
         */
        public void onRetryClicked(final View view) {
            search(mLastSearch);
        }
    }

    private class SearchResponseCallback extends EasyCallback<PageSearchResponse> {
        /**
         * Captured when the callback is constructed: right after search() has increased the
         * counter, or during loadNextPage for the current query.
         */
        private final int generation = searchGeneration;

        @Override
        public void onSuccess(final PageSearchResponse response) {
            if (generation != searchGeneration) {
                return;
            }
            lastResponse = response;
            // A page number of 1 or less replaces the list and shows the empty message when the
            // total is 0; later pages are appended.
            if (response.getPage() <= 1) {
                resultsAdapter.setPages(response.getResults());
                if (response.getTotal() == 0) {
                    showNoResults();
                }
            } else {
                resultsAdapter.addPages(response.getResults());
            }
            hideProgress();
            resultsAdapter.hideProgress();
        }

        @Override
        public void onError(final Throwable t) {
            // The error is logged even for a stale reply; only a current reply hides the progress
            // indicators and shows the error view.
            Timber.e(t, null);
            if (generation != searchGeneration) {
                return;
            }
            hideProgress();
            resultsAdapter.hideProgress();
            showError();
        }
    }
}
