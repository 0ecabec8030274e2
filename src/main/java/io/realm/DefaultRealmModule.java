package io.realm;

/**
 * The module a Realm build generates when the app declares none: every model class of the app.
 * RealmConfiguration finds it by name, and its mediator as the same name plus "Mediator".
 */
class DefaultRealmModule {
}
