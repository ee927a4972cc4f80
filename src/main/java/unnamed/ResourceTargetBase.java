/*
 * Base target that stores the request given to setRequest and returns it from getRequest. Its load
 * and lifecycle callbacks are all empty, so a subclass overrides only the ones it needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import com.bumptech.glide.request.Request;

/**
 * 这个版本的{@link Target2}，可以不必要实现所有方法，使得做起来更加的简单易懂
 *
 */
@Deprecated
public abstract class ResourceTargetBase<Z> implements Target2<Z> {

    /**
     * Null until setRequest is called, and set back to null when setRequest receives null.
     */
    @Nullable
    public Request request;

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onStop() {

    }

}
