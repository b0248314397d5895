/*
 * Stand-in for the phone's media store (stubs/, see README), for the start command and the tests:
 * a ContentProvider for the "media" authority that answers MediaStore.Video.Media queries with the
 * video files found in the external storage folder, oldest first, as the media scanner adds them.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "title", "_display_name", "_size", "duration", "_data", "date_modified"};
    private static final String VIDEO_EXTENSIONS = " mp4 m4v 3gp mkv webm mov ";

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Every query gives the same rows from the external storage folder and ignores uri, selection,
     * selectionArgs and sortOrder, unlike the real media store, which filters and orders by them.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File[] files = Environment.getExternalStorageDirectory().listFiles(file -> file.isFile() && isVideo(file.getName()));
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        long id = 0;
        for (File file : files) {
            String name = file.getName();
            Object[] values = {++id, name.substring(0, name.lastIndexOf('.')), name, file.length(),
                    durationMs(file), file.getAbsolutePath(), file.lastModified() / 1000};
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (int i = 0; i < COLUMNS.length; i++) {
                row.add(COLUMNS[i], values[i]);
            }
        }
        return cursor;
    }

    private static boolean isVideo(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 && VIDEO_EXTENSIONS.contains(" " + name.substring(dot + 1).toLowerCase(Locale.ROOT) + " ");
    }

    /** The duration of an MP4/QuickTime file from its movie header (moov/mvhd); 0 when there is none. */
    private static long durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long end = in.length();
            long at = 0;
            while (at + 8 <= end) {
                in.seek(at);
                long size = in.readInt() & 0xFFFFFFFFL;
                String type = readType(in);
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - at;
                }
                if (size < header) {
                    return 0;
                }
                if (type.equals("moov")) {
                    end = at + size;
                    at += header;
                } else if (type.equals("mvhd")) {
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                } else {
                    at += size;
                }
            }
        } catch (IOException e) {
            // not a readable MP4: no duration
        }
        return 0;
    }

    private static String readType(RandomAccessFile in) throws IOException {
        byte[] type = new byte[4];
        in.readFully(type);
        return new String(type, StandardCharsets.US_ASCII);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Deletes nothing and reports 0 rows, where the real media store removes the matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
