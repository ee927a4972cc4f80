/*
 * An SQLiteOpenHelper that can keep its database at a file path in a dedicated database directory
 * instead of the platform's default location. Both get*Database methods pick the platform helper
 * or a single shared file connection, then call onCreate on what they return.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class FileDatabaseHelper  extends SQLiteOpenHelper {

    public File databaseFile;

    private SQLiteDatabase fileDatabase;


    public FileDatabaseHelper(Context context, String dbName, SQLiteDatabase.CursorFactory factory, int version, boolean useDefaultDir) {
        super(context, dbName, factory, version);
        // With useDefaultDir false, a file is created under the dedicated directory and used
        // instead of the helper's own path.
        this.databaseFile=useDefaultDir? null:StorageUtils2.getOrCreateFile(StorageUtils2.getDatabaseDir(), dbName);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase sqLiteDatabase=databaseFile==null? super.getReadableDatabase():
                openFileDatabase();
        // onCreate runs on every call, not just on first creation, so any override must handle an
        // existing schema.
        onCreate(sqLiteDatabase);
        return sqLiteDatabase;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase sqLiteDatabase=databaseFile==null? super.getWritableDatabase():
                openFileDatabase();
        onCreate(sqLiteDatabase);
        return sqLiteDatabase;
    }

    /**
     * Reuses one connection per helper and reopens it only when it is null or closed.
     * openOrCreateDatabase bypasses the helper's version handling, so onUpgrade does not run for
     * this path.
     */
    private synchronized SQLiteDatabase openFileDatabase() {
        if (fileDatabase == null || !fileDatabase.isOpen()) {
            fileDatabase = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        }
        return fileDatabase;
    }

    @Override
    public synchronized void close() {
        // Closes both the platform-managed database and the file connection, and then forgets the
        // file connection.
        super.close();
        if (fileDatabase != null && fileDatabase.isOpen()) {
            fileDatabase.close();
        }
        fileDatabase = null;
    }
}
