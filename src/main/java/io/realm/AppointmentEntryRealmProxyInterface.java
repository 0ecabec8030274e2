package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Field accessors shared by the proxy and the model, so copy code reads and writes both through
 * the same calls. The model's fields stand in the proxy's column order: appointmentDate,
 * reminderMinutes, title, notes, location, doctorName, phone, address, contactEmail and createdAt
 * are stored in mAppointmentDate, mType, mName, mDescription, mPatientName, mDoctorName,
 * mLocationName, mAddress, mNotes and mEntryDate.
 */
public interface AppointmentEntryRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public Date getAppointmentDateValue();
    public void setAppointmentDateValue(Date value);
    public Integer getReminderMinutesValue();
    public void setReminderMinutesValue(Integer value);
    public String getTitleValue();
    public void setTitleValue(String value);
    public String getNotesValue();
    public void setNotesValue(String value);
    public String getLocationValue();
    public void setLocationValue(String value);
    public String getDoctorNameValue();
    public void setDoctorNameValue(String value);
    public String getPhoneValue();
    public void setPhoneValue(String value);
    public String getAddressValue();
    public void setAddressValue(String value);
    public String getContactEmailValue();
    public void setContactEmailValue(String value);
    public Date getCreatedAtValue();
    public void setCreatedAtValue(Date value);
    public Profile getProfile();
    public void setProfile(Profile value);
}
