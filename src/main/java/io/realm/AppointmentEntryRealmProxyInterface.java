package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Field accessors shared by the proxy and the model, so copy code reads and writes both through
 * the same calls. The model's fields stand in the proxy's column order: appointmentDate, type,
 * title, description, patientName, doctorName, locationName, address, notes and createdAt are
 * stored in mAppointmentDate, mType, mName, mDescription, mPatientName, mDoctorName,
 * mLocationName, mAddress, mNotes and mEntryDate.
 */
public interface AppointmentEntryRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public Date getAppointmentDateValue();
    public void setAppointmentDateValue(Date value);
    public Integer getTypeValue();
    public void setTypeValue(Integer value);
    public String getTitleValue();
    public void setTitleValue(String value);
    public String getDescriptionValue();
    public void setDescriptionValue(String value);
    public String getPatientNameValue();
    public void setPatientNameValue(String value);
    public String getDoctorNameValue();
    public void setDoctorNameValue(String value);
    public String getLocationNameValue();
    public void setLocationNameValue(String value);
    public String getAddressValue();
    public void setAddressValue(String value);
    public String getNotesValue();
    public void setNotesValue(String value);
    public Date getCreatedAtValue();
    public void setCreatedAtValue(Date value);
    public Profile getProfile();
    public void setProfile(Profile value);
}
