package io.realm;

import java.util.Date;

/**
 * doseNumber and completed use primitive types, so unlike the other fields they can never be null.
 */
public interface ImmunizationEntryRealmProxyInterface {
	public String getVaccineName();
	public void setVaccineName(String value);
	public int getDoseNumber();
	public void setDoseNumber(int value);
	public String getLotNumber();
	public void setLotNumber(String value);
	public String getSite();
	public void setSite(String value);
	public String getNotes();
	public void setNotes(String value);
	public Date getAdministeredDate();
	public void setAdministeredDate(Date value);
	public String getProvider();
	public void setProvider(String value);
	public Date getDueDate();
	public void setDueDate(Date value);
	public com.rallezo.cc.model.Profile getProfile();
	public void setProfile(com.rallezo.cc.model.Profile value);
	public boolean isCompleted();
	public void setCompleted(boolean value);
}
