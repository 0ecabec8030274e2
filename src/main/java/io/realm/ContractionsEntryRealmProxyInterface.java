package io.realm;

import com.rallezo.cc.model.Profile;

import java.util.Date;

/**
 * Accessors for ContractionsEntry fields; getters return null for fields that are unset.
 */
public interface ContractionsEntryRealmProxyInterface {
    String f();

    void a(String value);

    Integer g();

    void b(Integer value);

    Long h();

    void b(Long value);

    Date i();

    void a(Date value);

    Profile j();

    void b(Profile value);
}
