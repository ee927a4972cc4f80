/*
 * Supplies the parts of a MediaStore query for JPEG and PNG images on external storage, newest
 * first, and turns each row of the result into a MediaFile. The projection, content URI,
 * selection, MIME types and sort order are exposed as overrides of MediaFileSource, and
 * readMediaFile maps one cursor row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wellatra.components.uploader.model.MediaFile;

public class ImageMediaLoader extends MediaFileSource<MediaFile> {

    public ImageMediaLoader(Context context) {
        super(context);
    }

    @Override
    public String[] getProjection() {
        return new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE};
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getMimeTypes() {
        // getSelection has exactly two "?" placeholders, one for each entry here, so adding a type
        // here means adding another clause there.
        return new String[]{"image/jpeg", "image/png"};
    }

    @Override
    public MediaFile readMediaFile(Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks, so every column read below must
        // appear in getProjection.
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String mime = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        Integer folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        long dateToken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
        int size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
        MediaFile mediaFile = new MediaFile();
        mediaFile.setPath(path);
        mediaFile.setMime(mime);
        mediaFile.setFolderId(folderId);
        mediaFile.setFolderName(folderName);
        mediaFile.setDateToken(dateToken);
        mediaFile.setSize(size);
        return mediaFile;
    }

    @Override
    public String getSortOrder() {
        // Descending DATE_TAKEN puts the most recently taken image first.
        return MediaStore.MediaColumns.DATE_TAKEN + " desc";
    }

    @Override
    public String getSelection() {
        return MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=?";
    }
}
