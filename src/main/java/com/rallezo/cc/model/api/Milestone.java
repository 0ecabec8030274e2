/*
 * Holds one milestone entry from the API: id and position, title and body text, images, length and
 * weight values with their units, food and video details, and a what-to-expect text. The fields
 * are package-private so that the mapper in the same package can assign them directly. Other code
 * reads them through the getters, and only length has a setter.
 */
package com.rallezo.cc.model.api;

import android.text.Html;
import android.text.Spanned;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Milestone {
    /**
     * Primitive ints, so a new instance parsed from JSON without these keys keeps them at 0.
     */
    @JsonField(name = "id") int milestoneId;
    @JsonField(name = "position") int position;
    @JsonField(name = "title") String title;
    @JsonField(name = "body") String body;
    @JsonField(name = "image") String image;
    @JsonField(name= "food_image") String foodImage;
    @JsonField(name= "what_to_expect") String whatToExpect;
    @JsonField(name = "length_unit") String lengthUnit;
    /**
     * Length and weight are kept as strings, just as received, with their units held in separate
     * fields.
     */
    @JsonField(name = "length") String length;
    @JsonField(name = "weight_unit") String weightUnit;
    @JsonField(name= "weight") String weight;
    @JsonField(name= "food_description") String foodDescription;
    @JsonField(name= "food_title") String foodTitle;
    @JsonField(name= "video_title") String videoTitle;
    @JsonField(name= "video_url") String videoUrl;
    @JsonField(name= "video_description") String videoDescription;
    @JsonField(name= "video_image") String videoImage;

    public int getMilestoneId() {
        return milestoneId;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getFoodImage() {
        return foodImage;
    }

    /**
     * Converts the what-to-expect markup into styled text for display, while getWhatToExpect
     * returns the raw string.
     */
    public Spanned getWhatToExpectHtml() {
        return Html.fromHtml(whatToExpect);
    }

    public String getWhatToExpect() { return whatToExpect;}

    public String getLength() { return length; }

    public String getLengthUnit() { return lengthUnit; }

    public String getWeight() { return weight; }

    public String getWeightUnit() { return weightUnit; }

    public String getFoodDescription() { return foodDescription; }

    public String getFoodTitle() { return foodTitle; }

    public String getVideoTitle() { return videoTitle; }

    public String getVideoUrl() { return videoUrl; }

    public String getVideoDescription() { return videoDescription; }

    public String getVideoImage() { return videoImage; }

    public void setLength(String length) { this.length = length; }
}
