/*
 * Stores Story objects in the SQLite table "stories" through Room and reads them back as RxJava
 * streams. The constructor builds two reusable statements: an insertion adapter that binds eleven
 * Story fields to an INSERT OR REPLACE, and a shared DELETE. Both insert overloads and deleteAlll
 * run these inside a database transaction. findAll and findById acquire RoomSQLiteQuery objects
 * and pass Callables to RxRoom, which rebuild each Story from a cursor row. The rebuild uses the
 * same converter instances that encoded the text and number columns during writes, so write and
 * read encodings must stay in step.
 */
package ru.pelvovia.app.client.features.stories.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.features.stories.converters.MapConverter;
import ru.pelvovia.app.client.features.stories.converters.StoryActionButtonConverter;
import ru.pelvovia.app.client.features.stories.entities.Story;

/**
 * Concrete StoryDao bound to one RoomDatabase; every method runs its SQL through that database's
 * transactions and cursors.
 */
public final class StoryDao_Impl extends StoryDao {
  private final RoomDatabase db;

  /**
   * Created once in the constructor and shared by both insert overloads, so the INSERT text and
   * binding order exist in one place only.
   */
  private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  /**
   * Each converter is one instance per DAO, shared by bind and by both readers, so a column is
   * decoded by the same object that encoded it.
   */
  private final FileIdConverter __fileIdConverter = new FileIdConverter();

  private final MapConverter __mapConverter = new MapConverter();

  private final StoryActionButtonConverter __storyActionButtonConverter = new StoryActionButtonConverter();

  /**
   * Used for all three date columns (created_at, archived_at, viewed_at), which are stored as
   * numbers.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Pooled by Room: deleteAlll must acquire it and release it afterwards so later calls can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlll;

  public StoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint, such as a repeated key,
        // replaces the stored row instead of failing the insert. The column order here fixes the
        // placeholder indices 1 to 11 used in bind, so both must change together.
        return "INSERT OR REPLACE INTO `stories` (`id`,`title`,`cover`,`slides`,`map_ids_public_paths`,`action`,`company_id`,`pinned`,`created_at`,`archived_at`,`viewed_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover());
        }
        final String _tmp;
        // Slides are flattened to one text column. A null result from the converter is stored as
        // NULL rather than as a string.
        _tmp = __fileIdConverter.asString(value.getSlides());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // This value goes through the MapConverter held in __mapConverter. Reads
        // must decode it with that same instance for the round trip to match.
        _tmp_1 = __mapConverter.fromMap(value.getMapIdsPublicPaths());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __storyActionButtonConverter.fromStoryActionButton(value.getAction());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyId());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL. This keeps three states apart, and the readers rely on that.
        final Integer _tmp_3;
        if (value.getPinned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPinned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final Long _tmp_4;
        // Dates are written as longs. A null Long from the converter becomes NULL, which the
        // readers turn back into a null date.
        _tmp_4 = __dateConverter.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __dateConverter.toLong(value.getArchivedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Long _tmp_6;
        _tmp_6 = __dateConverter.toLong(value.getViewedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
      }
    };
    // Has no WHERE clause and so clears the whole table.
    this.__preparedStmtOfDeleteAlll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Story story) {
    // Room's guard against running this blocking call on a thread that is inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls the insert back.
      __insertionAdapterOfStory.insert(story);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Story> storyList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure midway leaves none of its rows.
      // An empty list binds nothing and commits an empty transaction.
      __insertionAdapterOfStory.insert(storyList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAlll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAlll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Story>> findAll() {
    // Has no bind arguments, so the query is acquired with zero slots.
    final String _sql = "SELECT * FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the "stories" table makes RxRoom rerun the Callable after the table changes, for
    // example after insert or deleteAlll, and emit a fresh list. The true flag asks for the query
    // to run inside a transaction.
    return RxRoom.createFlowable(db, true, new String[]{"stories"}, new Callable<List<Story>>() {
      @Override
      public List<Story> call() throws Exception {
        // Reading the whole cursor inside one transaction keeps every row of a single emission
        // from the same database state.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run rather than per row.
            // getColumnIndexOrThrow fails the emission if a column is missing from the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
            final int _cursorIndexOfMapIdsPublicPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "map_ids_public_paths");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfArchivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_at");
            final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_at");
            // The list is sized from the row count. An empty table gives an empty list rather than
            // an error, unlike findById.
            final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Story _item;
              _item = new Story();
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpCover;
              if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
              } else {
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
              }
              _item.setCover(_tmpCover);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSlides)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSlides);
              }
              // A NULL slides column is passed to the converter as null, so the converter alone
              // decides what a Story gets in that case.
              _item.setSlides(__fileIdConverter.asFileEntityType(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMapIdsPublicPaths)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfMapIdsPublicPaths);
              }
              _item.setMapIdsPublicPaths(__mapConverter.toMap(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAction)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAction);
              }
              _item.setAction(__storyActionButtonConverter.toStoryActionButton(_tmp_2));
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              _item.setCompanyId(_tmpCompanyId);
              final Boolean _tmpPinned;
              final Integer _tmp_3;
              // Decoding reverses bind: NULL gives null, 0 gives false, and any other value, such
              // as 1 or 2, gives true.
              if (_cursor.isNull(_cursorIndexOfPinned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
              }
              if (_tmp_3 == null) {
                _tmpPinned = null;
              } else {
                _tmpPinned = _tmp_3 != 0;
              }
              _item.setPinned(_tmpPinned);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateConverter.toDate(_tmp_4));
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfArchivedAt);
              }
              _item.setArchivedAt(__dateConverter.toDate(_tmp_5));
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfViewedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
              }
              _item.setViewedAt(__dateConverter.toDate(_tmp_6));
              _result.add(_item);
            }
            // The transaction only reads, but marking it successful lets endTransaction in the
            // outer finally commit instead of rolling back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The Flowable may run this Callable many times, so the pooled query cannot be released
      // after the first run. It is released only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Story> findById(final Long id) {
    // LIMIT 1 stops the scan at the first matching row, which is the only row that is read.
    final String _sql = "SELECT * FROM stories where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, "id = NULL" is never true, so a null id always ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Unlike findAll, this query does not watch the table and runs without a transaction. Each
    // subscription runs the query once and emits one value or an error.
    return RxRoom.createSingle(new Callable<Story>() {
      @Override
      public Story call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
          final int _cursorIndexOfMapIdsPublicPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "map_ids_public_paths");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfArchivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "archived_at");
          final int _cursorIndexOfViewedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed_at");
          final Story _result;
          // moveToFirst returns false when no row matched, which leads to the null result handled
          // below.
          if (_cursor.moveToFirst()) {
            _result = new Story();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSlides)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSlides);
            }
            _result.setSlides(__fileIdConverter.asFileEntityType(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMapIdsPublicPaths)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMapIdsPublicPaths);
            }
            _result.setMapIdsPublicPaths(__mapConverter.toMap(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAction);
            }
            _result.setAction(__storyActionButtonConverter.toStoryActionButton(_tmp_2));
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            _result.setCompanyId(_tmpCompanyId);
            final Boolean _tmpPinned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPinned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            }
            if (_tmp_3 == null) {
              _tmpPinned = null;
            } else {
              _tmpPinned = _tmp_3 != 0;
            }
            _result.setPinned(_tmpPinned);
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateConverter.toDate(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfArchivedAt);
            }
            _result.setArchivedAt(__dateConverter.toDate(_tmp_5));
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfViewedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfViewedAt);
            }
            _result.setViewedAt(__dateConverter.toDate(_tmp_6));
          } else {
            _result = null;
          }
          // A missing row becomes an error delivered through the Single, because a Single cannot
          // emit null. The message includes the SQL text to help with diagnosis.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection for the same reason as in findAll: each new subscription reuses the
      // same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO creates its converters itself with new and needs none
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
