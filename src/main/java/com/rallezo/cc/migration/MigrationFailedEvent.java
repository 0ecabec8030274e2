/*
 * Event carrying the exception that made migration fail, exposed through getCause.
 */
package com.rallezo.cc.migration;

public class MigrationFailedEvent {
    private Throwable e;

    public MigrationFailedEvent(Throwable e) {
        this.e = e;
    }

    public Throwable getCause() {
        return e;
    }
}
