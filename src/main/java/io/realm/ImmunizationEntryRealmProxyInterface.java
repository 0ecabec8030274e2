/*
 * Declares the getter and setter pairs for an ImmunizationEntry's ten fields: an id, a status,
 * four text values, two dates, a Profile link and a recommended flag. It is shaped like the
 * FeedingEntry interface.
 */
package io.realm;

import java.util.Date;

/**
 * status and recommended use primitive types, so unlike the other fields they can never be null.
 */
public interface ImmunizationEntryRealmProxyInterface {
	public String getId();
	public void setId(String value);
	public int getStatus();
	public void setStatus(int value);
	public String getNameValue();
	public void setNameValue(String value);
	public String getNotesValue();
	public void setNotesValue(String value);
	public String getWhenToGiveValue();
	public void setWhenToGiveValue(String value);
	public Date getDateGiven();
	public void setDateGiven(Date value);
	public String getDoctorsNameValue();
	public void setDoctorsNameValue(String value);
	public Date getEntryDate();
	public void setEntryDate(Date value);
	/**
	 * Uses the same Profile type as the feeding entry's link, so both kinds of entry can point at
	 * one Profile.
	 */
	public com.rallezo.cc.model.Profile getProfile();
	public void setProfile(com.rallezo.cc.model.Profile value);
	public boolean isRecommended();
	public void setRecommended(boolean value);
}
