// Stands in for the device's album: Android's media provider (authority "media", what MediaStore
// talks to), a system app that Robolectric does not have. It keeps the album's entries in memory,
// one table per MediaStore collection path (e.g. external/images/media), and their files on the
// (Robolectric) external storage: an insert names the file from _data, or from relative_path (the
// collection's standard folder when absent) and _display_name, and records the entry's media_type
// and folder (bucket_id, bucket_display_name) as the scanner would; openFile opens that file; query
// answers the entries of a collection (the files collection, e.g. external/file, holds every entry
// of its volume; newest first when the sort order says DESC) or the one entry of an item Uri, with
// the asked columns, and only the page that a limit asks for (an SQL LIMIT "n offset m" in the query
// arguments, or ending the sort order); selections are not applied; update merges values
// (is_pending); delete drops the entry and its file.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
    /** An SQL LIMIT: "limit n" or "limit n offset m". */
    private static final Pattern LIMIT = Pattern.compile("(?i)\\blimit\\s+(\\d+)(?:\\s+offset\\s+(\\d+))?");

    /** Entries by id; each remembers its collection path. */
    private final Map<Long, ContentValues> entries = new LinkedHashMap<>();
    private long nextId;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** "external/images/media" for both a collection Uri and one of its items. */
    private static String collection(Uri uri) {
        List<String> segments = new ArrayList<>(uri.getPathSegments());
        if (!segments.isEmpty() && isId(segments.get(segments.size() - 1))) {
            segments.remove(segments.size() - 1);
        }
        return String.join("/", segments);
    }

    private static boolean isId(String segment) {
        return !segment.isEmpty() && segment.chars().allMatch(Character::isDigit);
    }

    private static Long itemId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && isId(last) ? Long.valueOf(last) : null;
    }

    /** The entries the Uri names: its one item, or the whole collection. */
    private List<ContentValues> match(Uri uri) {
        List<ContentValues> out = new ArrayList<>();
        Long id = itemId(uri);
        String collection = collection(uri);
        for (Map.Entry<Long, ContentValues> e : entries.entrySet()) {
            String in = e.getValue().getAsString("collection");
            if ((id == null || id.equals(e.getKey())) && (collection.equals(in) || collection.equals(in.split("/")[0] + "/file"))) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    @Nullable
    @Override
    public synchronized Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        ContentValues entry = values == null ? new ContentValues() : new ContentValues(values);
        long id = ++nextId;
        String collection = collection(uri);
        String path = entry.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) {
            String folder = entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (folder == null) {
                folder = collection.contains("video") ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            }
            String name = entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            path = new File(Environment.getExternalStoragePublicDirectory(folder), name == null ? String.valueOf(id) : name).getPath();
        }
        long now = System.currentTimeMillis() / 1000;
        entry.put(MediaStore.MediaColumns._ID, id);
        entry.put(MediaStore.MediaColumns.DATA, path);
        entry.put(MediaStore.MediaColumns.DATE_ADDED, now);
        entry.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        entry.put("collection", collection);
        entry.put(MediaStore.Files.FileColumns.MEDIA_TYPE, collection.contains("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : collection.contains("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
        File folder = new File(path).getParentFile();
        entry.put(MediaStore.MediaColumns.BUCKET_ID, folder.getPath().toLowerCase().hashCode());
        entry.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder.getName());
        entries.put(id, entry);
        return ContentUris.withAppendedId(Uri.parse("content://" + MediaStore.AUTHORITY + "/" + collection), id);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable Bundle queryArgs,
                        @Nullable CancellationSignal cancellationSignal) {
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit == null ? null : "limit " + limit);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return query(uri, projection, sortOrder, sortOrder);
    }

    /** The entries in sort order, the page that limit (an SQL LIMIT, anywhere in it) asks for, with the asked columns. */
    private synchronized Cursor query(Uri uri, String[] projection, String sortOrder, String limit) {
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<ContentValues> rows = match(uri);
        if (sortOrder != null && sortOrder.toUpperCase().contains("DESC")) {
            Collections.reverse(rows);
        }
        Matcher page = LIMIT.matcher(limit == null ? "" : limit);
        int from = 0;
        int to = rows.size();
        if (page.find()) {
            from = Math.min(to, page.group(2) == null ? 0 : Integer.parseInt(page.group(2)));
            to = Math.min(to, from + Integer.parseInt(page.group(1)));
        }
        for (ContentValues row : rows.subList(from, to)) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = MediaStore.MediaColumns.SIZE.equals(columns[c])
                        ? new File(row.getAsString(MediaStore.MediaColumns.DATA)).length() : row.get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                                   @Nullable String[] selectionArgs) {
        List<ContentValues> rows = match(uri);
        for (ContentValues row : rows) {
            if (values != null) {
                row.putAll(values);
            }
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        List<ContentValues> rows = match(uri);
        for (ContentValues row : rows) {
            entries.remove(row.getAsLong(MediaStore.MediaColumns._ID));
            new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
        }
        return rows.size();
    }

    @Nullable
    @Override
    public synchronized ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        List<ContentValues> rows = itemId(uri) == null ? new ArrayList<>() : match(uri);
        if (rows.isEmpty()) {
            throw new FileNotFoundException("no album entry " + uri);
        }
        File file = new File(rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        if (mode.contains("w")) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Nullable
    @Override
    public synchronized String getType(@NonNull Uri uri) {
        List<ContentValues> rows = match(uri);
        return itemId(uri) != null && !rows.isEmpty() ? rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
    }
}
