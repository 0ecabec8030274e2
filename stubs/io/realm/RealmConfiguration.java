// Stand-in for Realm's io.realm.RealmConfiguration: names one store (by the path of its file in
// the app's files directory) and the module of model classes it holds.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {

    private static final String DEFAULT_NAME = "default.realm";
    private static final String DEFAULT_MODULE = "io.realm.DefaultRealmModule";

    private final String path;
    private final RealmProxyMediator mediator;

    private RealmConfiguration(String path, RealmProxyMediator mediator) {
        this.path = path;
        this.mediator = mediator;
    }

    public String getPath() {
        return path;
    }

    RealmProxyMediator getMediator() {
        return mediator;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && path.equals(((RealmConfiguration) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public static class Builder {

        private final File directory;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            this.directory = context.getFilesDir();
        }

        /** Builds the configuration of the default store with the app's default module. */
        public RealmConfiguration a() {
            return new RealmConfiguration(new File(directory, DEFAULT_NAME).getAbsolutePath(), defaultMediator());
        }

        /** The mediator generated beside the module: the module's name plus "Mediator". */
        private static RealmProxyMediator defaultMediator() {
            try {
                Class<?> module = Class.forName(DEFAULT_MODULE);
                return (RealmProxyMediator) Class.forName(module.getName() + "Mediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app has no " + DEFAULT_MODULE + " with a mediator for its model classes.", e);
            }
        }
    }
}
