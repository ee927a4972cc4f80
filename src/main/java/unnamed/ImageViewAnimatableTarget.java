/*
 * Glide view target for an ImageView that also tracks the loaded resource when it is Animatable,
 * starting and stopping it with the request lifecycle. The placeholder, error and cleared states
 * first clear the current resource and then show the supplied drawable. Subclasses decide, through
 * setResourceView, how a resource is put on the view.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewAnimatableTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {

    @Nullable
    public Animatable animatable;

    public ImageViewAnimatableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Clearing first keeps setResourceView(null) from overwriting the placeholder set on the
        // next line.
        updateResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        updateResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // When the transition has applied the resource itself, only the animatable is tracked;
        // otherwise the resource is set on the view directly.
        if (transition == null || !transition.transition(resource, this)) {
            updateResource(resource);
        } else {
            setAnimatableResource(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
        super.onLoadCleared(errorDrawable);
        // The animatable is stopped before updateResource clears the reference, after which it
        // could no longer be reached.
        if (animatable != null) {
            animatable.stop();
        }
        updateResource(null);
        setDrawable(errorDrawable);
    }

    /**
     * Sets the given resource on the image view.
     */
    public abstract void setResourceView(@Nullable Z resource);

    public final void setAnimatableResource(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            // A newly loaded animatable starts at once.
            animatable.start();
        } else {
            // A non-animatable resource, including null, drops the previous reference, so onStart
            // and onStop then do nothing.
            animatable = null;
        }
    }

    public final void updateResource(@Nullable Z resource) {
        setResourceView(resource);
        setAnimatableResource(resource);
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }
}
