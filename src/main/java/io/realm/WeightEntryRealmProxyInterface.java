/*
 * Declares the getter and setter pairs for each field that the copy routines call through casts on
 * proxies and plain WeightEntry objects.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface WeightEntryRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public Integer getWeightLbs();
    public void setWeightLbs(Integer value);
    public Date getEntryDate();
    public void setEntryDate(Date value);
    public Profile getProfile();
    public void setProfile(Profile value);
}
