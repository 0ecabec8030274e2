/*
 * Wraps a RealmModel as an event object; only its type distinguishes it from RealmModelAddEvent,
 * which carries the same data.
 */
package com.rallezo.cc.event;

import io.realm.RealmModel;

public class RealmModelEditEvent {

    private RealmModel realmModel;

    public RealmModelEditEvent(RealmModel realmModel) {
        this.realmModel = realmModel;
    }

    public RealmModel getRealmModel() {
        return realmModel;
    }
}
