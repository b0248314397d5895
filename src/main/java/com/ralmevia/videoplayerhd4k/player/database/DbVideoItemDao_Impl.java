/*
 * Implements the video DAO over the RoomDatabase it is given. Each write runs in its own
 * transaction, the two deletes reuse pooled prepared statements, and getVideosList maps every row
 * of DBVideoItem into a new DBVideoItem. Nothing is cached between calls, so a returned list
 * reflects the table at the time of the query.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVideoItemDao_Impl implements DbVideoItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfDBVideoItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOldVideo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteVideoByName;

    public DbVideoItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDBVideoItem = new EntityInsertionAdapter<DBVideoItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns vid 0 into NULL so SQLite assigns the next key. A vid of 5 is
                // stored as 5, and if row 5 already exists, OR ABORT fails the insert with a
                // constraint error.
                return "INSERT OR ABORT INTO `DBVideoItem`(`vid`,`duration`,`name`,`path`,`thumbUri`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DBVideoItem value) {
                stmt.bindLong(1, value.getVid());
                // Null strings must be bound with bindNull; the nullable TEXT columns then keep
                // SQL NULL.
                if (value.getDuration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDuration());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPath());
                }
                if (value.getThumbUri() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbUri());
                }
            }
        };
        this.__preparedStmtOfDeleteOldVideo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the table, whatever its vid or name.
                String _query = "DELETE FROM DBVideoItem";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteVideoByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM DBVideoItem WHERE name = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertVideo(DBVideoItem... dBVideoItem) {
        // All varargs items go in one transaction. If any insert throws, endTransaction runs
        // without the success mark and none of them is kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDBVideoItem.insert(dBVideoItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOldVideo() {
        // The statement is borrowed before the transaction and returned in finally, so it goes
        // back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldVideo.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOldVideo.release(_stmt);
        }
    }

    @Override
    public void deleteVideoByName(String name) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoByName.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null name binds NULL, and name = NULL is never true in SQL, so no row is deleted,
            // not even rows whose name is NULL.
            if (name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, name);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteVideoByName.release(_stmt);
        }
    }

    @Override
    public List<DBVideoItem> getVideosList() {
        final String _sql = "SELECT * FROM DBVideoItem";
        // The query takes zero bound arguments, and it goes back to Room's pool in the finally
        // block after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfVid = _cursor.getColumnIndexOrThrow("vid");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
            final int _cursorIndexOfThumbUri = _cursor.getColumnIndexOrThrow("thumbUri");
            // The list is sized from the row count, so an empty table gives an empty list, never
            // null.
            final List<DBVideoItem> _result = new ArrayList<DBVideoItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBVideoItem _item;
                final int _tmpVid;
                _tmpVid = _cursor.getInt(_cursorIndexOfVid);
                final String _tmpDuration;
                // getString yields null for SQL NULL, so nullable columns come back as null
                // fields.
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpThumbUri;
                _tmpThumbUri = _cursor.getString(_cursorIndexOfThumbUri);
                // The constructor takes vid last, unlike the cursor order above.
                _item = new DBVideoItem(_tmpName,_tmpDuration,_tmpPath,_tmpThumbUri,_tmpVid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
