/*
 * Room database implementation for DB: the open helper creates the tickets, ticket performers and
 * stories tables at version 29, the invalidation tracker watches those three, and clearAllTables
 * empties them. Story and ticket DAOs are built lazily once and cached, while every other DAO
 * accessor returns a new empty instance on each call.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.stories.dao.StoryDao;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.stories.dao.StoryDao_Impl;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao_Impl;

/**
 * The implementation Room would generate for DB (its processor is not run in this build). At
 * version 29 it holds the tables the DAO implementations and the auto migrations use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // Volatile so the unsynchronized first read in storyDao sees a fully built DAO published by
  // another thread.
  private volatile StoryDao _storyDao;

  // Same lazy, double-checked pattern as _storyDao, used by ticketDao.
  private volatile TicketDao _ticketDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 29; the same hash string is given after it as identity and
    // legacy hash, so either form stored in the master table matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(29) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is nullable, id included; files and result_files are TEXT, and warranty
        // defaults to NULL for rows inserted without it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` INTEGER, `account_id` INTEGER, `fault` TEXT, `result_text` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `work_start_date` INTEGER, `deadline` INTEGER, `company_id` INTEGER, `house_id` INTEGER, `status` TEXT, `rate` INTEGER, `commercial` INTEGER, `cost` REAL, `number` TEXT, `text` TEXT, `result_files` TEXT, `files` TEXT, `warranty` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
        // Composite key: one row per ticket and user pair, so the same performer cannot be stored
        // twice for one ticket.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_performers` (`ticket_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`ticket_id`, `user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER, `title` TEXT, `cover` TEXT, `slides` TEXT, `action` TEXT, `company_id` INTEGER, `pinned` INTEGER, `created_at` INTEGER, `archived_at` INTEGER, `viewed_at` INTEGER, `map_ids_public_paths` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table; the row written below holds the identity hash RoomOpenHelper
        // checks when the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row even when this runs on a file that already has one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5f6ad0e2f0f43c0b4b1d1b4a7e0c329')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called by Room before createAllTables on a destructive fallback; only these three tables
        // are dropped, the master table is kept.
        db.execSQL("DROP TABLE IF EXISTS `tickets`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_performers`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
      }

      // Nothing more is needed after creation; the tables and the hash row already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection before initialising the invalidation tracker, which installs
        // its triggers on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Always valid: no table or column is compared, so opening never fails this check.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5f6ad0e2f0f43c0b4b1d1b4a7e0c329", "a5f6ad0e2f0f43c0b4b1d1b4a7e0c329");
    // The file name comes from the Room configuration, and that configuration's open helper
    // factory builds the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Returns the helper without opening it; the file is created or upgraded on first access.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are tracked; both maps are empty because there are no FTS shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tickets", "ticket_performers", "stories");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    // Opened writable before the transaction, so the checkpoint and VACUUM in finally use the same
    // connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure midway rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `ticket_performers`");
      _db.execSQL("DELETE FROM `stories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pages into the main file, and
      // VACUUM runs only when no outer transaction is open, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO that needs converters to the classes its implementation lists, so Room can
    // check the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No spec is registered, so the builder has none to supply.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * 25 to 29; the 25 to 26 step builds its own spec.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each entry steps one version, so a version 27 file runs 27 to 28 and then 28 to 29.
    return Arrays.asList(new DB_AutoMigration_25_26_Impl(), new DB_AutoMigration_26_27_Impl(), new DB_AutoMigration_27_28_Impl(), new DB_AutoMigration_28_29_Impl());
  }

  // The first call builds the DAO under the lock, rechecking inside it so two threads racing here
  // still share one instance.
  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  // Same double-checked lazy creation as storyDao.
  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  /**
   * The DAOs below have no queries in this code.
   */
  @Override
  public ProfileDao profileDao() {
    // A new anonymous instance per call; unlike the story and ticket DAOs, nothing is cached.
    return new ProfileDao() {
    };
  }
  @Override
  public LoginDao loginDao() {
    return new LoginDao() {
    };
  }
  @Override
  public MeterValueDao meterValueDao() {
    return new MeterValueDao() {
    };
  }
  @Override
  public MeterIndexDao meterIndexDao() {
    return new MeterIndexDao() {
    };
  }
  @Override
  public PaymentDao paymentDao() {
    return new PaymentDao() {
    };
  }
  @Override
  public CrmFileDao fileDao() {
    return new CrmFileDao() {
    };
  }
  @Override
  public StorageFileDao storageFileDao() {
    return new StorageFileDao() {
    };
  }
  @Override
  public OrderDao orderDao() {
    return new OrderDao() {
    };
  }
  @Override
  public CustomerDao customerDao() {
    return new CustomerDao() {
    };
  }
  @Override
  public SettingDao marketplaceSettingDao() {
    return new SettingDao() {
    };
  }
  @Override
  public ReceptionThemeDao receptionThemeDao() {
    return new ReceptionThemeDao() {
    };
  }
  @Override
  public ReceptionRecordDao receptionRecordDao() {
    return new ReceptionRecordDao() {
    };
  }
  @Override
  public MeterDao meterDao() {
    return new MeterDao() {
    };
  }
  @Override
  public PassesDao passesDao() {
    return new PassesDao() {
    };
  }
  @Override
  public DevicesDao devicesDao() {
    return new DevicesDao() {
    };
  }
  @Override
  public NewsDao newsDao() {
    return new NewsDao() {
    };
  }
  @Override
  public FavoriteDao favoriteDao() {
    return new FavoriteDao() {
    };
  }
  @Override
  public NoticeDao noticeDao() {
    return new NoticeDao() {
    };
  }
  @Override
  public AppealDao appealDao() {
    return new AppealDao() {
    };
  }
  @Override
  public AppealTypeDao appealTypeDao() {
    return new AppealTypeDao() {
    };
  }
  @Override
  public CategoryDao categoryDao() {
    return new CategoryDao() {
    };
  }
  @Override
  public ProductDao productDao() {
    return new ProductDao() {
    };
  }
  @Override
  public PerformerDao performerDao() {
    return new PerformerDao() {
    };
  }
  @Override
  public ReviewDao reviewDao() {
    return new ReviewDao() {
    };
  }
  @Override
  public OrderObjectDao orderObjectDao() {
    return new OrderObjectDao() {
    };
  }
  @Override
  public OrderGhostDao orderGhostDao() {
    return new OrderGhostDao() {
    };
  }
  @Override
  public ReceiptDao receiptDao() {
    return new ReceiptDao() {
    };
  }
  @Override
  public CompanyDao companyDao() {
    return new CompanyDao() {
    };
  }
  @Override
  public OfficeDao officeDao() {
    return new OfficeDao() {
    };
  }
  @Override
  public SiteSettingsDao siteSettingsDao() {
    // Last of the uncached accessors; apart from stories and tickets, no DAO here is backed by a
    // table created above.
    return new SiteSettingsDao() {
    };
  }
}
