/*
 * Application subclass that, on creation, publishes itself as a static singleton, builds the API
 * client, loads preferences with the saved config, sets up the database configuration and makes
 * sure a profile row exists. Other code reaches the shared client, preferences, config and a
 * lazily created analytics tracker through getInstance. Immunization and packing-list seeding are
 * separate public calls. Each parses bundled raw JSON and inserts it in an asynchronous
 * transaction, but only when no matching rows exist yet.
 */
package com.rallezo.cc;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.bluelinelabs.logansquare.LoganSquare;
import com.rallezo.cc.api.CustomizedCommunications;
import com.rallezo.cc.api.CustomizedCommunicationsApiFactory;
import com.rallezo.cc.model.ImmunizationEntry;
import com.rallezo.cc.model.PackingListEntry;
import com.rallezo.cc.model.Profile;
import com.rallezo.cc.model.api.Config;
import com.rallezo.cc.util.Prefs;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class App extends MultiDexApplication {

    /**
     * Assigned in onCreate, so getInstance returns null for any caller that runs before the
     * application is created.
     */
    private static App instance;

    private Tracker tracker;
    private CustomizedCommunications api;

    private Prefs prefs;
    private Config config;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init steps so that anything they trigger which calls getInstance already
        // sees this object.
        instance = this;
        initApi();
        // Must run before the version check below, which dereferences prefs.
        initPrefs();
        initRealm();

        // Comes after initRealm so the configuration built there is in place before the first
        // database access.
        seedProfile();

        // A stored version below 1 is raised to 1. Nothing else happens in this branch, so it only
        // records the version.
        if (prefs.getVersion() < 1) {
            prefs.setVersion(1);

        }
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext runs before onCreate, so classes from secondary dex
        // files can load before any app code needs them.
        installMultiDex();
    }

    protected void installMultiDex() {
        MultiDex.install(this);
    }

    protected void initApi() {
        // The system property cc.baseUrl overrides the built-in default base URL when it is set.
        api = CustomizedCommunicationsApiFactory.create(System.getProperty("cc.baseUrl", "https://ccom-production.herokuapp.com"));
    }

    protected void initPrefs() {
        prefs = new Prefs(this);
        // Restores the last saved config; setConfig writes back through this same Prefs object.
        config = prefs.getBootResponse();
    }

    protected void initRealm() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this).a();
        Realm.c(realmConfiguration);
    }

    /**
     * Makes sure there is a profile
     */
    protected void seedProfile() {
        Realm realm = Realm.l();
        Profile profile = realm.b(Profile.class).b();
        // The insert runs only when the lookup returns null, so repeated launches do not add
        // further profiles.
        if (profile == null) {
            realm.a(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.a(Profile.class);
                }
            });
        }
        // Reached on both branches, so the instance opened at the top is always closed before
        // returning.
        realm.close();
    }

    /**
     * Pre-loads the recommended immunizations if none are stored yet
     */
    public void seedImmunizations() {
        final Realm realm = Realm.l();
        // The filter names the model field by the string "mIsRecommended", so renaming that field
        // requires changing this literal.
        ImmunizationEntry recommendedEntry = realm.b(ImmunizationEntry.class).a("mIsRecommended", true).b();
        if (recommendedEntry == null) {
            // The outer realm is not closed here: the OnSuccess and OnError callbacks close it
            // once the async transaction ends, while the else branch closes it at once.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try (InputStream is = getResources().openRawResource(R.raw.recommended_immunizations)) {
                        List<ImmunizationEntry> entries = LoganSquare.parseList(is, ImmunizationEntry.class);
                        for (ImmunizationEntry entry : entries) {
                            // Flagging every parsed entry makes the recommended query above find
                            // rows next time, so seeding does not repeat.
                            entry.setRecommended(true);
                        }
                        realm.a(entries);
                    } catch (IOException e) {
                        // The IOException is printed and swallowed, so the transaction ends
                        // without inserting anything and OnSuccess still closes the realm.
                        e.printStackTrace();
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    realm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    realm.close();
                }
            });
        } else {
            realm.close();
        }
    }

    public void seedPackingList() {
        final Realm realm = Realm.l();
        // Any existing packing entry counts as already seeded, whereas immunizations only count
        // rows marked recommended.
        PackingListEntry firstEntry = realm.b(PackingListEntry.class).b();
        if (firstEntry == null) {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try (InputStream is = getResources().openRawResource(R.raw.packing_items)) {
                        List<PackingListEntry> entries = LoganSquare.parseList(is, PackingListEntry.class);
                        realm.a(entries);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    realm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    realm.close();
                }
            });
        } else {
            realm.close();
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single tracker, which is then reused
     * for the life of the App.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config response) {
        this.config = response;
        // Updates the in-memory copy and the persisted one together, so the next launch restores
        // this config in initPrefs.
        prefs.saveBootResponse(response);
    }

    public CustomizedCommunications getApi() {
        return api;
    }

    public Prefs getPrefs() {
        return prefs;
    }
}
