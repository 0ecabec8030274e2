/*
 * Declares the getter and setter for the nullable mTimeOfKick, which the copy code reaches through
 * casts.
 */
package io.realm;

public interface KickRealmProxyInterface {

    public Long getMTimeOfKick();
    public void setMTimeOfKick(Long value);
}
