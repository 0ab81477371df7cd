/*
 * Runs raw SQL scripts from the app's assets as Room migrations. buildMigration makes a step from
 * version-1 to version that calls initRawMigration, which lists the assets "migrations" folder and
 * picks the files for that version. It then splits each file into statements and executes them,
 * all inside one database transaction.
 */
package ru.pelvovia.app.client.data;

import android.content.res.AssetManager;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.InputStream;

import ru.pelvovia.app.client.App;

public class Migrations {

    public static final String MIGRATIONS_PATH = "migrations";

    public static void initRawMigration(SupportSQLiteDatabase database, Long version) {
        database.beginTransaction();
        try {
            /* Get migration files from assets directory */
            AssetManager assetManager = App.getContext().getAssets();
            if (assetManager == null) throw new RuntimeException("Cannot load assets manager");
            String[] assetFileNames = assetManager.list(MIGRATIONS_PATH);
            if (assetFileNames == null) throw new RuntimeException("Cannot load assets manager");

            System.out.println("Start migration for version " + version + " [found " + assetFileNames.length + "]");
            for(String fileName : assetFileNames) {
                // For version 5, a file named "V5__add_table_migration.sql" matches, while
                // "V50__x_migration.sql" does not, because the "__" must follow the number
                // directly.
                if (fileName.startsWith("V" + version.toString() + "__") && fileName.endsWith("_migration.sql")) {
                    /* Reading data from migration file */
                    InputStream inputStream = assetManager.open(MIGRATIONS_PATH + "/" + fileName);
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();

                    /* Reading all statements */
                    String data = new String(buffer);
                    // Each ';' ends a statement here, so a script can use ';' only as a statement
                    // separator.
                    String[] statements = data.split(";");
                    for (String statement: statements) if (!statement.trim().isEmpty()) {
                        database.execSQL(statement.trim());
                        System.out.println("EXEC: { " + statement.trim() + " }");
                    }
                    System.out.println("Successfully migrated '" + fileName + "'");
                }
            }

            // This is reached only after every matching file has run. Any exception skips it, so
            // endTransaction rolls back every statement. If no file matches, the transaction
            // commits with nothing done.
            database.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
            // The upgrade fails with it, so the version is not raised over an unmigrated schema.
            throw new RuntimeException(ex);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * For version 5 this builds a migration from 4 to 5 that runs the V5 scripts.
     */
    public static Migration buildMigration(int version) {
        return new Migration(version - 1, version) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                initRawMigration(database, (long) version);
            }
        };
    }
}
