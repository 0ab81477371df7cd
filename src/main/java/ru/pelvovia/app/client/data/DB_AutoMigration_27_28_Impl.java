/*
 * Moves the schema from version 27 to 28 by creating the stories table.
 */
package ru.pelvovia.app.client.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_27_28_Impl extends Migration {
    public DB_AutoMigration_27_28_Impl() {
        super(27, 28);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves a stories table that already exists untouched; id is the primary
        // key, and every other column allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER, `title` TEXT, `cover` TEXT, `slides` TEXT, `action` TEXT, `company_id` INTEGER, `pinned` INTEGER, `created_at` INTEGER, `archived_at` INTEGER, `viewed_at` INTEGER, PRIMARY KEY(`id`))");
    }
}
