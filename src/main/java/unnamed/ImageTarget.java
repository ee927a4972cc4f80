package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

/**
 * A target that receives a loaded resource and load state callbacks.
 *
 * @param <R> The type of resource that will be delivered.
 */
public interface ImageTarget<R> extends LifecycleListener {
    /**
     * The resource is never null; the transition may be.
     */
    void onResourceReady(@NonNull R resource, @Nullable Decoder<? super R> transition);

    /**
     * Placeholder, error and cleared drawables may each be null and must be handled.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadCleared(@Nullable Drawable placeholder);

    @Nullable
    Request getRequest();

    void addSizeCallback(@NonNull ProgressListener cb);

    void removeSizeCallback(@NonNull ProgressListener cb);

    void setRequest(@Nullable Request request);
}
