package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Getters and setters in pairs, one pair for each column.
 */
public interface DoctorEntryRealmProxyInterface {
    String getId();

    void setId(String value);

    String getNameValue();

    void setName(String value);

    String getSpecialtyValue();

    void setSpecialty(String value);

    String getPhoneValue();

    void setPhone(String value);

    String getEmail();

    void setEmail(String value);

    String getClinicValue();

    void setClinicValue(String value);

    String getAddress();

    void setAddress(String value);

    String getNotes();

    void setNotes(String value);

    Date getCreatedAtValue();

    void setCreatedAtValue(Date value);

    Profile getProfile();

    void setProfile(Profile value);
}
