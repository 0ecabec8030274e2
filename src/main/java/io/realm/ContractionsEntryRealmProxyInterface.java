/*
 * Declares getter and setter pairs for the five entry fields; the static copy helpers cast both
 * managed and plain ContractionsEntry objects to it.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface ContractionsEntryRealmProxyInterface {
    String getId();

    void setId(String value);

    Integer getIntensity();

    void setIntensity(Integer value);

    Long getDuration();

    void setDuration(Long value);

    Date getEntryDate();

    void setEntryDate(Date value);

    Profile getProfile();

    void setProfile(Profile value);
}
