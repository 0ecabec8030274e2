/*
 * Declares one getter and setter pair per persisted column. The proxy overrides them, and copy,
 * update and createDetachedCopy call them through casts on both stored and plain JournalEntry
 * objects.
 */
package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface JournalEntryRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public String getTitle();
    public void setTitle(String value);
    public String getBody();
    public void setBody(String value);
    public String getPhotoUri();
    public void setPhotoUri(String value);
    public Date getEntryDate();
    public void setEntryDate(Date value);
    public Profile getProfile();
    public void setProfile(Profile value);
}
