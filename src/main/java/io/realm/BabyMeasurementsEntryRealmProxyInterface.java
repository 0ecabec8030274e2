/*
 * Declares the seven getter and setter pairs the proxy implements. The proxy's copy methods cast
 * both source and target objects to this type to read and write fields.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface BabyMeasurementsEntryRealmProxyInterface {

    public String getId();
    public void setId(String value);
    public Float getWeightLbs();
    public void setWeightLbs(Float value);
    public Float getHeightInches();
    public void setHeightInches(Float value);
    public Float getHeadCircumferenceInches();
    public void setHeadCircumferenceInches(Float value);
    public String getPhotoUri();
    public void setPhotoUri(String value);
    public Date getEntryDate();
    public void setEntryDate(Date value);
    public Profile getProfile();
    public void setProfile(Profile value);
}
