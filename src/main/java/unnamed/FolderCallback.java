package unnamed;

import java.util.List;

/**
 * Told by the folder loaders (MediaFolderLoader and its image and video twins) the media folders
 * they found, on the loader's own thread.
 */
public interface FolderCallback {
    void onFoldersLoaded(List<MediaUploadTask> folders);
}
