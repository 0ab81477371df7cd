/*
 * Moves the schema from version 28 to 29 by adding one nullable text column to stories; rows
 * created earlier hold NULL in it.
 */
package ru.pelvovia.app.client.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_28_29_Impl extends Migration {
    public DB_AutoMigration_28_29_Impl() {
        super(28, 29);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `stories` ADD COLUMN `map_ids_public_paths` TEXT DEFAULT NULL");
    }
}
