/*
 * A SQLiteOpenHelper that, unless built with nonExternal true, keeps its database in a file under
 * StorageUtils2.getDatabaseDir instead of the helper's default location. Both getters choose the
 * path from cacheFile, then call onCreate on every open; onCreate and onUpgrade are empty here.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class FileSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Null means the default path; otherwise it holds the file that the constructor got from
     * StorageUtils2.getOrCreateFile.
     */
    public File cacheFile;


    public FileSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, boolean nonExternal) {
        super(context, name, factory, version);
        cacheFile = nonExternal ? null : StorageUtils2.getOrCreateFile(StorageUtils2.getDatabaseDir(), name);
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        if (cacheFile == null) {
            //缓存路径为null时走SQLiteOpenHelper默认的数据库路径
            db = super.getReadableDatabase();
        } else {
            //在cacheFile指定的路径创建或打开数据库
            db = SQLiteDatabase.openOrCreateDatabase(cacheFile, null);
        }

        // onCreate runs on each call, not only for a new database, so any schema code added there
        // must cope with tables that already exist.
        this.onCreate(db);
        return db;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        if (cacheFile == null) {
            db = super.getWritableDatabase();
        } else {
            // On this branch readable and writable access open the same file in the same way, with
            // no cursor factory.
            db = SQLiteDatabase.openOrCreateDatabase(cacheFile, null);
        }
        this.onCreate(db);
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
