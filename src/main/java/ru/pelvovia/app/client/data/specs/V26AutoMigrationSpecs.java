/*
 * Supplies Room with an AutoMigrationSpec that adds no callbacks, so the automatic migration runs
 * unchanged.
 */
package ru.pelvovia.app.client.data.specs;

import androidx.room.migration.AutoMigrationSpec;

public class V26AutoMigrationSpecs implements AutoMigrationSpec {
}
