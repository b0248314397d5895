/*
 * Supplies the concrete database behind AppDB. It builds the SQLite open helper whose callbacks
 * create the PlaylistItem and DBVideoItem tables at schema version 1, check both tables against
 * the expected layout, and record the opened connection. Both tables are registered with an
 * invalidation tracker, and clearAllTables empties them in one transaction. Each DAO getter lazily
 * creates a single DAO that shares this database for all later calls.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
    // Volatile, so a DAO published inside the synchronized block is seen fully built by threads
    // reading it on the unlocked fast path.
    private volatile DbVideoItemDao _dbVideoItemDao;

    private volatile PlaylistItemDao _playlistItemDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1, and createAllTables runs when the database file
        // is first created.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // name is both NOT NULL and the primary key, so each playlist name occurs at most
                // once and a row without a name cannot be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistItem` (`name` TEXT NOT NULL, `videos` TEXT, `videosCount` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // AUTOINCREMENT lets SQLite assign vid when the inserted value is NULL, which the
                // video DAO arranges for vid 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DBVideoItem` (`vid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` TEXT, `name` TEXT, `path` TEXT, `thumbUri` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written to row 42 is the same string passed below as the first hash to
                // RoomOpenHelper, which checks the stored row against it when opening.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"762fd49c28af3f42005e546ab892a77c\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `PlaylistItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DBVideoItem`");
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
                // The connection is stored before the invalidation tracker is set up on it and
                // before any registered callback sees it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column gives the name, the declared type, whether it is NOT NULL, and its
                // position in the primary key, with 0 meaning not part of it.
                final HashMap<String, TableInfo.Column> _columnsPlaylistItem = new HashMap<String, TableInfo.Column>(3);
                _columnsPlaylistItem.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsPlaylistItem.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
                _columnsPlaylistItem.put("videosCount", new TableInfo.Column("videosCount", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlaylistItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlaylistItem = new TableInfo("PlaylistItem", _columnsPlaylistItem, _foreignKeysPlaylistItem, _indicesPlaylistItem);
                // Reads the actual layout of the table from the open database so it can be
                // compared with the expected one.
                final TableInfo _existingPlaylistItem = TableInfo.read(_db, "PlaylistItem");
                // Any difference, such as videosCount allowing NULL or a missing column, stops the
                // open with an IllegalStateException that prints both layouts.
                if (!_infoPlaylistItem.equals(_existingPlaylistItem)) {
                    throw new IllegalStateException("Migration didn't properly handle PlaylistItem(com.ralmevia.videoplayerhd4k.player.database.PlaylistItem).\n"
                            + " Expected:\n" + _infoPlaylistItem + "\n"
                            + " Found:\n" + _existingPlaylistItem);
                }
                final HashMap<String, TableInfo.Column> _columnsDBVideoItem = new HashMap<String, TableInfo.Column>(5);
                // vid is NOT NULL and first in the primary key; the other four columns may hold
                // NULL.
                _columnsDBVideoItem.put("vid", new TableInfo.Column("vid", "INTEGER", true, 1));
                _columnsDBVideoItem.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
                _columnsDBVideoItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDBVideoItem.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                _columnsDBVideoItem.put("thumbUri", new TableInfo.Column("thumbUri", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDBVideoItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDBVideoItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDBVideoItem = new TableInfo("DBVideoItem", _columnsDBVideoItem, _foreignKeysDBVideoItem, _indicesDBVideoItem);
                final TableInfo _existingDBVideoItem = TableInfo.read(_db, "DBVideoItem");
                if (!_infoDBVideoItem.equals(_existingDBVideoItem)) {
                    throw new IllegalStateException("Migration didn't properly handle DBVideoItem(com.ralmevia.videoplayerhd4k.player.database.DBVideoItem).\n"
                            + " Expected:\n" + _infoDBVideoItem + "\n"
                            + " Found:\n" + _existingDBVideoItem);
                }
            }
        }, "762fd49c28af3f42005e546ab892a77c", "83daca235906f883cd4177db5098876e");
        // The helper is created under configuration.name, which is DB_NAME when the database comes
        // from AppDB.getAppDatabase.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Listing both tables lets Room notice writes to either one and notify observers
        // registered on those names.
        return new InvalidationTracker(this, "PlaylistItem","DBVideoItem");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or, if a
            // delete fails, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PlaylistItem`");
            _db.execSQL("DELETE FROM `DBVideoItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies pending write-ahead log content into the main file so the
            // VACUUM after it can shrink that file. The cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PlaylistItemDao playlistDao() {
        // This is the fast path without locking once the DAO exists. The second null check inside
        // the lock stops two threads from each building one.
        if (_playlistItemDao != null) {
            return _playlistItemDao;
        } else {
            synchronized(this) {
                if(_playlistItemDao == null) {
                    _playlistItemDao = new PlaylistItemDao_Impl(this);
                }
                return _playlistItemDao;
            }
        }
    }

    @Override
    public DbVideoItemDao videoDao() {
        if (_dbVideoItemDao != null) {
            return _dbVideoItemDao;
        } else {
            synchronized(this) {
                if(_dbVideoItemDao == null) {
                    _dbVideoItemDao = new DbVideoItemDao_Impl(this);
                }
                return _dbVideoItemDao;
            }
        }
    }
}
