/*
 * Declares a getter and setter for each of the eight Profile fields. ProfileRealmProxy implements
 * it, and its copy, update and createDetachedCopy methods cast objects to it to move values.
 */
package io.realm;

import java.util.Date;

public interface ProfileRealmProxyInterface {
    public void setBirthDate(Date value);
    public void setId(String value);
    public void setDueDate(Date value);
    public void setName(String value);
    public void setLastCycleDate(Date value);
    public void setBabyName(String value);
    public void setPhotoUri(String value);
    public String getId();
    public void setBabyPhotoUri(String value);
    public String getName();
    public String getBabyName();
    public String getPhotoUri();
    public String getBabyPhotoUri();
    public Date getBirthDate();
    public Date getDueDate();
    public Date getLastCycleDate();
}
