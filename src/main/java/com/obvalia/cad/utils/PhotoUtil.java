/*
 * Looks up the most recently added image in the shared image collection through MediaStore.
 */
package com.obvalia.cad.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Pair;

public class PhotoUtil {

    /** Id and content Uri (as text) of the newest image in the album; null when there is none. */
    public static Pair<Long, String> getLatestPhoto(Context context) {
        // Only the id column is read; the Uri is rebuilt from that id with ContentUris rather than
        // read from a path column.
        String[] projection = {MediaStore.Images.Media._ID};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // An empty collection or a null cursor falls through to null, and any runtime
            // exception from the query is logged and also gives null.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                return new Pair<>(id, uri.toString());
            }
        } catch (RuntimeException e) {
            LogUtils.e(e.toString());
        }
        return null;
    }
}
