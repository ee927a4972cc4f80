package unnamed;

import com.wellatra.base.common.upload.FileType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One upload to the media center: its files, their type and the callbacks that get the answers.
 * upload() hands it to the upload handler (DelegatingSender, then UploadHelper), which sends each
 * file through FileUploader under the request's biz code.
 */
public class UploadRequest {
    public List<File> files = new ArrayList<>();
    public FileType fileInfo;
    public UploadCallback uploadCallback;
    public MultiUploadCallback multiCallback;
    public KeyResolver keyResolver;
    public boolean async;
    public String bizCode;

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void upload() {
        new DelegatingSender().onResult(this, bizCode);
    }

    public static class UploadRequestBuilder {
        private final UploadRequest request = new UploadRequest();

        public UploadRequestBuilder setFile(File file) {
            request.files.add(file);
            return this;
        }

        public UploadRequestBuilder file(File file) {
            return setFile(file);
        }

        public UploadRequestBuilder setFileType(FileType fileType) {
            request.fileInfo = fileType;
            return this;
        }

        public UploadRequestBuilder type(FileType fileType) {
            return setFileType(fileType);
        }

        public UploadRequestBuilder setCallback(UploadCallback callback) {
            request.uploadCallback = callback;
            return this;
        }

        public UploadRequestBuilder callback(UploadCallback callback) {
            return setCallback(callback);
        }

        public UploadRequestBuilder setAsync(boolean async) {
            request.async = async;
            return this;
        }

        public UploadRequest build() {
            return request;
        }
    }
}
