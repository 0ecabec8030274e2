/*
 * Plain data holder for one page as the JSON mappers see it. The annotated fields are
 * package-private so the mapper in the same package sets them directly, while other code reads
 * them through the getters. Strings absent from the JSON stay null and id stays 0.
 */
package com.rallezo.cc.model.api;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One educational page: a title, an HTML body, and an optional image and video.
 */
@JsonObject
public class Page {
    @JsonField(name = "id")
    long id;

    @JsonField(name = "title")
    String title;

    @JsonField(name = "body")
    String body;

    @JsonField(name = "image_url")
    String imageUrl;

    @JsonField(name = "video_url")
    String videoUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
