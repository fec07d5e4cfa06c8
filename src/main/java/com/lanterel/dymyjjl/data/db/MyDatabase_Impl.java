/*
 * Implements MyDatabase for Room. Its open helper creates the record and basic_record tables and
 * stores IDENTITY_HASH in room_master_table. On open it checks that the columns in the file match
 * the entities, and it fails with an Expected/Found message when they don't. The invalidation
 * tracker watches the same two tables, so observers of either one are told when it changes. Each
 * DAO is built once, on first use. clearAllTables empties both tables in one transaction, then
 * checkpoints and vacuums the file.
 */
package com.lanterel.dymyjjl.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dao.BasicRecordDao;
import dao.PeriodRecordDao;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's implementation of MyDatabase, written in the form Room 2.4.2 generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // The hash must change whenever the schema does: on open Room compares it with the value stored
  // in room_master_table, and refuses a file whose hash differs. It is passed below both as the
  // identity hash and as the legacy hash.
  private static final String IDENTITY_HASH = "bd3e52162788b0f3fc003a09ec5632a4";

  // Volatile, so the unlocked first check in periodRecordDao sees a DAO that another thread has
  // fully published.
  private volatile PeriodRecordDao _periodRecordDao;

  private volatile BasicRecordDao _basicRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1, matching @Database(version = 1). RoomOpenHelper calls createAllTables for
    // a new file and onValidateSchema when it opens an existing one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror PeriodRecord, and every one is NOT NULL. AUTOINCREMENT lets a null id, as
        // the insert adapter binds for 0, take the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `status` INTEGER NOT NULL, `blood` REAL NOT NULL, `pain` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `basic_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `sex` TEXT NOT NULL, `weight` TEXT NOT NULL, `temperature` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one stored hash, the one that later
        // opens compare.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are dropped first, and only then is each
        // callback given on the builder told. mCallbacks is null when the builder got none.
        _db.execSQL("DROP TABLE IF EXISTS `record`");
        _db.execSQL("DROP TABLE IF EXISTS `basic_record`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for RoomDatabase and prepares the invalidation tracker on it
        // before any callback can run a query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of record, taken from the PeriodRecord entity. The fourth argument is the
        // primary-key position, which is 1 only for id.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("blood", new TableInfo.Column("blood", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("pain", new TableInfo.Column("pain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecord = new TableInfo("record", _columnsRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the columns that are actually in the file. Any difference in name,
        // type, nullability or key makes the open fail, and the message carries both shapes.
        final TableInfo _existingRecord = TableInfo.read(_db, "record");
        if (! _infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "record(com.lanterel.dymyjjl.data.bean.PeriodRecord).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        // Same check for basic_record. It is reached only when record matched, so the first
        // mismatch is the one reported.
        final HashMap<String, TableInfo.Column> _columnsBasicRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsBasicRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicRecord.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicRecord.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicRecord.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBasicRecord = new TableInfo("basic_record", _columnsBasicRecord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBasicRecord = TableInfo.read(_db, "basic_record");
        if (! _infoBasicRecord.equals(_existingBasicRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "basic_record(com.lanterel.dymyjjl.data.bean.BasicRecord).\n"
                  + " Expected:\n" + _infoBasicRecord + "\n"
                  + " Found:\n" + _existingBasicRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The builder's context, file name and helper factory make the SQLite helper; the callback
    // above drives creation, validation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker covers
    // just the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record", "basic_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction: either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `record`");
      _db.execSQL("DELETE FROM `basic_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletes into the main file.
      // VACUUM then shrinks it; SQLite refuses VACUUM inside a transaction, so it is skipped while
      // an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list and no converter has to be
    // given on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PeriodRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BasicRecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so Room gets an empty list and needs no specs.
    return Arrays.<Migration>asList();
  }

  @Override
  public PeriodRecordDao periodRecordDao() {
    // Double-checked creation: the unlocked read serves later calls, and the second check under
    // the lock stops two threads from each building a DAO.
    if (_periodRecordDao != null) {
      return _periodRecordDao;
    }
    synchronized (this) {
      if (_periodRecordDao == null) {
        _periodRecordDao = new PeriodRecordDao(this);
      }
      return _periodRecordDao;
    }
  }

  @Override
  public BasicRecordDao basicRecordDao() {
    // Same double-checked, once-only creation as periodRecordDao.
    if (_basicRecordDao != null) {
      return _basicRecordDao;
    }
    synchronized (this) {
      if (_basicRecordDao == null) {
        _basicRecordDao = new BasicRecordDao(this);
      }
      return _basicRecordDao;
    }
  }
}
