/*
 * Bridges the platform MediaBrowserService child-loading call to a callback that answers with
 * parcels instead of media items. MediaBrowserServiceImpl wraps each platform Result in a
 * ResultWrapper and passes it to ChildrenCallback. The callback later calls sendResultWithFlags.
 * That method writes the flags into the Result through the field found reflectively in the static
 * block, then sends the parcels converted back into MediaItem objects.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(Build.VERSION_CODES.O)
public class MediaBrowserCompatApi26 {

    private static final String TAG = "MBSCompatApi26";


    public static Object createImpl(Context context, ChildrenCallback callback) {
        return new MediaBrowserServiceImpl(context, callback);
    }

    /**
     * Looked up once when the class loads. If the lookup fails, the exception is logged and this
     * field stays null.
     */
    public static Field resultFlagsField;

    static {
        try {
            resultFlagsField = MediaBrowserService.Result.class.getDeclaredField("mFlags");
            resultFlagsField.setAccessible(true);
        } catch (NoSuchFieldException ex) {
            Log.w(TAG, ex);
        }
    }

    public interface ChildrenCallback extends MediaBrowserServiceCompatBase.ServiceCallback {
        void onChildrenLoaded(String parentId, ResultWrapper resultWrapper, Bundle options);
    }

    public static class ResultWrapper {

        public MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result;


        public ResultWrapper(MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
            this.result = result;
        }

        /**
         * Returns null for a null list. Each parcel is rewound to position 0 so that reading
         * starts at its beginning. Each parcel is recycled after it is read, so the passed parcels
         * cannot be read again.
         */
        public List<MediaBrowser.MediaItem> convertToMediaItems(List<Parcel> list) {
            if (list == null) {
                return null;
            }

            List<MediaBrowser.MediaItem> mediaItems = new ArrayList<>();

            for (Parcel parcel : list) {

                parcel.setDataPosition(0);
                MediaBrowser.MediaItem mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel);
                mediaItems.add(mediaItem);
                parcel.recycle();

            }
            return mediaItems;
        }


        /**
         * The flags are written before sendResult so the Result carries them when it is delivered.
         * If access fails, the exception is only logged and the items are still sent.
         */
        public void sendResultWithFlags(List<Parcel> result, int flags) {
            try {
                resultFlagsField.setInt(this.result, flags);
            } catch (IllegalAccessException ex) {
                Log.w(TAG, ex);
            }
            this.result.sendResult(convertToMediaItems(result));
        }

    }

    public static class MediaBrowserServiceImpl extends MediaBrowserServiceCompatBase.ServiceAdaptor {

        public MediaBrowserServiceImpl(Context context, ChildrenCallback callback) {
            super(context, callback);
        }

        @Override
        public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result, Bundle options) {

            // Sets the class loader on the options bundle before it reaches the callback, so the
            // callback can unparcel values stored in it.
            MediaSessionCompat.ensureClassLoader(options);

            ((ChildrenCallback) callback)
                    .onChildrenLoaded(
                            parentId,
                            new ResultWrapper(result),
                            options);


        }

    }

}
