/*
 * Checked exception with a fixed message, thrown by migrate when no profile loads.
 */
package com.rallezo.cc.migration;

public class MigrationNoProfileException extends Exception {

    @Override
    public String getMessage() {
        return "No profile found for user";
    }
}
