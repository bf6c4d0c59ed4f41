/*
 * Drives a floating action button's shadow elevation, padding and show/hide animations. The
 * constructor registers one ValueAnimator per drawable-state set; each animator's listener
 * interpolates the ripple drawable's shadow elevation from its current value to a target built
 * from elevation, focusedElevation and pressedElevation. getPadding derives padding from compat
 * padding and elevation, and updatePadding applies it to the button through the shadow callback.
 * createVisibilityAnimator combines alpha, scale and image-matrix animations, and
 * computeImageMatrix centers and scales the icon inside a contentSize square. Subclasses supply
 * tint, elevation and state handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/** Controls the Floating Action Button's animated shadow and padding. */
public abstract class FabController {
  public static final TimeInterpolator EASE_OUT_INTERPOLATOR = Interpolators.easeOutInterpolator;

  /**
   * animState holds one of these three values; isOrWillBeShown and isOrWillBeHidden read it
   * together with the view's visibility.
   */
  static final int ANIM_STATE_NONE = 0;
  static final int ANIM_STATE_HIDING = 1;
  static final int ANIM_STATE_SHOWING = 2;

  public static final int[] PRESSED_ENABLED_STATE_SET =
      new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled};
  public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET =
      new int[] {
        android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled
      };
  public static final int[] FOCUSED_ENABLED_STATE_SET =
      new int[] {android.R.attr.state_focused, android.R.attr.state_enabled};
  public static final int[] HOVERED_ENABLED_STATE_SET =
      new int[] {android.R.attr.state_hovered, android.R.attr.state_enabled};
  public static final int[] ENABLED_STATE_SET = new int[] {android.R.attr.state_enabled};
  public static final int[] EMPTY_STATE_SET = new int[0];

  public float focusedElevation;
  public float rotationAngle;
  public float pressedElevation;
  public final FloatingActionButton fab;
  public final ShadowCallback shadowCallback;

  public ShapeModel shapeAppearance;
  public ShapedDrawable rippleDrawable;
  public Drawable shapeDrawable;
  public Drawable contentBackground;
  public OutlineBorderDrawable borderDrawable;
  /**
   * When false, getPadding ignores elevation and only the compat touch-target padding remains.
   */
  public boolean shadowPaddingEnabled = true;

  public final StateAnimatorList stateListAnimator;

  public int animState = ANIM_STATE_NONE;
  public AnimationSpec showMotionSpec;
  public AnimationSpec hideMotionSpec;
  public float elevation;
  public int contentSize;
  public int maxImageSize;
  public ViewTreeObserver.OnPreDrawListener preDrawListener;
  /**
   * Besides setImageMatrixScale, the image-matrix evaluator overwrites this with the current
   * animation fraction.
   */
  public float imageMatrixScale = 1;

  /**
   * Scratch objects reused by getPadding/updatePadding and computeImageMatrix; each call rewrites
   * them instead of allocating.
   */
  public final Rect tmpRect = new Rect();
  public final RectF srcRectF = new RectF();
  public final RectF dstRectF = new RectF();
  public final Matrix imageMatrix = new Matrix();

  public Animator currentAnimator;
  public AnimationSpec defaultShowMotionSpec;
  public AnimationSpec defaultHideMotionSpec;

  public ArrayList<Animator.AnimatorListener> showAnimationListeners;
  public ArrayList<Animator.AnimatorListener> hideAnimationListeners;
  public ArrayList<ShadowAnimationCallback> visibilityChangedListeners;
  public boolean compatPadding;

  public FabController(FloatingActionButton fab, ShadowCallback shadowCallback) {
    this.fab = fab;
    this.shadowCallback = shadowCallback;
    this.stateListAnimator = new StateAnimatorList();

    // Every state set gets its own animator and listener instance because each listener keeps its
    // own start/target and animating flag; the three focused-style sets therefore use three
    // separate FocusedAnimator objects.
    this.stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createAnimator(new PressedAnimator()));
    this.stateListAnimator.addState(
        HOVERED_FOCUSED_ENABLED_STATE_SET, createAnimator(new FocusedAnimator()));
    this.stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createAnimator(new FocusedAnimator()));
    this.stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createAnimator(new FocusedAnimator()));
    this.stateListAnimator.addState(ENABLED_STATE_SET, createAnimator(new EnabledAnimator()));
    this.stateListAnimator.addState(EMPTY_STATE_SET, createAnimator(new DisabledAnimator()));

    // Captures the button's rotation at construction time.
    this.rotationAngle = this.fab.getRotation();
  }

  public abstract void setBackgroundTint(
          ColorStateList backgroundTint,
          PorterDuff.Mode backgroundTintMode,
          ColorStateList rippleColor,
          int borderWidth);

  public abstract float getElevation();

  public abstract void setRippleColor(ColorStateList rippleColor);

  public abstract void onDrawableStateChanged(int[] state);

  public abstract void jumpDrawableToCurrentState();

  public abstract boolean requiresShadowPadding();

  public abstract void onCompatShadowChanged();

  public abstract void onElevationsChanged(float elevation, float hoveredFocused, float pressed);

  public abstract boolean shouldAddPadding();

  public abstract void onPaddingUpdated();

  /**
   * Propagates the shape to up to three drawables, each only when it exists; the ripple and border
   * drawables are invalidated so they redraw with the new shape.
   */
  public final void setShapeAppearance(ShapeModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    if (rippleDrawable != null) {
      rippleDrawable.state.shapeModel = shapeAppearance;
      rippleDrawable.invalidateSelf();
    }

    if (shapeDrawable instanceof ShapeHolder) {
      ((ShapeHolder) shapeDrawable).setShapeAppearanceModel(shapeAppearance);
    }

    if (borderDrawable != null) {
      borderDrawable.shapeModel = shapeAppearance;
      borderDrawable.invalidateSelf();
    }
  }

  /** Scales the content image of the FAB and applies the resulting matrix. */
  public final void setImageMatrixScale(float scale) {
    this.imageMatrixScale = scale;
    Matrix matrix = imageMatrix;
    computeImageMatrix(scale, matrix);
    fab.setImageMatrix(matrix);
  }

  public final boolean shouldAnimateVisibilityChange() {
    // Visibility changes animate only once the view has been laid out and outside edit mode.
    return ViewHelper.isLaidOut(fab) && !fab.isInEditMode();
  }

  public final boolean isTouchTargetLargeEnough() {
    // Without compat padding this is always true; with it, e.g. maxImageSize 48 and a size of 40
    // gives false.
    return !compatPadding || fab.getSizeDimension() >= maxImageSize;
  }

  /**
   * Calculate the padding from the elevation and the touch target size. This includes horizontal
   * padding and vertical padding.
   *
   * @param padding output parameter where the calculated shadow padding will be stored
   */
  public void getPadding(Rect padding) {
    // Example: compatPadding on, maxImageSize 48, size 40 gives pad 4; with elevation 6 and
    // pressedElevation 6 the shadow is 12, so horizontal padding is max(4, 12) = 12 and vertical
    // is max(4, ceil(18)) = 18.
    int pad = compatPadding ? (maxImageSize - fab.getSizeDimension()) / 2 : 0;
    float elevation = shadowPaddingEnabled ? getElevation() + pressedElevation : 0;
    int hPadding = Math.max(pad, (int) Math.ceil(elevation));
    int vPadding = Math.max(pad, (int) Math.ceil(elevation * 1.5F));
    padding.set(hPadding, vPadding, hPadding /* right */, vPadding /* bottom */);
  }

  /** Applies the content background and the computed padding to the FAB. */
  public final void updatePadding() {
    Rect rect = tmpRect;
    getPadding(rect);
    Checks.checkNotNull(contentBackground, "Didn't initialize content background");
    // With shadow padding the background is wrapped in an InsetDrawable using the computed rect;
    // otherwise the bare background is set only when non-null.
    if (requiresShadowPadding()) {
      InsetDrawable insetDrawable =
          new InsetDrawable(contentBackground, rect.left, rect.top, rect.right, rect.bottom);
      FloatingActionButton.b delegate = (FloatingActionButton.b) shadowCallback;
      FloatingActionButton.c(delegate.this$0, insetDrawable);
    } else {
      Drawable background = contentBackground;
      FloatingActionButton.b delegate = (FloatingActionButton.b) shadowCallback;
      if (background != null) {
        FloatingActionButton.c(delegate.this$0, background);
      }
    }
    FloatingActionButton.b delegate = (FloatingActionButton.b) shadowCallback;
    // The rect is copied into the button's z field, and the final view padding adds the button's w
    // value to each side of the rect.
    delegate.this$0.z.set(rect.left, rect.top, rect.right, rect.bottom);
    FloatingActionButton button = delegate.this$0;
    int imagePadding = button.w;
    button.setPadding(rect.left + imagePadding, rect.top + imagePadding,
        rect.right + imagePadding, rect.bottom + imagePadding);
  }

  /**
   * Whether the FAB is currently or about to be shown. {@code true} if the FAB is currently showing
   * or a show animation is running.
   */
  public boolean isOrWillBeShown() {
    // When not visible, only a running show animation counts; when visible, anything except a
    // running hide animation counts.
    if (fab.getVisibility() != View.VISIBLE) {
      return animState == ANIM_STATE_SHOWING;
    } else {
      return animState != ANIM_STATE_HIDING;
    }
  }

  /**
   * Whether the FAB is currently or about to be hidden. {@code true} if the FAB is currently
   * hiding, hidden or a hide animation is running.
   */
  public boolean isOrWillBeHidden() {
    // Mirror of isOrWillBeShown: visible counts as hidden only during a hide animation; invisible
    // counts unless a show animation is running.
    if (fab.getVisibility() == View.VISIBLE) {
      return animState == ANIM_STATE_HIDING;
    } else {
      return animState != ANIM_STATE_SHOWING;
    }
  }

  public void onShown() {
    // The listener list may be null, in which case notification is a no-op; onHidden behaves the
    // same way.
    if (visibilityChangedListeners != null) {
      for (ShadowAnimationCallback listener : visibilityChangedListeners) {
        listener.onShown();
      }
    }
  }

  public void onHidden() {
    if (visibilityChangedListeners != null) {
      for (ShadowAnimationCallback listener : visibilityChangedListeners) {
        listener.onHidden();
      }
    }
  }

  public final AnimatorSet createVisibilityAnimator(
      AnimationSpec spec,
      float opacity,
      float scale,
      float iconScale) {
    // Builds alpha, scaleX, scaleY and icon-matrix animators, each timed by the spec entry of the
    // matching name, and returns them grouped to play together without starting them.
    ArrayList<Animator> animators = new ArrayList<>();

    ObjectAnimator animator = ObjectAnimator.ofFloat(fab, View.ALPHA, opacity);
    spec.getTiming("opacity").apply(animator);
    animators.add(animator);

    animator = ObjectAnimator.ofFloat(fab, View.SCALE_X, scale);
    spec.getTiming("scale").apply(animator);
    // Only on API level O exactly do the scale animators get a FabScaleEvaluator.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      animator.setEvaluator(new FabScaleEvaluator(this));
    }
    animators.add(animator);

    animator = ObjectAnimator.ofFloat(fab, View.SCALE_Y, scale);
    spec.getTiming("scale").apply(animator);
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      animator.setEvaluator(new FabScaleEvaluator(this));
    }
    animators.add(animator);

    // Writes the target icon matrix into imageMatrix; the animator receives a copy as its only
    // value, so ObjectAnimator reads the start matrix from the property's current value.
    computeImageMatrix(iconScale, imageMatrix);
    animator =
        ObjectAnimator.ofObject(
            fab, new FabImageMatrixProperty(), new BaseMatrixEvaluator() {
                  @Override
                  public Object evaluate(float fraction, Object startValue, Object endValue) {

                    Matrix startMatrix = (Matrix) startValue;
                    Matrix endMatrix = (Matrix) endValue;
                    // The fraction is stored as imageMatrixScale, then each of the nine matrix
                    // entries is interpolated linearly; e.g. at fraction 0.5 a start of 1 and end
                    // of 3 give 2. endValues is overwritten with the result before it fills
                    // resultMatrix.
                    imageMatrixScale = fraction;
                    startMatrix.getValues(startValues);
                    endMatrix.getValues(endValues);
                    for (int i = 0; i < 9; i++) {
                      endValues[i] =
                          startValues[i] + fraction * (endValues[i] - startValues[i]);
                    }
                    resultMatrix.setValues(endValues);
                    return resultMatrix;
                  }
                }, new Matrix[] {new Matrix(imageMatrix)});
    spec.getTiming("iconScale").apply(animator);
    animators.add(animator);

    AnimatorSet set = new AnimatorSet();
    ParcelHelper2.playTogether(set, animators);
    return set;
  }

  /**
   * Every state animator runs 0 to 1 over 100 ms with the ease-out interpolator; the listener
   * serves as both lifecycle and update listener, so it sees every frame and the end.
   */
  public final ValueAnimator createAnimator(ShadowAnimatorListener listener) {
    ValueAnimator animator = new ValueAnimator();
    animator.setInterpolator(EASE_OUT_INTERPOLATOR);
    animator.setDuration(100L);
    animator.addListener(listener);
    animator.addUpdateListener(listener);
    animator.setFloatValues(0, 1);
    return animator;
  }

  public abstract class ShadowAnimatorListener extends AnimatorListenerAdapter
      implements ValueAnimator.AnimatorUpdateListener {
    public boolean animating;
    public float startShadowSize;
    public float targetShadowSize;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
      // On the first frame of a run, captures the ripple drawable's current elevation (0 when
      // there is none) and the target; later frames reuse both.
      if (!animating) {
        ShapedDrawable shadow =
            FabController.this.rippleDrawable;
        startShadowSize = shadow == null ? 0 : shadow.state.elevation;
        targetShadowSize = getTargetShadowSize();
        animating = true;
      }

      // Linear interpolation truncated to int; e.g. start 2, target 8 at fraction 0.5 gives 5.
      setShadowSize(
          (int)
              (startShadowSize
                  + ((targetShadowSize - startShadowSize) * animator.getAnimatedFraction())));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
      // Snaps to the target and clears the flag, so the next run captures a fresh start value.
      setShadowSize((int) targetShadowSize);
      animating = false;
    }

    public abstract float getTargetShadowSize();
  }

  public interface InternalCallback {}

  public interface ShadowAnimationCallback {
    void onHidden();
    void onShown();
  }

  public class DisabledAnimator extends ShadowAnimatorListener {
    public DisabledAnimator() {
      super();
    }

    @Override
    public float getTargetShadowSize() {
      // The disabled state removes the shadow entirely.
      return 0;
    }
  }

  public class EnabledAnimator extends ShadowAnimatorListener {
    public EnabledAnimator() {
      super();
    }

    @Override
    public float getTargetShadowSize() {
      // Enabled resting shadow is the base elevation alone.
      return elevation;
    }
  }

  public class FocusedAnimator extends ShadowAnimatorListener {
    public FocusedAnimator() {
      super();
    }

    @Override
    public float getTargetShadowSize() {
      // Focused and hovered states add focusedElevation on top of the base elevation.
      return elevation + focusedElevation;
    }
  }

  public class PressedAnimator extends ShadowAnimatorListener {
    public PressedAnimator() {
      super();
    }

    @Override
    public float getTargetShadowSize() {
      // Pressed adds pressedElevation on top of the base elevation.
      return elevation + pressedElevation;
    }
  }

  /**
   * Set the shadow size of the shape drawable.
   * @param size The new size
   */
  public void setShadowSize(float size) {
    // No-op without a ripple drawable; the shadow is refreshed only when the size actually
    // changes.
    if (rippleDrawable != null) {
      ShapedDrawable.State cs = rippleDrawable.state;
      if (cs.elevation != size) {
        cs.elevation = size;
        rippleDrawable.refreshShadow();
      }
    }
  }

  /**
   * Calculate and create a matrix for scaling and translating the content image of the FAB.
   */
  public final void computeImageMatrix(float targetScale, Matrix matrixToUpdate) {
    // Resetting first means a missing drawable or zero contentSize leaves an identity matrix.
    matrixToUpdate.reset();

    Drawable drawable = fab.getDrawable();
    if (drawable == null || contentSize == 0) {
      return; // Nothing to do here.
    }

    final RectF drawableBounds = srcRectF;
    final RectF fabBounds = dstRectF;

    drawableBounds.set(
        0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    fabBounds.set(0, 0, contentSize, contentSize);

    // Example: a 24x24 drawable with contentSize 56 is scaled by 56/24 and centered; postScale
    // then scales by targetScale around (28, 28), so 0 collapses the icon to the center point.
    matrixToUpdate.setRectToRect(drawableBounds, fabBounds, Matrix.ScaleToFit.CENTER);
    matrixToUpdate.postScale(targetScale, targetScale, contentSize / 2f, contentSize / 2f);
  }
}
