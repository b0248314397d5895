/*
 * Implements the playlist DAO over the RoomDatabase it is given. Insert, update and delete each
 * run in their own transaction, with the delete reusing a pooled prepared statement, while the two
 * queries map PlaylistItem rows into new objects. The name column serves as the key for updates,
 * deletes and lookups.
 */
package com.ralmevia.videoplayerhd4k.player.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistItemDao_Impl implements PlaylistItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfPlaylistItem;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaylistItem;

    private final SharedSQLiteStatement __preparedStmtOfDeletePlaylist;

    public PlaylistItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlaylistItem = new EntityInsertionAdapter<PlaylistItem>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes an insert with a name already stored fail with a constraint
                // error; a null name fails too, because name is NOT NULL.
                return "INSERT OR ABORT INTO `PlaylistItem`(`name`,`videos`,`videosCount`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlaylistItem value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getVideos() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideos());
                }
                stmt.bindLong(3, value.getVideosCount());
            }
        };
        this.__updateAdapterOfPlaylistItem = new EntityDeletionOrUpdateAdapter<PlaylistItem>(__db) {
            @Override
            public String createQuery() {
                // The row is matched by name and its name is set to that same value, so this can
                // change videos and videosCount but never rename a playlist.
                return "UPDATE OR ABORT `PlaylistItem` SET `name` = ?,`videos` = ?,`videosCount` = ? WHERE `name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlaylistItem value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getVideos() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVideos());
                }
                stmt.bindLong(3, value.getVideosCount());
                // Parameter 4 repeats the name for the WHERE clause; an item whose name has no row
                // updates nothing and raises no error.
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
            }
        };
        this.__preparedStmtOfDeletePlaylist = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM PlaylistItem WHERE name = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertPlaylist(PlaylistItem playlistItem) {
        // If the insert throws, endTransaction runs without the success mark and the transaction
        // is rolled back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlaylistItem.insert(playlistItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePlaylist(PlaylistItem playlistItem) {
        __db.beginTransaction();
        try {
            // handle returns the count of changed rows, which is dropped here, so callers cannot
            // tell whether a row matched.
            __updateAdapterOfPlaylistItem.handle(playlistItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePlaylist(String name) {
        // The statement is borrowed from the shared pool before the transaction and returned in
        // finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylist.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null name binds NULL, and name = NULL never matches, so nothing is deleted.
            if (name == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, name);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePlaylist.release(_stmt);
        }
    }

    @Override
    public List<PlaylistItem> getAllPlaylist() {
        final String _sql = "SELECT * FROM PlaylistItem";
        // The query takes no arguments, and it goes back to Room's pool in finally, after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is looked up once; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfVideosCount = _cursor.getColumnIndexOrThrow("videosCount");
            // The list is sized from the row count, so with no playlists the result is an empty
            // list.
            final List<PlaylistItem> _result = new ArrayList<PlaylistItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaylistItem _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpVideos;
                // videos may be NULL in the table, and then it comes back as null.
                _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
                final int _tmpVideosCount;
                _tmpVideosCount = _cursor.getInt(_cursorIndexOfVideosCount);
                _item = new PlaylistItem(_tmpName,_tmpVideos,_tmpVideosCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PlaylistItem> getPlaylistVideos(String name) {
        // Because name is the primary key, the list holds at most one playlist, or none when the
        // name is unknown or null.
        final String _sql = "SELECT * FROM PlaylistItem WHERE name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The name is bound as a parameter rather than pasted into the SQL, so quotes in it
            // need no escaping.
            _statement.bindString(_argIndex, name);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfVideosCount = _cursor.getColumnIndexOrThrow("videosCount");
            final List<PlaylistItem> _result = new ArrayList<PlaylistItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaylistItem _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpVideos;
                _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
                final int _tmpVideosCount;
                _tmpVideosCount = _cursor.getInt(_cursorIndexOfVideosCount);
                _item = new PlaylistItem(_tmpName, _tmpVideos, _tmpVideosCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
