/*
 * Moves the schema from version 26 to 27 by adding a nullable warranty column to tickets; rows
 * that already exist hold NULL there.
 */
package ru.pelvovia.app.client.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_26_27_Impl extends Migration {
    public DB_AutoMigration_26_27_Impl() {
        super(26, 27);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `tickets` ADD COLUMN `warranty` INTEGER DEFAULT NULL");
    }
}
