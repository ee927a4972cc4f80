/*
 * Stores statistic records through a content provider, using the resolver and URI fixed at
 * construction for every call. Records are rows keyed by keyCode, with a param value, a timestamp
 * and a status flag. updateEntry inserts, hasEntry and isEntryEnabled set status to 0 and 1,
 * getEntries reads the status-0 rows, and remove deletes by key. Every operation catches
 * exceptions, prints them and reports failure as false, an empty list or 0 instead of throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wellatra.library.groups.statistic.cache.db.StatisticContentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticCacheResolver implements RecordStore {

    public ContentResolver resolver;
    public Uri uri;

    public StatisticCacheResolver(Context context) {
        uri = StatisticContentProvider.getContentUri(context);
        resolver = context.getContentResolver();
    }

    @Override
    public boolean updateEntry(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("keyCode", key);
        values.put("param", value);
        values.put("timestamp", System.currentTimeMillis());
        Uri insert = null;

        try {
            insert = resolver.insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insert != null;
    }

    @Override
    public boolean hasEntry(String key) {
        // status 置为 0
        ContentValues values = new ContentValues();
        values.put("status", "0");
        int update = 0;
        try {
            update = resolver.update(uri, values, "keyCode=?", new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update > 0;
    }

    @Override
    public boolean isEntryEnabled(String key) {

        // status 置为 1
        ContentValues values = new ContentValues();
        values.put("status", "1");
        int update = 0;
        try {
            update = resolver.update(uri, values, "keyCode=?", new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return update > 0;
    }

    @Override
    public List<Map<String, String>> getEntries() {
        List<Map<String, String>> entries = new ArrayList<Map<String, String>>();
        Cursor query = null;
        try {
            String[] projection = new String[]{"keyCode", "param", "timestamp"};
            // Only status-0 rows are read, newest first. Each row becomes a map from column name
            // to its string value.
            query = resolver.query(uri, projection, "status = ?", new String[]{String.valueOf(0)}, "timestamp desc");
            while (query.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                // The map is added before it is filled, so an exception partway through a row
                // leaves a partial map in the returned list.
                entries.add(map);
                String[] names = query.getColumnNames();
                for (String columnName : names) {
                    map.put(columnName, query.getString(query.getColumnIndex(columnName)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return entries;
    }

    @Override
    public long getCount() {
        Cursor query = null;
        try {
            // Counts keyCode across all rows regardless of status, unlike getEntries.
            query = resolver.query(uri, new String[]{"count(keyCode)"}, null, null, null);
            if (query.moveToFirst()) {
                return query.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (query != null) {
                try {
                    query.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    @Override
    public boolean remove(String key) {
        int delete = 0;
        try {
            delete = resolver.delete(uri, "keyCode=?", new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delete > 0;
    }

}
