/*
 * Declares the callbacks of an image-load target: load started, resource ready, load failed and
 * cleared. The target stores the current Glide request, and size is requested through a
 * SizeReadyCallback that removeSize withdraws.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.Request;

public interface Target2<R> extends PlaybackController {

    void onLoadStarted(@Nullable Drawable placeholder);


    void onResourceReady(
            @NonNull R resource,
            @Nullable Target<? super R> transition);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onLoadCleared(@Nullable Drawable placeholder);


    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();

    void getSize(@NonNull SizeReadyCallback cb);

    void removeSize(@NonNull SizeReadyCallback cb);
}
