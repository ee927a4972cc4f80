/*
 * A Glide view target that shows a load's placeholder, error drawable or result in an ImageView,
 * and runs the result's animation when it is Animatable. onResourceReady either lets the
 * transition place the resource or calls the subclass's setResource; in both cases
 * startIfAnimatable records the resource in the animatable field and starts it. Glide's onStart
 * and onStop callbacks then restart or stop that same object, and onLoadCleared stops it before
 * the placeholder goes in.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {

    /**
     * Holds the current resource when it is Animatable, otherwise null; only startIfAnimatable
     * assigns it, and the lifecycle callbacks read it.
     */
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }


    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // ImageView ignores a drawable that is already set, so clearing first makes the new one
        // bind even when it is the same instance.
        setDrawable(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setDrawable(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stops an animated result from an earlier load so it does not keep running once it is
        // replaced.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(null);
        setDrawable(placeholder);
    }

    /**
     * Every drawable change in this class goes through here, so a subclass can override it in one
     * place.
     */
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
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

    /**
     * Subclasses put the loaded resource into the view here; it is reached through
     * setResourceInternal.
     */
    public abstract void setResource(@Nullable Z resource);

    /**
     * The resource is shown first and only then started, so an animation never runs before the
     * view holds it.
     */
    public final void setResourceInternal(@Nullable Z resource) {
        setResource(resource);
        startIfAnimatable(resource);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // A null transition, or one whose transition call returns false because it did not set the
        // resource, falls back to setting it directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            // the transition has set the resource itself; only the animation state needs updating
            startIfAnimatable(resource);
        }
    }

    /**
     * A resource that is not Animatable resets the field to null, so onStart and onStop no longer
     * touch a drawable from a previous load.
     */
    public final void startIfAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

}
