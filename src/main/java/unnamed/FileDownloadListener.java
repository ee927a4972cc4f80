package unnamed;

import java.io.File;

//回调监听
public interface FileDownloadListener {
    //下载进度
    void onProgress(int progress);

    //下载完成
    void onComplete();

    //下载文件
    void onFileReady(File file);

    //下载失败
    void onFileFailed(File file, Exception e);
}
