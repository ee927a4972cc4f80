/*
 * Gathers video and image files from the two loaders, sorts them newest first by date token, and
 * groups them into MediaUploadTask folders keyed by folder id, plus one folder keyed -1 that holds
 * every file. All work happens in run, which does nothing when callback is null and otherwise
 * hands the folder list to onFoldersLoaded. As a Runnable, the whole pass can be handed to a
 * thread or executor.
 */
package unnamed;

import android.content.Context;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaFolderLoader implements Runnable {
    public VideoMediaLoader videoLoader;
    public ImageMediaLoader imageLoader;

    public FolderCallback callback;

    public MediaFolderLoader(Context context, FolderCallback callback) {
        this.callback = callback;
        videoLoader = new VideoMediaLoader(context);
        imageLoader = new ImageMediaLoader(context);
    }


    @Override
    public void run() {
        List<MediaFile> videoMedias = new ArrayList<>();
        List<MediaFile> imageMedias = new ArrayList<>();
        List<MediaFile> medias = new ArrayList<>();
        // Null loaders or null results are skipped, so either media kind may be missing and medias
        // ends up empty rather than null.
        if (videoLoader != null) {
            videoMedias = videoLoader.loadMediaFiles();
        }
        if (videoMedias != null) {
            medias.addAll(videoMedias);
        }
        if (imageLoader != null) {
            imageMedias = imageLoader.loadMediaFiles();
        }
        if (imageMedias != null) {
            medias.addAll(imageMedias);
        }
        if (callback != null) {
            Map<Integer, MediaUploadTask> folderMap = new HashMap<>();
            // Descending by date token: tokens 5 and 9 give the order 9, 5, so index 0 is the
            // newest file and each folder gets its newest file first.
            Collections.sort(medias, (o1, o2) -> {
                if (o1.getDateToken() > o2.getDateToken()) {
                    return -1;
                } else if (o1.getDateToken() < o2.getDateToken()) {
                    return 1;
                }
                return 0;
            });

            if (medias.size() > 0) {
                MediaFile media = medias.get(0);
                // The -1 folder uses the sorted medias list itself as its file list and the newest
                // file's path as its cover path.
                MediaUploadTask folder = new MediaUploadTask(-1, "图片和视频", media.getPath(), medias);
                folderMap.put(-1, folder);

                for (int i = 0, count = medias.size(); i < count; i++) {
                    media = medias.get(i);
                    int key = media.getFolderId();
                    MediaUploadTask findFolder = folderMap.get(key);
                    // The first file seen for a folder id creates that folder, so its path, the
                    // newest in that folder, becomes the cover path.
                    if (findFolder == null) {
                        findFolder = new MediaUploadTask(key, media.getFolderName(), media.getPath(), new ArrayList<MediaFile>());
                    }
                    List<MediaFile> mediaFiles = findFolder.getMediaFiles();
                    mediaFiles.add(media);
                    findFolder.setMediaFiles(mediaFiles);
                    folderMap.put(key, findFolder);
                }
            }
            // The order of the returned folders follows HashMap key iteration, not date; with no
            // media the callback receives an empty list.
            List<MediaUploadTask> folders = new ArrayList<>();
            for (Integer integer : folderMap.keySet()) {
                folders.add(folderMap.get(integer));
            }
            callback.onFoldersLoaded(folders);
        }
    }


}
