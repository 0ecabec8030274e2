/*
 * Response body of the milestones endpoint; the generated mapper fills the package-visible list,
 * leaving it null if the key is missing or not an array.
 */
package com.rallezo.cc.api.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallezo.cc.model.api.Milestone;

import java.util.ArrayList;

@JsonObject
public class MilestonesResponse {

    @JsonField(name = "milestones")
    ArrayList<Milestone> milestones;

    public ArrayList<Milestone> getMilestones() {
        return milestones;
    }
}
