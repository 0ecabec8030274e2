/*
 * Declares the Retrofit HTTP GET endpoints for app configuration, menus, milestones and pages.
 * Each method returns a Call that the caller executes or enqueues.
 * CustomizedCommunicationsApiFactory turns the interface into a working client. Path placeholders
 * are filled from the annotated arguments, and query parameters are appended to the URL.
 */
package com.rallezo.cc.api;

import com.rallezo.cc.api.response.MilestonesResponse;
import com.rallezo.cc.api.response.PageSearchResponse;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.model.api.Menu;
import com.rallezo.cc.model.api.Milestone;
import com.rallezo.cc.model.api.Page;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomizedCommunications {

    @GET("api/apps/{app_identifier}")
    Call<Config> getConfig(
            @Path("app_identifier") String appIdentifier);

    @GET("api/menus/{menu_id}")
    Call<Menu> getMenu(
            @Path("menu_id") long menuId);

    @GET("api/milestones/{milestone_id}")
    Call<Milestone> getMilestone(
            @Path("milestone_id") String milestoneId);

    @GET("api/milestones")
    Call<MilestonesResponse> getMilestones();

    @GET("api/pages/{page_id}")
    Call<Page> getPage(
            @Path("page_id") long pageId);

    @GET("api/pages/search")
    Call<PageSearchResponse> searchPages(
            @Query("query") String query,
            @Query("app_bundle_id") String appId);

    /**
     * Same search endpoint with paging: page and per go out as extra query parameters, while the
     * shorter overload sends no paging parameters at all.
     */
    @GET("api/pages/search")
    Call<PageSearchResponse> searchPages(
            @Query("query") String query,
            @Query("app_bundle_id") String appId,
            @Query("page") int page,
            @Query("per") int perPage);

}
