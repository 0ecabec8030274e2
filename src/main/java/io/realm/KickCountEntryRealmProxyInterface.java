/*
 * Declares getters and setters for the five KickCountEntry fields, so the static copy methods can
 * read and write both proxies and plain objects through one cast.
 */
package io.realm;

import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.Profile;

import java.util.Date;

public interface KickCountEntryRealmProxyInterface {
    public String getMId();
    public void setMId(String value);
    public Date getMEntryDate();
    public void setMEntryDate(Date value);
    public Long getMDuration();
    public void setMDuration(Long value);
    public Profile getMProfile();
    public void setMProfile(Profile value);
    public RealmList<Kick> getMKicks();
    public void setMKicks(RealmList<Kick> value);
}
