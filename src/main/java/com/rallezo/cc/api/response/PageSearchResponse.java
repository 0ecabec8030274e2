package com.rallezo.cc.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallezo.cc.model.api.Page;

import java.util.ArrayList;

/**
 * One page of search results: the pages found, which page this is (from 1), the page size and the
 * total number of matches.
 */
@JsonObject
public class PageSearchResponse {

    @JsonField(name = "results")
    ArrayList<Page> results;

    @JsonField(name = "page")
    int page;

    @JsonField(name = "per_page")
    int perPage;

    @JsonField(name = "total")
    int total;

    public ArrayList<Page> getResults() {
        return results;
    }

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }
}
