/*
 * Gives MediaFileSource the video-specific parts of its query: the external video content URI, the
 * columns, a selection that matches any of three MIME types, and a sort by date taken, newest
 * first. readMediaFile turns each cursor row into a MediaFile with its path, MIME type, folder id
 * and name, date, size and duration.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.wellatra.components.uploader.model.MediaFile;

/**
 * Queries external videos that are MP4, 3GP or AVI, newest first by date taken (the video twin of
 * ImageMediaLoader), with each video's duration.
 */
public class VideoMediaLoader extends MediaFileSource<MediaFile> {

    public VideoMediaLoader(Context context) {
        super(context);
    }

    @Override
    public String[] getProjection() {
        // Every column that readMediaFile reads has to be listed here; getColumnIndex returns -1
        // for a column that is not in the projection.
        return new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getMimeTypes() {
        // Three values, one for each of the three ? placeholders in getSelection.
        return new String[]{"video/mp4", "video/3gpp", "video/avi"};
    }

    @Override
    public MediaFile readMediaFile(Cursor cursor) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
        mediaFile.setMime(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
        // BUCKET_ID is read as an int and becomes the folder id that VideoFolderLoader groups
        // videos by.
        mediaFile.setFolderId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)));
        mediaFile.setFolderName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
        mediaFile.setDateToken(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)));
        mediaFile.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
        mediaFile.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
        return mediaFile;
    }

    @Override
    public String getSortOrder() {
        return MediaStore.MediaColumns.DATE_TAKEN + " desc";
    }

    @Override
    public String getSelection() {
        // The three MIME tests are joined with or, so a video of any listed type matches.
        return MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=? or " + MediaStore.MediaColumns.MIME_TYPE + "=?";
    }
}
