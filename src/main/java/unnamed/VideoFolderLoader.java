/*
 * Groups media files from VideoMediaLoader into albums. run loads the files, sorts them newest
 * first, and builds an all-videos entry under id -1 plus one entry per folder id. It then hands
 * the entries to the callback. Without a callback nothing is sorted or delivered, and an empty
 * load delivers an empty list.
 */
package unnamed;

import android.content.Context;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 联级加载相册列表以及相册视频资源数据
 */
public class VideoFolderLoader implements Runnable {

    public VideoMediaLoader loader;

    public FolderCallback callback;

    public VideoFolderLoader(Context context, FolderCallback callback){
        this.callback = callback;
        this.loader = new VideoMediaLoader(context);
    }

    @Override
    public void run() {
        List<MediaFile> files = new ArrayList<>();
        if(loader != null){
            files = loader.loadMediaFiles();
        }
        if(callback != null){
            Map<Integer, MediaUploadTask> map = new HashMap<>();
            // Descending by date token: tokens 300 and 100 order as 300 then 100; equal tokens
            // keep their order since the sort is stable.
            Collections.sort(files, (o1, o2) -> {
                if (o1.getDateToken() > o2.getDateToken()) {
                    return -1;
                } else if (o1.getDateToken() < o2.getDateToken()){
                    return 1;
                } else {
                    return 0;
                }
            });
            if(files != null && files.size() > 0){
                // 全部封面选取最新视频
                MediaUploadTask allFolder = new MediaUploadTask(-1, "视频", files.get(0).getPath(), files);
                map.put(-1, allFolder);
                for (int i = 0, l = files.size(); i < l; i++) {
                    // 遍历视频文件，统计各分类视频列表信息
                    MediaFile file = files.get(i);
                    int folderId = file.getFolderId();
                    MediaUploadTask folder = map.get(folderId);
                    if(folder == null) {
                        // Files arrive newest first, so a folder's cover is the path of its newest
                        // video.
                        folder = new MediaUploadTask(
                                folderId,
                                file.getFolderName(),
                                file.getPath(),
                                new ArrayList<MediaFile>());
                    }
                    List<MediaFile> fileList = folder.getMediaFiles();
                    fileList.add(file);
                    folder.setMediaFiles(fileList);
                    map.put(folderId, folder);
                }
            }
            List<MediaUploadTask> list = new ArrayList<>();
            Set<Integer> set = map.keySet();
            // HashMap key order is unspecified, so the -1 entry is not guaranteed to come first.
            for(Integer k : set){
                list.add(map.get(k));
            }
            callback.onFoldersLoaded(list);
        }
    }
}
