/*
 * Holds one process-wide list of selected media files, identified by path rather than by object
 * identity. toggleFile uses containsFile to decide between removing and adding, so a non-empty
 * path appears at most once when files are added through it. getFilePaths derives the paths in
 * selection order.
 */
package unnamed;

import android.text.TextUtils;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 媒体文件选择器
 *
 */
public class MediaFileSelector {

    /**
     * Volatile, so the double-checked locking in getInstance does not hand out a partly
     * constructed instance.
     */
    public volatile static MediaFileSelector instance = null;

    public List<MediaFile> selectedFiles = new ArrayList<>();

    /**
     * 获取实例
     */
    public static MediaFileSelector getInstance() {
        if (instance == null) {
            synchronized (MediaFileSelector.class) {
                if (instance == null) {
                    instance = new MediaFileSelector();
                }
            }
        }
        return instance;
    }

    /**
     * 添加或删除文件
     *
     * @param file 媒体文件
     * @return 添加或移除是否成功
     */
    public boolean toggleFile(MediaFile file) {
        // A file with a null or empty path is never reported as contained, so it is added on every
        // toggle and cannot be removed by path.
        if (containsFile(file)) {
            return removeFile(file);
        } else {
            return selectedFiles.add(file);
        }
    }

    /**
     * 清除选中文件
     */
    public void clearFiles() {
        selectedFiles.clear();
    }

    /**
     * 获取选中文件
     */
    public List<MediaFile> getFiles() {
        // Returns the live list, not a copy, so changes made by callers alter the selection.
        return selectedFiles;
    }

    /**
     * 获取选中文件路径
     */
    public List<String> getFilePaths() {
        List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            filePaths.add(selectedFiles.get(i).getPath());
        }
        return filePaths;
    }

    /**
     * 判断文件是否已经选中
     *
     * @param file 媒体文件
     * @return 是否已选中
     */
    public boolean containsFile(MediaFile file) {
        boolean hasFile = false;
        if (file == null) return hasFile;
        if (TextUtils.isEmpty(file.getPath())) return hasFile;
        for (int i = 0; i < selectedFiles.size(); i++) {
            MediaFile oldFile = selectedFiles.get(i);
            if (oldFile == null) continue;
            if (TextUtils.isEmpty(oldFile.getPath())) continue;
            // Matching is by path string: two different MediaFile objects with equal paths count
            // as the same file.
            if (oldFile.getPath().equals(file.getPath())) {
                hasFile = true;
                break;
            }
        }
        return hasFile;
    }

    /**
     * 移除文件
     *
     * @param file 媒体文件
     */
    public final boolean removeFile(MediaFile file) {
        if (file == null) return false;
        if (TextUtils.isEmpty(file.getPath())) return false;
        Iterator<MediaFile> iterator = selectedFiles.iterator();
        while (iterator.hasNext()) {
            MediaFile oldFile = iterator.next();
            if (file != null && !TextUtils.isEmpty(file.getPath())) {
                if (file.getPath().equals(oldFile.getPath())) {
                    // Removes only the first match and stops.
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
