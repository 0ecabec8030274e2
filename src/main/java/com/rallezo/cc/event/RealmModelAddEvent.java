/*
 * Wraps a RealmModel as an event object; the constructor sets the reference once and afterwards it
 * is only read through the getter.
 */
package com.rallezo.cc.event;

import io.realm.RealmModel;

public class RealmModelAddEvent {

    private RealmModel realmModel;

    public RealmModelAddEvent(RealmModel realmModel) {
        this.realmModel = realmModel;
    }

    public RealmModel getRealmModel() {
        return realmModel;
    }
}
