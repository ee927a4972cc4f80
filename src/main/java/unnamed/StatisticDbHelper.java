/*
 * Opens statistic.db at schema version 2, holding one statistic table with the text columns
 * keyCode, param, timestamp and status. The one-argument constructor records the database file
 * path in a static field and opens the database at once with write-ahead logging. Upgrading from
 * version 1 adds the status column only if tableHasColumn does not already find it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StatisticDbHelper extends SQLiteOpenHelper {

    public final String createTableSql = "create table if not exists statistic(keyCode text, param text, timestamp text, status text)";

    public static String databasePath;

    public StatisticDbHelper(
            Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public StatisticDbHelper(Context context) {
        this(context, "statistic.db", null, 2);
        databasePath = context.getDatabasePath("statistic.db").getPath();
        getWritableDatabase().enableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            // This check stops the ALTER from failing with a duplicate column error when status
            // already exists.
            if (!tableHasColumn(db, "statistic", "status")) {
                db.execSQL("ALTER TABLE statistic ADD status text");
            }
        }
    }

    public final boolean tableHasColumn(SQLiteDatabase db, String table, String column) {
        boolean result = false;
        Cursor cursor = null;
        try {
            //查询一行
            cursor =
                    db.rawQuery(
                            " select * from sqlite_master where name = ? and sql like ? ",
                            new String[]{
                                    table, "%" + column + "%"
                            });
            // True when sqlite_master has a row for the table whose CREATE sql contains the column
            // name as text, matched with the pattern "%status%" for status. Any query error leaves
            // the result false.
            result = null != cursor && cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
