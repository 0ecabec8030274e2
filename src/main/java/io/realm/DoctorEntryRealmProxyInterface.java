/*
 * Declares one getter and setter for each of ten doctor record columns, from the string id through
 * a Date and a Profile link.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Getters and setters in pairs, one pair for each column.
 */
public interface DoctorEntryRealmProxyInterface {
    String getId();

    void setId(String value);

    /**
     * Pairs with setName below; getNameValue, getPhoneNumberValue and getEmailValue carry a Value
     * suffix that their setters lack.
     */
    String getNameValue();

    void setName(String value);

    String getPhoneNumberValue();

    void setPhoneNumber(String value);

    String getEmailValue();

    void setEmail(String value);

    String getAddress();

    void setAddress(String value);

    String getWebsiteValue();

    void setWebsiteValue(String value);

    String getNotes();

    void setNotes(String value);

    String getPhotoUri();

    void setPhotoUri(String value);

    Date getCreatedAtValue();

    void setCreatedAtValue(Date value);

    Profile getProfile();

    void setProfile(Profile value);
}
