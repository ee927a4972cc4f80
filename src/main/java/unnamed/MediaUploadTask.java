/*
 * Holds one upload's file path, file name and list of media files. The index passed to the
 * constructor is not stored.
 */
package unnamed;

import com.wellatra.components.uploader.model.MediaFile;

import java.util.List;

/**
 * 上传任务
 */
public class MediaUploadTask {
    public String          filePath;
    public String          fileName;
    public List<MediaFile> mediaFiles;


    public MediaUploadTask(int index, String filePath, String fileName, List<MediaFile> mediaFiles) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.mediaFiles = mediaFiles;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * Replaces the list reference with the one passed in, as given.
     */
    public void setMediaFiles(List<MediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }
}
