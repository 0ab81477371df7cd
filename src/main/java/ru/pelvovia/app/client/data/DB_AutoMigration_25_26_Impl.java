/*
 * Moves the schema from version 25 to 26. It first adds commercial and cost to tickets, then
 * rebuilds tickets with the full target column list and id as the primary key, and finally hands
 * the database to the V26 spec for post-migration work.
 */
package ru.pelvovia.app.client.data;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.pelvovia.app.client.data.specs.V26AutoMigrationSpecs;

class DB_AutoMigration_25_26_Impl extends Migration {
    /**
     * The spec is created with each migration instance, and its only use here is the post-migrate
     * step.
     */
    private final AutoMigrationSpec callback = new V26AutoMigrationSpecs();

    public DB_AutoMigration_25_26_Impl() {
        super(25, 26);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase _db) {
        _db.execSQL("ALTER TABLE `tickets` ADD COLUMN `commercial` INTEGER DEFAULT NULL");
        _db.execSQL("ALTER TABLE `tickets` ADD COLUMN `cost` REAL DEFAULT NULL");
        // The table is rebuilt in four steps: create a copy, fill it, drop the old table, rename
        // the copy. The drop must come before the rename, because the name is still taken until
        // then.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tickets` (`id` INTEGER, `account_id` INTEGER, `fault` TEXT, `result_text` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `work_start_date` INTEGER, `deadline` INTEGER, `company_id` INTEGER, `house_id` INTEGER, `status` TEXT, `rate` INTEGER, `commercial` INTEGER, `cost` REAL, `number` TEXT, `text` TEXT, `result_files` TEXT, `files` TEXT, PRIMARY KEY(`id`))");
        // commercial and cost are not in the copy list, so every copied row holds NULL in both
        // columns.
        _db.execSQL("INSERT INTO `_new_tickets` (`house_id`,`result_files`,`closed_at`,`company_id`,`fault`,`created_at`,`work_start_date`,`number`,`account_id`,`result_text`,`rate`,`files`,`id`,`text`,`deadline`,`status`) SELECT `house_id`,`result_files`,`closed_at`,`company_id`,`fault`,`created_at`,`work_start_date`,`number`,`account_id`,`result_text`,`rate`,`files`,`id`,`text`,`deadline`,`status` FROM `tickets`");
        _db.execSQL("DROP TABLE `tickets`");
        _db.execSQL("ALTER TABLE `_new_tickets` RENAME TO `tickets`");
        // Runs only after the rename, so the spec sees the final tickets table.
        callback.onPostMigrate(_db);
    }
}
