/*
 * Reads image data for a content Uri through a thumbnail file. A UriQuery maps the Uri to a path,
 * FileHelper checks that the file exists and is non-empty, and ContentResolver opens a stream on
 * it. getOrientation instead opens the Uri directly and reads orientation from the image header
 * with the given parsers and array pool.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ThumbStreamOpener {
  public static final FileHelper DEFAULT_FILE_HELPER = new FileHelper();

  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> imageHeaderParsers;
  public final UriQuery uriQuery;
  public final FileHelper fileHelper;
  public final ObjectCache arrayPool;

  public ThumbStreamOpener(List<ImageHeaderParser> parsers, UriQuery uriQuery,
      ObjectCache arrayPool, ContentResolver contentResolver) {
    this(parsers, DEFAULT_FILE_HELPER, uriQuery, arrayPool, contentResolver);
  }

  public ThumbStreamOpener(List<ImageHeaderParser> parsers, FileHelper fileHelper, UriQuery uriQuery,
      ObjectCache arrayPool, ContentResolver contentResolver) {
    this.fileHelper = fileHelper;
    this.uriQuery = uriQuery;
    this.arrayPool = arrayPool;
    this.contentResolver = contentResolver;
    this.imageHeaderParsers = parsers;
  }

  /**
   * Returns -1 when opening or parsing fails with an IOException or NullPointerException; the
   * stream is closed in every case.
   */
  public int getOrientation(Uri uri) {
    int orientation;
    InputStream is = null;
    try {
      is = contentResolver.openInputStream(uri);
      orientation = ImageTypeResolver.resolveStreamOrientation(imageHeaderParsers, is, arrayPool);
    } catch (IOException | NullPointerException e) {
      if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
        Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
      }
      orientation = -1;
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
    }

    return orientation;
  }

  /**
   * Takes column 0 of the first row as the path; gives null when the cursor is null or empty, and
   * always closes a non-null cursor.
   */
  @Nullable
  public final String getFilePath(@NonNull Uri uri) {
    Cursor cursor = uriQuery.query(uri);
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          return cursor.getString(0);
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    return null;
  }

  /**
   * Returns null rather than throwing when no path is found or the file is missing or empty. A
   * NullPointerException while opening is rethrown as FileNotFoundException with the original
   * cause, so callers handle one exception type.
   */
  public InputStream openStream(Uri uri) throws FileNotFoundException {
    String filePath = getFilePath(uri);
    if (TextUtils.isEmpty(filePath)) {
      return null;
    }

    File file = fileHelper.get(filePath);
    if (!isValidFile(file)) {
      return null;
    }

    Uri thumbUri = Uri.fromFile(file);
    try {
      return contentResolver.openInputStream(thumbUri);
    } catch (NullPointerException e) {
      throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + thumbUri).initCause(e);
    }
  }

  /**
   * A file that exists but has length 0 is rejected, since 0 < 0 is false.
   */
  public final boolean isValidFile(final File file) {
    return fileHelper.exists(file) && 0 < fileHelper.length(file);
  }
}
