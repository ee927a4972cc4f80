package unnamed;

/**
 * currentBytes is the running total read so far, not the increment.
 */
public interface ProgressListener2 {

    /**
     * @param currentBytes 当前已经读取的字节数
     * @param progress 当前进度
     */
    void onProgress(long currentBytes, int progress);
}
