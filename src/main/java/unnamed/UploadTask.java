/*
 * Holds files, a file type, a callback and other settings fixed at build time; execute hands the
 * task and a token to a new DelegatingLogger's log. The Builder sets files, fileType and callback
 * through chained calls. stubHelper, pageDataView and tag are only its public fields and stay null
 * unless assigned directly.
 */
package unnamed;

import com.wellatra.livestreamingsdk.utils.upload.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传任务，允许同时提交多个文件<br/>
 */

public class UploadTask {

    public final List<File> files;
    public final FileType fileType;
    public final StubHelper stubHelper;
    public final DataCallback callback;
    public final PageDataView pageDataView;
    public final String tag;

    public void execute(String token) {
        new DelegatingLogger().log(this, token);
    }

    public static class Builder {

        public List<File> files = new ArrayList<>();
        public FileType fileType;
        public StubHelper stubHelper;
        public DataCallback callback;
        public PageDataView pageDataView;
        public String tag;

        public Builder addFile(File file) {
            files.add(file);
            return this;
        }

        public Builder setFileType(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder setCallback(DataCallback callback) {
            this.callback = callback;
            return this;
        }

        public UploadTask build() {
            return new UploadTask(this);
        }
    }

    public UploadTask(Builder builder) {
        // The builder's list is shared, not copied, so files added to the builder after build also
        // appear here.
        files = builder.files;
        fileType = builder.fileType;
        stubHelper = builder.stubHelper;
        callback = builder.callback;
        tag = builder.tag;
        pageDataView = builder.pageDataView;
    }
}
