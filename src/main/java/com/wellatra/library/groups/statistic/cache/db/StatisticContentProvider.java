/*
 * Exposes one SQLite table named statistic through a ContentProvider whose authority is the app's
 * package name plus a fixed suffix, so each app bundling it gets its own URI. onCreate builds the
 * URI matcher and opens one writable database that all later calls share. Insert, update and
 * delete run under a single static lock, while query does not take it. Only the whole-table URI is
 * acted on.
 */
package com.wellatra.library.groups.statistic.cache.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import unnamed.StatisticDbHelper;

/**
 * 统计ContentProvider类
 */
public class StatisticContentProvider extends ContentProvider {

    /**
     * Zero-length array used only as a monitor; being static, it serializes writes across every
     * instance of this provider in the process.
     */
    public static final byte[] lock = new byte[0];
    public UriMatcher uriMatcher;
    public StatisticDbHelper databaseHelper;
    public SQLiteDatabase database;

    /**
     * 获取URI的authority
     *
     * @param context 上下文
     * @return URI的authority
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".library.groups.statistic.authorities.provider";
    }

    /**
     * 获取URI
     *
     * @param context 上下文
     * @return URI
     */
    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + getAuthority(context) + "/statistic");
    }

    @Override
    public boolean onCreate() {

        String authority = getAuthority(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "statistic", 100);
        uriMatcher.addURI(authority, "statistic/#", 101);

        databaseHelper = new StatisticDbHelper(getContext());
        // Opened once here and kept for the provider's life; the other methods use this field
        // directly and never reopen it.
        database = databaseHelper.getWritableDatabase();
        return false;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (lock) {
            int rtn = 0;
            // A null selection deletes every row; an unmatched URI returns 0.
            switch (uriMatcher.match(uri)) {
                case 100:
                    rtn = database.delete("statistic", selection, selectionArgs);
                    break;
                default:
                    break;
            }
            return rtn;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (lock) {
            long rowId = -1;
            switch (uriMatcher.match(uri)) {
                case 100:
                    rowId = database.insert("statistic", null, values);
                    // SQLiteDatabase.insert returns -1 on failure, giving .../statistic/-1, but
                    // the rowId check below then returns null; on success, say row 7, the caller
                    // gets .../statistic/7.
                    uri = ContentUris.withAppendedId(uri, rowId);
                    break;
                default:
                    uri = null;
                    break;
            }
            if (rowId > 0) {
                return uri;
            }
            return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {
            case 100:
                return database.query("statistic", projection, selection, selectionArgs, null, null, sortOrder);
            default:
                break;
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (lock) {
            int rtn = 0;
            switch (uriMatcher.match(uri)) {
                case 100:
                    rtn = database.update("statistic", values, selection, selectionArgs);
                    break;
                default:
                    break;
            }
            return rtn;
        }
    }
}
