/*
 * Shared base for fragments. It saves and restores @State fields through Icepick, and it holds one
 * lazily opened Realm per fragment, closed in onDestroy. The Realm methods and onDestroy are
 * synchronized on the fragment, so opening and closing the Realm cannot overlap.
 */
package com.rallezo.cc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.rallezo.cc.model.Profile;

import icepick.Icepick;

import io.realm.Realm;

public class BaseFragment extends Fragment {

    private Realm realm;

    /** Lifecycle **/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restore runs here, before onCreateView and onActivityCreated, so subclasses see
        // their @State fields already set.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /** Realm access **/

    synchronized Profile getProfile() {
        // Goes through getRealm, so the first call opens the Realm.
        return getRealm().b(Profile.class).b();
    }

    // Opens the Realm lazily; it is closed again in onDestroy().
    synchronized Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }
}
