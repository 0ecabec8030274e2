/*
 * Empty event posted sticky by MigrationService after migrate returns normally.
 */
package com.rallezo.cc.migration;

public class MigrationCompleteEvent {
}
