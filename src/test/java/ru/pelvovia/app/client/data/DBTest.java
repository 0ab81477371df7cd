/*
 * Opens the app's Room database through AppModule and checks its version, its upgrades from older
 * files, and the StoryDao and TicketDao operations. oldDatabase writes a raw SQLite file at
 * DB.NAME with a chosen user version before open runs, so opening it runs the migrations. count
 * reads single integers back through SQL. DAO reads and transactional writes move to the io
 * scheduler before the test thread blocks on them.
 */
package ru.pelvovia.app.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.pelvovia.app.client.di.AppModule;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/**
 * The database the app opens (DB.NAME, version 29), its migrations and its two DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class DBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private DB open() {
        // Each call builds a fresh DB through the app's module, so the file name and migrations
        // are those the app uses.
        return new AppModule(context).provideDb();
    }

    private static void io(Action action) {
        // Blocks until the action has run on an io thread, so its writes are visible on the next
        // line; an exception thrown by the action is rethrown here.
        Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Getting the writable database forces the file open, which is when any migration runs or
     * fails.
     */
    private static SupportSQLiteDatabase writable(DB db) {
        return db.getOpenHelper().getWritableDatabase();
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            // Only the first column of the first row is read. A query with no rows makes getInt
            // fail.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * A database file left by an older app version: the given version, with tickets at version 25.
     */
    private void oldDatabase(int version, boolean withTickets) {
        // The plain SQLite API writes a file Room did not create, at the path Room will open.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB.NAME), null);
        if (withTickets) {
            old.execSQL("CREATE TABLE `tickets` (`id` INTEGER, `account_id` INTEGER, `fault` TEXT, `result_text` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `work_start_date` INTEGER, `deadline` INTEGER, `company_id` INTEGER, `house_id` INTEGER, `status` TEXT, `rate` INTEGER, `number` TEXT, `text` TEXT, `result_files` TEXT, `files` TEXT, PRIMARY KEY(`id`))");
            old.execSQL("CREATE TABLE `ticket_performers` (`ticket_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`, `user_id`))");
            // files holds a JSON array as text, which the upgraded ticket must read back as a
            // list.
            old.execSQL("INSERT INTO tickets (id, account_id, status, number, text, files) VALUES (12, 1, 'in_progress', '12', 'Старая заявка', '[\"3\"]')");
        }
        // This user version is what opening compares with 29 to pick the upgrade path.
        old.setVersion(version);
        old.close();
    }

    private static Ticket ticket(long id, long accountId, Long... performers) {
        Ticket ticket = new Ticket();
        ticket.setId(id);
        ticket.setAccountId(accountId);
        ticket.setStatus(TicketStatus.created);
        ticket.setText("Заявка " + id);
        List<TicketPerformerCrossRef> crossRefs = new ArrayList<>();
        for (Long performer : performers) {
            TicketPerformerCrossRef crossRef = new TicketPerformerCrossRef();
            crossRef.setUserId(performer);
            crossRefs.add(crossRef);
        }
        ticket.setPerformers(crossRefs);
        return ticket;
    }

    @Test
    public void opensAtVersion29AndStoresStories() {
        DB db = open();
        assertEquals(29, writable(db).getVersion());
        assertTrue(context.getDatabasePath(DB.NAME).exists());

        StoryDao stories = db.storyDao();
        Story story = new Story();
        story.setId(4L);
        story.setTitle("Новости дома");
        story.setSlides(Arrays.asList("8", "9"));
        story.setPinned(true);
        stories.replace(story).blockingAwait();
        Story stored = stories.findById(4L).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(Arrays.asList("8", "9"), stored.getSlides());
        assertEquals(Boolean.TRUE, stored.getPinned());
        assertNull(stored.getViewedAt());

        stories.deleteAll().blockingAwait();
        assertEquals(0, stories.findAll().subscribeOn(Schedulers.io()).blockingFirst().size());
        // findById is a Single, so a missing row comes as EmptyResultSetException rather than
        // null.
        assertThrows(EmptyResultSetException.class, () -> stories.findById(4L).subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void version25UpgradesKeepingItsTickets() {
        oldDatabase(25, true);
        DB db = open();
        // The ticket DAO's findById is a stream; blockingFirst takes its first value.
        FeignTicket kept = db.ticketDao().findById(12L).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("Старая заявка", kept.getTicket().getText());
        assertEquals(TicketStatus.in_progress, kept.getTicket().getStatus());
        assertEquals(Arrays.asList("3"), kept.getTicket().getFiles());
        // The version 25 table has no warranty column, so the migrated row reads it as null.
        assertNull(kept.getTicket().getWarranty());
        assertEquals(29, writable(db).getVersion());
        // After the upgrade no story row may have a null map_ids_public_paths; with no stories at
        // all, the count is trivially 0.
        assertEquals(0, count(writable(db), "SELECT count(*) FROM stories WHERE map_ids_public_paths IS NULL"));
    }

    @Test
    public void version24RunsTheAssetMigrationFirst() {
        oldDatabase(24, false);
        DB db = open();
        // The version 24 file has no ticket tables, so this insert succeeds only if the upgrade
        // created ticket_performers.
        io(() -> db.ticketDao().insertInTransaction(ticket(1, 1, 7L)));
        assertEquals(1, count(writable(db), "SELECT count(*) FROM ticket_performers"));
        assertEquals(29, writable(db).getVersion());
    }

    @Test
    public void aFailingAssetMigrationFailsTheUpgrade() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB.NAME), null);
        // the name of the migration's second table is taken
        old.execSQL("CREATE TABLE notes (text TEXT)");
        // In SQLite, tables and indexes share one namespace, so an index named ticket_performers
        // makes creating that table fail.
        old.execSQL("CREATE INDEX ticket_performers ON notes (text)");
        old.setVersion(24);
        old.close();
        // The failure surfaces when the database is first opened for writing, not when DB is
        // built.
        assertThrows(RuntimeException.class, () -> writable(open()));
    }

    @Test
    public void insertReplacesTheTicketsPerformers() {
        DB db = open();
        TicketDao tickets = db.ticketDao();
        io(() -> tickets.insertInTransaction(ticket(1, 1, 7L, 8L)));
        // Inserting ticket 1 again with performer 9 leaves only that performer; 7 and 8 are gone.
        io(() -> tickets.insertInTransaction(ticket(1, 1, 9L)));
        assertEquals(1, count(writable(db), "SELECT count(*) FROM ticket_performers WHERE ticket_id = 1"));
        // count reads the first column, so here it returns the single user_id, 9.
        assertEquals(9, count(writable(db), "SELECT user_id FROM ticket_performers WHERE ticket_id = 1"));
    }

    @Test
    public void replaceKeepsTheTicketsOfOtherAccounts() {
        TicketDao tickets = open().ticketDao();
        io(() -> tickets.insert(Arrays.asList(ticket(1, 1), ticket(2, 1), ticket(3, 2))));
        // Only account 1's tickets are replaced: 1 and 2 go and 4 comes, while account 2's ticket
        // 3 stays.
        io(() -> tickets.replaceInTransaction(Arrays.asList(ticket(4, 1)), 1L));
        assertEquals(1, tickets.findByAccountId(1L).subscribeOn(Schedulers.io()).blockingFirst().size());
        assertEquals(Long.valueOf(4), tickets.findByAccountId(1L).subscribeOn(Schedulers.io()).blockingFirst().get(0).getTicket().getId());
        assertEquals(Long.valueOf(3), tickets.findByAccountId(2L).subscribeOn(Schedulers.io()).blockingFirst().get(0).getTicket().getId());
    }

    @Test
    public void statusAndRateChangesReachTheOpenTicket() {
        TicketDao tickets = open().ticketDao();
        io(() -> tickets.insertInTransaction(ticket(1, 1)));
        List<FeignTicket> seen = new ArrayList<>();
        // The subscription stays open, so each later write can emit the ticket again into seen.
        tickets.findById(1L).subscribeOn(Schedulers.io()).subscribe(seen::add);
        tickets.changeStatus(1L, TicketStatus.canceled).subscribeOn(Schedulers.io()).blockingAwait();
        tickets.rateTicket(1L, 5).subscribeOn(Schedulers.io()).blockingAwait();
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s until the latest emission carries a rate. seen is filled from an io
        // thread, and the loop ends on the rate or on the deadline.
        while (System.currentTimeMillis() < end && (seen.isEmpty() || seen.get(seen.size() - 1).getTicket().getRate() == null)) {
            Thread.yield();
        }
        Ticket last = seen.get(seen.size() - 1).getTicket();
        assertEquals(TicketStatus.canceled, last.getStatus());
        assertEquals(Integer.valueOf(5), last.getRate());
    }
}
