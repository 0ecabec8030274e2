/*
 * Declares the getter and setter pairs for the seven PackingListEntry fields; the proxy's copy
 * helpers cast both managed and unmanaged objects to it so fields are read and written the same
 * way.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface PackingListEntryRealmProxyInterface {
    public void setEntryDate(Date entryDate);
    public void setProfile(Profile profile);
    public void setPacked(Boolean isPacked);
    public void setFor(Integer mFor);
    public void setId(String id);
    public void setTitle(String title);
    public void setNotes(String notes);
    public String getId();
    public String getTitle();
    public String getNotes();
    public Boolean getPacked();
    public Integer getFor();
    public Profile getProfile();
    public Date getEntryDate();
}
