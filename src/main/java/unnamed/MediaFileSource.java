package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one kind of media from the device's media store: the subclass names the table, columns,
 * selection (its placeholders filled by the mime types) and order, and turns a row into an item.
 */
public abstract class MediaFileSource<T> {
    public Context context;

    public MediaFileSource(Context context) {
        this.context = context;
    }

    public abstract String[] getProjection();

    public abstract Uri getContentUri();

    public abstract String[] getMimeTypes();

    public abstract T readMediaFile(Cursor cursor);

    public abstract String getSortOrder();

    public abstract String getSelection();

    public List<T> loadMediaFiles() {
        List<T> files = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(getContentUri(), getProjection(), getSelection(), getMimeTypes(), getSortOrder());
        if (cursor == null) {
            return files;
        }
        try {
            while (cursor.moveToNext()) {
                T file = readMediaFile(cursor);
                if (file != null) {
                    files.add(file);
                }
            }
        } finally {
            cursor.close();
        }
        return files;
    }
}
