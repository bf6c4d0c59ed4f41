/*
 * Shows loaded resources in an ImageView and keeps any Animatable resource playing in step with
 * the lifecycle. Every load event goes through setResourceAndAnimate. That method passes the
 * resource to the subclass's setResource and records it in animatable when it can animate. onStart
 * and onStop then restart or pause that recorded animation.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    /**
     * Holds the current resource only while it is Animatable, otherwise null, so onStart and
     * onStop then do nothing.
     */
    public Animatable animatable;

    public abstract void setResource(Z resource);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResourceAndAnimate(resource);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Passing null also clears animatable, since null is never an instance of Animatable; the
        // drawable set next is what the view finally shows.
        setResourceAndAnimate(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public AnimatableImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        setResourceAndAnimate(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The animation is stopped here because the null passed below only drops the reference and
        // does not stop it.
        this.sizeDeterminer.clearCallbacks();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResourceAndAnimate(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public final void setResourceAndAnimate(Z resource) {
        setResource(resource);
        boolean isAnimatable = resource instanceof Animatable;
        if (isAnimatable) {
            Animatable animatable = (Animatable) resource;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }
}
