package io.realm;

import com.rallezo.cc.model.Kick;
import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Getter and setter pairs for the five persisted fields. The copy code casts plain KickCountEntry
 * objects to this interface too.
 */
public interface KickCountEntryRealmProxyInterface {
    public String h();
    public void a(String value);
    public Date i();
    public void a(Date value);
    public Long j();
    public void b(Long value);
    public Profile k();
    public void b(Profile value);
    public RealmList<Kick> l();
    public void a(RealmList<Kick> value);
}
