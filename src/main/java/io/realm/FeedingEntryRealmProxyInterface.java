/*
 * Declares the getter and setter pairs for a FeedingEntry's seven fields. The copy code casts both
 * proxies and plain FeedingEntry objects to this interface, so values pass between them through
 * one set of methods.
 */
package io.realm;

import java.util.Date;

public interface FeedingEntryRealmProxyInterface {
	public String getId();
	public void setId(String value);
	public Integer getType();
	public void setType(Integer value);
	public Long getDuration();
	public void setDuration(Long value);
	public Integer getOuncesFed();
	public void setOuncesFed(Integer value);
	public String getNotes();
	public void setNotes(String value);
	public Date getEntryDate();
	public void setEntryDate(Date value);
	public com.rallezo.cc.model.Profile getProfile();
	public void setProfile(com.rallezo.cc.model.Profile value);
}
