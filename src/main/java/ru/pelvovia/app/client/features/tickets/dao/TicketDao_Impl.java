/*
 * Stores tickets in SQLite through Room and reads them back: it turns Ticket objects into rows of
 * the tickets table, and it keeps the ticket_performers link table. Writes use one insertion
 * adapter and five reusable statements that the constructor sets up once and every call shares.
 * Each write opens a transaction and, where it borrowed a shared statement, hands it back
 * afterwards. Reads bind their argument up front and then give a callable to RxRoom, which runs it
 * again whenever the tickets table changes, so subscribers see the result of any committed write.
 * Four converter fields translate the result, date, status and file-list fields in both
 * directions, and the bind code and the read code must agree on which column holds which field.
 */
package ru.pelvovia.app.client.features.tickets.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.features.tickets.converters.TicketResultConverter;
import ru.pelvovia.app.client.features.tickets.converters.TicketStatusConverter;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/**
 * Final subclass of TicketDao. Most abstract methods are answered with SQL here, while
 * insertInTransaction and replaceInTransaction wrap the superclass bodies in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl extends TicketDao {
  // The one database that every statement, transaction and change observer in this class is tied
  // to; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds one Ticket to the 19 placeholders of an INSERT OR REPLACE; both the single insert and
  // the list insert go through it, so both follow the same replace rule.
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  // Maps resultType to and from the text kept in the fault column; the same instance serves the
  // bind side and both readers.
  private final TicketResultConverter __ticketResultConverter = new TicketResultConverter();

  // Turns the four date fields into Long column values and back; a null on either side stands for
  // a missing date, stored as SQL NULL.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Translates TicketStatus to and from its stored text; used by bind, changeStatus and both
  // readers, so all of them store a status the same way.
  private final TicketStatusConverter __ticketStatusConverter = new TicketStatusConverter();

  // Flattens the two file lists into one string each for storage and rebuilds them on read.
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  // Each SharedSQLiteStatement compiles its SQL on first acquire and then lends out one reusable
  // statement; every user pairs acquire with release in a finally block, as the methods below do,
  // because a statement not released is not lent out again.
  private final SharedSQLiteStatement __preparedStmtOfFlushPerformers;

  // Shared statement behind addTicketPerformer; binds ticket_id first and user_id second.
  private final SharedSQLiteStatement __preparedStmtOfAddTicketPerformer;

  // Shared statement behind deleteAllByAccountId; only the tickets table is named in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByAccountId;

  // Shared statement behind changeStatus; status is bound before id because SET comes before WHERE
  // in the SQL.
  private final SharedSQLiteStatement __preparedStmtOfChangeStatus;

  // Shared statement behind rateTicket; same placeholder order as changeStatus, with the rate
  // first.
  private final SharedSQLiteStatement __preparedStmtOfRateTicket;

  // Only builds the adapter and the five statement holders against the given database; no SQL is
  // compiled until a statement is first acquired.
  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row colliding on a primary or unique key is removed and the new
        // row inserted, so saving a Ticket that already exists overwrites every column instead of
        // failing. The column order here fixes the placeholder numbers that bind uses.
        return "INSERT OR REPLACE INTO `tickets` (`id`,`account_id`,`fault`,`result_text`,`created_at`,`closed_at`,`work_start_date`,`deadline`,`company_id`,`house_id`,`status`,`rate`,`commercial`,`warranty`,`cost`,`number`,`text`,`result_files`,`files`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountId());
        }
        // The value from getResultType goes to the column named fault, placeholder 3. Both readers
        // take fault back into resultType, so renaming only one side would break the round trip.
        final String _tmp = __ticketResultConverter.getTicketResult(value.getResultType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getResultText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResultText());
        }
        // The Long from the converter is stored as it comes; when the converter gives null the
        // column gets NULL instead of a number.
        final Long _tmp_1 = __zonedDateTimeConverter.toLong(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2 = __zonedDateTimeConverter.toLong(value.getClosedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __zonedDateTimeConverter.toLong(value.getWorkStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Long _tmp_4 = __zonedDateTimeConverter.toLong(value.getDeadline());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Company and house ids are stored as plain integers with no conversion, placeholders 9
        // and 10.
        if (value.getCompanyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCompanyId());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHouseId());
        }
        // Status is stored as converter text at placeholder 11, the same text changeStatus writes,
        // so both paths produce rows the readers decode alike.
        final String _tmp_5 = __ticketStatusConverter.getTicketStatus(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        if (value.getRate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRate());
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL, which
        // keeps three distinct states that the readers turn back the same way.
        final Integer _tmp_6;
        if (value.getCommercial() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCommercial() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getWarranty() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getWarranty() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        // Cost is bound as a floating value, so an amount such as 1500.5 keeps its fraction.
        if (value.getCost() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCost());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNumber());
        }
        if (value.getText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getText());
        }
        // The two file lists each become one string, result_files at placeholder 18 and files at
        // 19; the readers rebuild them with asFileEntityType.
        final String _tmp_8 = __fileIdConverter.asString(value.getResultFiles());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9 = __fileIdConverter.asString(value.getFiles());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
      }
    };
    this.__preparedStmtOfFlushPerformers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every performer link of one ticket. A NULL ticket id matches no row, because
        // ticket_id = NULL is never true in SQL.
        final String _query = "DELETE FROM ticket_performers WHERE ticket_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddTicketPerformer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, adding a pair that collides on a key of ticket_performers replaces the
        // old row instead of raising a constraint error.
        final String _query = "INSERT OR REPLACE INTO ticket_performers (ticket_id, user_id) VALUES (?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all tickets of one account in one statement; a NULL account id matches nothing.
        final String _query = "DELETE FROM tickets WHERE account_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the status column of the row with the given id; an id with no row
        // changes zero rows and raises no error.
        final String _query = "UPDATE tickets SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRateTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the rate column; a NULL rate clears any earlier rating.
        final String _query = "UPDATE tickets SET rate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Ticket ticket) {
    // Completable.fromCallable puts off the work until subscription, so nothing is written until
    // someone subscribes, and it runs again for each new subscriber. An exception from the insert
    // reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert commits only because setTransactionSuccessful runs before endTransaction. If
        // the insert throws, the finally block ends the transaction without that mark and the
        // write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicket.insert(ticket);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<Ticket> tickets) {
    // Room's guard against calling this blocking method from inside a suspending transaction
    // context; the other blocking writes here start the same way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: with three tickets either all three rows are
      // written or, if the second throws, none are. An empty list commits an empty transaction.
      __insertionAdapterOfTicket.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertInTransaction(final Ticket ticket) {
    __db.beginTransaction();
    try {
      super.insertInTransaction(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceInTransaction(final List<Ticket> tickets, final Long accountId) {
    __db.beginTransaction();
    try {
      super.replaceInTransaction(tickets, accountId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void flushPerformers(final Long ticketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFlushPerformers.acquire();
    int _argIndex = 1;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ticketId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped; deleting links
      // of a ticket that has none simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFlushPerformers.release(_stmt);
    }
  }

  @Override
  public void addTicketPerformer(final Long ticketId, final Long performerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddTicketPerformer.acquire();
    int _argIndex = 1;
    if (ticketId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ticketId);
    }
    _argIndex = 2;
    if (performerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, performerId);
    }
    __db.beginTransaction();
    try {
      // The row id that executeInsert returns is ignored; the method gives its caller no feedback
      // beyond throwing on failure.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddTicketPerformer.release(_stmt);
    }
  }

  @Override
  public void deleteAllByAccountId(final Long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByAccountId.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, accountId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByAccountId.release(_stmt);
    }
  }

  @Override
  public Completable changeStatus(final Long id, final TicketStatus status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfChangeStatus.acquire();
        int _argIndex = 1;
        // The converter decides the stored text; when it returns null the status column is set to
        // NULL.
        final String _tmp = __ticketStatusConverter.getTicketStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfChangeStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable rateTicket(final Long id, final Integer rate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRateTicket.acquire();
        int _argIndex = 1;
        if (rate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, rate);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRateTicket.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<FeignTicket> findById(final Long id) {
    final String _sql = "SELECT * FROM tickets where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The true flag runs each query inside a transaction, and the table list is what Room watches:
    // any committed write to tickets, including changeStatus and rateTicket, runs the query again
    // and emits a new value.
    return RxRoom.createFlowable(__db, true, new String[]{"tickets"}, new Callable<FeignTicket>() {
      @Override
      public FeignTicket call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // renamed or dropped column throws here on every run.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
            final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start_date");
            final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfCommercial = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
            final int _cursorIndexOfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfResultFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "result_files");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final FeignTicket _result;
            // LIMIT 1 gives at most one row. With no row, _result stays null, and RxRoom emits
            // nothing for a null result instead of passing null downstream, so a missing ticket
            // produces no item.
            if(_cursor.moveToFirst()) {
              final Ticket _tmpTicket;
              // A Ticket is built only if at least one of the 19 columns is non-null; a row that
              // is NULL in every column yields a wrapper around a null ticket, not an empty
              // Ticket.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfResultType) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfClosedAt) && _cursor.isNull(_cursorIndexOfWorkStartDate) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfHouseId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfCommercial) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfResultFiles) && _cursor.isNull(_cursorIndexOfFiles))) {
                _tmpTicket = new Ticket();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpTicket.setId(_tmpId);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpAccountId = null;
                } else {
                  _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _tmpTicket.setAccountId(_tmpAccountId);
                final String _tmpResultType;
                if (_cursor.isNull(_cursorIndexOfResultType)) {
                  _tmpResultType = null;
                } else {
                  _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
                }
                // The fault column fills resultType, matching placeholder 3 on the bind side.
                _tmpTicket.setResultType(__ticketResultConverter.getTicketResult(_tmpResultType));
                final String _tmpResultText;
                if (_cursor.isNull(_cursorIndexOfResultText)) {
                  _tmpResultText = null;
                } else {
                  _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
                }
                _tmpTicket.setResultText(_tmpResultText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // Each date column goes through the converter even when NULL, so what a missing
                // date becomes is up to toZonedDateTime.
                _tmpTicket.setCreatedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                _tmpTicket.setClosedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkStartDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfWorkStartDate);
                }
                _tmpTicket.setWorkStartDate(__zonedDateTimeConverter.toZonedDateTime(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeadline)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfDeadline);
                }
                _tmpTicket.setDeadline(__zonedDateTimeConverter.toZonedDateTime(_tmp_3));
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _tmpTicket.setCompanyId(_tmpCompanyId);
                final Long _tmpHouseId;
                if (_cursor.isNull(_cursorIndexOfHouseId)) {
                  _tmpHouseId = null;
                } else {
                  _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
                }
                _tmpTicket.setHouseId(_tmpHouseId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpTicket.setStatus(__ticketStatusConverter.getTicketStatus(_tmpStatus));
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpTicket.setRate(_tmpRate);
                final Boolean _tmpCommercial;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCommercial)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCommercial);
                }
                if (_tmp_4 == null) {
                  _tmpCommercial = null;
                } else {
                  // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, and
                  // a 2 written by other SQL would also give true. NULL stays null.
                  _tmpCommercial = _tmp_4 != 0;
                }
                _tmpTicket.setCommercial(_tmpCommercial);
                final Boolean _tmpWarranty;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfWarranty)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfWarranty);
                }
                if (_tmp_5 == null) {
                  _tmpWarranty = null;
                } else {
                  _tmpWarranty = _tmp_5 != 0;
                }
                _tmpTicket.setWarranty(_tmpWarranty);
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  // Cost is read back as a double, matching bindDouble on the way in.
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                }
                _tmpTicket.setCost(_tmpCost);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpTicket.setNumber(_tmpNumber);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _tmpTicket.setText(_tmpText);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfResultFiles)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfResultFiles);
                }
                // Both file columns are handed to the converter as strings, possibly null, to
                // rebuild the lists.
                _tmpTicket.setResultFiles(__fileIdConverter.asFileEntityType(_tmp_6));
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFiles)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfFiles);
                }
                _tmpTicket.setFiles(__fileIdConverter.asFileEntityType(_tmp_7));
              }  else  {
                _tmpTicket = null;
              }
              // The wrapper is created once a row is found, even when its ticket is null.
              _result = new FeignTicket();
              _result.setTicket(_tmpTicket);
            } else {
              _result = null;
            }
            // Nothing was written, but marking success lets endTransaction close the read
            // transaction normally after the cursor is closed by the inner finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FeignTicket>> findByAccountId(final Long accountId) {
    final String _sql = "SELECT * FROM tickets where account_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, accountId);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"tickets"}, new Callable<List<FeignTicket>>() {
      @Override
      public List<FeignTicket> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "fault");
            final int _cursorIndexOfResultText = CursorUtil.getColumnIndexOrThrow(_cursor, "result_text");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfWorkStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start_date");
            final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfCommercial = CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
            final int _cursorIndexOfWarranty = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfResultFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "result_files");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            // getCount is used only as the starting capacity; the loop below sets the real size.
            final List<FeignTicket> _result = new ArrayList<FeignTicket>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Ticket _tmpTicket;
              // Same all-null rule as findById: a row that is NULL in every column adds a wrapper
              // whose ticket is null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfResultType) && _cursor.isNull(_cursorIndexOfResultText) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfClosedAt) && _cursor.isNull(_cursorIndexOfWorkStartDate) && _cursor.isNull(_cursorIndexOfDeadline) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfHouseId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfCommercial) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfResultFiles) && _cursor.isNull(_cursorIndexOfFiles))) {
                _tmpTicket = new Ticket();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpTicket.setId(_tmpId);
                final Long _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpAccountId = null;
                } else {
                  _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                }
                _tmpTicket.setAccountId(_tmpAccountId);
                final String _tmpResultType;
                if (_cursor.isNull(_cursorIndexOfResultType)) {
                  _tmpResultType = null;
                } else {
                  _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
                }
                _tmpTicket.setResultType(__ticketResultConverter.getTicketResult(_tmpResultType));
                final String _tmpResultText;
                if (_cursor.isNull(_cursorIndexOfResultText)) {
                  _tmpResultText = null;
                } else {
                  _tmpResultText = _cursor.getString(_cursorIndexOfResultText);
                }
                _tmpTicket.setResultText(_tmpResultText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpTicket.setCreatedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp));
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfClosedAt);
                }
                _tmpTicket.setClosedAt(__zonedDateTimeConverter.toZonedDateTime(_tmp_1));
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfWorkStartDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfWorkStartDate);
                }
                _tmpTicket.setWorkStartDate(__zonedDateTimeConverter.toZonedDateTime(_tmp_2));
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeadline)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfDeadline);
                }
                _tmpTicket.setDeadline(__zonedDateTimeConverter.toZonedDateTime(_tmp_3));
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _tmpTicket.setCompanyId(_tmpCompanyId);
                final Long _tmpHouseId;
                if (_cursor.isNull(_cursorIndexOfHouseId)) {
                  _tmpHouseId = null;
                } else {
                  _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
                }
                _tmpTicket.setHouseId(_tmpHouseId);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpTicket.setStatus(__ticketStatusConverter.getTicketStatus(_tmpStatus));
                final Integer _tmpRate;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                  _tmpRate = null;
                } else {
                  _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                }
                _tmpTicket.setRate(_tmpRate);
                final Boolean _tmpCommercial;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCommercial)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCommercial);
                }
                if (_tmp_4 == null) {
                  _tmpCommercial = null;
                } else {
                  _tmpCommercial = _tmp_4 != 0;
                }
                _tmpTicket.setCommercial(_tmpCommercial);
                final Boolean _tmpWarranty;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfWarranty)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfWarranty);
                }
                if (_tmp_5 == null) {
                  _tmpWarranty = null;
                } else {
                  _tmpWarranty = _tmp_5 != 0;
                }
                _tmpTicket.setWarranty(_tmpWarranty);
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                }
                _tmpTicket.setCost(_tmpCost);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpTicket.setNumber(_tmpNumber);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _tmpTicket.setText(_tmpText);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfResultFiles)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfResultFiles);
                }
                _tmpTicket.setResultFiles(__fileIdConverter.asFileEntityType(_tmp_6));
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFiles)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfFiles);
                }
                _tmpTicket.setFiles(__fileIdConverter.asFileEntityType(_tmp_7));
              }  else  {
                _tmpTicket = null;
              }
              final FeignTicket _item;
              _item = new FeignTicket();
              _item.setTicket(_tmpTicket);
              // Each row adds exactly one item, so the list size always equals the row count, even
              // when some wrapped tickets are null.
              _result.add(_item);
            }
            // The whole list is read inside one transaction, so it reflects a single state of the
            // table.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside; the four converters used here are
  // created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
