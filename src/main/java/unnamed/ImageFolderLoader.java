/*
 * A Runnable that groups the device's media files into folders and reports them through a
 * callback. It loads files through an ImageMediaLoader, sorts them newest first, and builds one
 * aggregate entry under id -1 plus one entry per folder id. It then passes all entries to the
 * callback. When the callback is null, nothing is sorted or delivered.
 */
package unnamed;

import android.content.Context;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageFolderLoader implements Runnable {

    public ImageMediaLoader mediaStore;

    public FolderCallback callback;

    public ImageFolderLoader(Context context, FolderCallback callback) {
        this.callback = callback;
        this.mediaStore = new ImageMediaLoader(context);
    }

    @Override
    public void run() {
        List<MediaFile> mediaFileList = new ArrayList<>();
        if (mediaStore != null) {
            mediaFileList = mediaStore.loadMediaFiles();
        }

        if (callback != null) {
            // Keyed by folder id. HashMap iteration order is not fixed, so the list given to the
            // callback need not start with the -1 aggregate.
            final Map<Integer, MediaUploadTask> folders = new HashMap<>();

            // 按时间倒序排列
            Collections.sort(mediaFileList, new Comparator<MediaFile>() {
                @Override
                public int compare(MediaFile o1, MediaFile o2) {
                    // A larger date token sorts first. Equal tokens keep their relative order
                    // because Collections.sort is stable.
                    if (o1.getDateToken() > o2.getDateToken()) {
                        return -1;
                    } else if (o1.getDateToken() < o2.getDateToken()) {
                        return 1;
                    }
                    return 0;
                }
            });

            // With an empty list the map stays empty and the callback receives an empty list.
            if (mediaFileList != null && mediaFileList.size() > 0) {
                // The aggregate entry shares the whole sorted list and takes the newest file's
                // path.
                MediaUploadTask allFolder = new MediaUploadTask(-1, "相机胶卷", mediaFileList.get(0).getPath(), mediaFileList);
                folders.put(-1, allFolder);


                int count = mediaFileList.size();
                for (int i = 0; i < count; i++) {

                    MediaFile mediaFIle = mediaFileList.get(i);

                    int folderId = mediaFIle.getFolderId();
                    // A folder is created from the first of its files met in sorted order, its
                    // newest, and takes that file's path. Later files of the same folder are
                    // appended in date order.
                    MediaUploadTask folder = folders.get(folderId);
                    if (folder == null) {
                        folder = new MediaUploadTask(folderId, mediaFIle.getFolderName(), mediaFIle.getPath(), new ArrayList<MediaFile>());
                    }
                    List<MediaFile> files = folder.getMediaFiles();
                    files.add(mediaFIle);
                    folder.setMediaFiles(files);
                    folders.put(folderId, folder);
                }
            }

            List<MediaUploadTask> mediaUploadTasks = new ArrayList<>();

            for (Integer key : folders.keySet()) {
                mediaUploadTasks.add(folders.get(key));
            }

            callback.onFoldersLoaded(mediaUploadTasks);
        }
    }
}
