/*
 * Supplies the Room database for a single Article table. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops, validates and opens the schema, and pharaohDao lazily hands out
 * one shared PharaohDao_Impl. Where a statement is branched on the database type, it goes through
 * SQLiteInstrumentation.execSQL when the database is a platform SQLiteDatabase and through
 * SupportSQLiteDatabase.execSQL otherwise, with the same SQL on both paths. onOpen stores the
 * database in mDatabase and starts the invalidation tracker, which createInvalidationTracker sets
 * up to watch only Article. clearAllTables runs on the open helper's writable database inside the
 * base class transaction calls.
 */
package com.fenrabex.articles.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@Instrumented
public class PharaohDatabase_Impl : PharaohDatabase() {
  @Volatile
  @JvmField
  public var pharaohDaoInstance: PharaohDao_Impl? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1. RoomOpenHelper compares the first hash string with the one stored in
    // room_master_table to decide whether the on-disk schema matches this code.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Checked once and reused by all three statements below, since db does not change within
        // the call.
        val _sql_statement_0: Boolean = (db as Any) is SQLiteDatabase
        if (!_sql_statement_0) {
          // id is both NOT NULL and the primary key, and every other column is NOT NULL text,
          // which is exactly what onValidateSchema later expects.
          db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `imageSource` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `imageSource` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!_sql_statement_0) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!_sql_statement_0) {
          // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, so running
          // creation again overwrites the stored hash rather than adding another row.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '060d01e4c3eff6a3945f23a1f1da6fd4')")
        }
        else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '060d01e4c3eff6a3945f23a1f1da6fd4')");
        }
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        if (db as Any !is SQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `Article`")
        }
        else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `Article`");
        }
        // Listeners are told only after the table is gone; a null list means none were registered
        // and the loop is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stored first, then the invalidation tracker is initialised on this same connection
        // before any registered callbacks are notified.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_item: RoomDatabase.Callback in _callbacks) {
            _item.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop the FTS content sync triggers before migrating
        val _triggers: MutableList<String> = mutableListOf()
        // Trigger names are collected into a list and the cursor is closed before any DROP runs,
        // so the drops do not happen while the query is being iterated.
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0))
          }
        }
        for (_triggerName: String in _triggers) {
          // Only triggers with this prefix are removed; every other trigger survives the
          // migration.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsArticle: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // The fourth argument is the primary-key position: 1 for id, 0 for every column outside
        // the key.
        _columnsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("imageSource", TableInfo.Column("imageSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticle: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesArticle: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoArticle: TableInfo = TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle)
        // Reads the live table's columns, foreign keys and indices from db for comparison with the
        // expected description.
        val _existingArticle: TableInfo = TableInfo.read(db, "Article")
        // Any difference yields an invalid result whose message shows both the expected and the
        // found table descriptions; otherwise validation passes with no message.
        if (!_infoArticle.equals(_existingArticle)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Article(com.fenrabex.articles.model.Article).
              | Expected:
              |$_infoArticle
              | Found:
              |$_existingArticle
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "060d01e4c3eff6a3945f23a1f1da6fd4", "553c96bcd552ec7b2664b3c96e4dc0da")
    // The file name comes from config.name, and the factory held in config decides which concrete
    // helper is built.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views are registered, so only changes to Article are observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Article")
  }

  public override fun clearAllTables() {
    // Refuses to run on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      if (_db as Any !is SQLiteDatabase) {
        _db.execSQL("DELETE FROM `Article`")
      }
      else {
        SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `Article`")
      }
      super.setTransactionSuccessful()
    } finally {
      // Runs even if the delete throws; the transaction is rolled back when
      // setTransactionSuccessful was not reached.
      super.endTransaction()
      // Forces a full WAL checkpoint and closes its cursor at once; the result rows are never
      // read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
    // PharaohDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PharaohDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist; this method and getAutoMigrations both
   * return fresh empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun pharaohDao(): PharaohDao {
    // Fast path without locking once the DAO has been created.
    val _existing: PharaohDao_Impl? = pharaohDaoInstance
    if (_existing != null) {
      return _existing
    }
    // Create the DAO once, guarded against concurrent first access
    synchronized(this) {
      // Checked again inside the lock, so two threads that both pass the fast path still create
      // only one instance.
      if (pharaohDaoInstance == null) {
        pharaohDaoInstance = PharaohDao_Impl(this)
      }
      return pharaohDaoInstance!!
    }
  }
}
