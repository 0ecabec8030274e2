package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Getters and setters are declared separately and not paired by name; some setters lack a getter
 * here.
 */
public interface DoctorEntryRealmProxyInterface {
    void a(Date value);

    void b(Profile value);

    void h(String value);

    void i(String value);

    void j(String value);

    String k();

    void k(String value);

    String l();

    void l(String value);

    String m();

    void m(String value);

    String n();

    void n(String value);

    String o();

    void o(String value);

    String p();

    String q();

    String r();

    Date s();

    Profile t();
}
