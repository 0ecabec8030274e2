package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Both managed proxies and plain PackingListEntry objects are cast to this type when fields are
 * copied between them.
 */
public interface PackingListEntryRealmProxyInterface {
    public void a(Date entryDate);
    public void b(Profile profile);
    public void b(Boolean isPacked);
    public void b(Integer mFor);
    public void c(String id);
    public void d(String title);
    public void e(String notes);
    public String h();
    public String i();
    public String j();
    public Boolean k();
    public Integer l();
    public Profile m();
    public Date n();
}
