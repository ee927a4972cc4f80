/*
 * Each default method calls the next one, down to onResourceReady(Object), which returns false. An
 * implementation overrides one of them, and calls to the earlier ones reach it. For example,
 * ImageLoader3 calls onLoaded, and a listener that overrides only onResourceReady(Object) gets the
 * bitmap there without the url.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 图片加载完成的回调；返回 true 表示已自行处理（不再显示到控件上）。
 * 页面按各自的叫法实现其一，未实现的叫法依次转到下一个。
 */
public interface ImageLoadListener {

    default boolean onLoaded(String url, Bitmap bitmap) {
        return onLoadFinished(url, bitmap);
    }

    default boolean onLoadFinished(String url, Bitmap bitmap) {
        return onLoadResult(url, bitmap);
    }

    default boolean onLoadResult(String url, Bitmap bitmap) {
        return onResourceReady(url, bitmap);
    }

    default boolean onResourceReady(String url, Bitmap bitmap) {
        return onResourceReady(bitmap);
    }

    default boolean onResourceReady(Object resource) {
        return false;
    }
}
