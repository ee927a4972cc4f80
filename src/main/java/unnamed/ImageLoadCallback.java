package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * 图片加载回调
 */
public interface ImageLoadCallback {

    /**
     * 图片加载失败
     *
     * @param e 异常信息
     */
    void onLoadFailed(GlideException e);

    /**
     * 图片加载成功
     *
     * @param resource   资源
     * @param dataSource 来源
     */
    void onResourceReady(Resource<?> resource, DataSource dataSource);
}
