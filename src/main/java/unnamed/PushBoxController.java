/*
 * Controls a floating push box in an activity: it switches the box between full screen and a small
 * window a third of the screen in size, and lets the user drag the small window inside the screen.
 * The constructor reads sizes and finds views, so it must run after the activity's layout is set.
 * Each size change animates the scale, then on animation end resets the scale, sets real layout
 * params and moves commentBox in the root's child order so it draws above or below the box.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.livecore.R;

public class PushBoxController {
    public Activity activity;
    public ConstraintLayout pushBox;
    public ImageView avatarView;
    public FrameLayout commentBox;
    public ConstraintLayout rootLayout;

    public int boxWidth;
    public int boxMargin;
    public int screenWidth;
    public int screenHeight;

    public double lastX;
    public double lastY;

    public PushBoxController(Activity activity) {
        this.activity = activity;
        initDimensions();
        bindViews();
    }

    /**
     * Box sizes are converted from dp once here; the screen size read here is used when shrinking,
     * while clampAndMove reads it again on every move.
     */
    public final void initDimensions() {
        boxWidth = DensityUtils.dp2px(activity, 68);
        boxMargin = DensityUtils.dp2px(activity, 15);
        screenWidth = DensityUtils.getScreenWidth(activity);
        screenHeight = DensityUtils.getScreenHeight(activity);
    }

    public final void bindViews() {
        pushBox = activity.findViewById(R.id.pushBox);
        avatarView = activity.findViewById(R.id.ivBgAvatar);
        commentBox = activity.findViewById(R.id.commentBox);
        rootLayout = activity.findViewById(R.id.rootBox);
    }

    public void animateScale(final boolean isZooming) {
        if (isZooming) {
            // 缩放逻辑
            pushBox.animate().scaleX(1f).scaleY(1f).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // After scaling back to 1, the box is made to fill its parent with no
                            // margins, and any drag translation is cleared.
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.topMargin = 0;
                            layoutParams.rightMargin = 0;
                            layoutParams.k = layoutParams.h;
                            layoutParams.bottomMargin = 0;

                            pushBox.setScaleX(1f);
                            pushBox.setScaleY(1f);
                            pushBox.setTranslationX(0);
                            pushBox.setTranslationY(0);
                            pushBox.setLayoutParams(layoutParams);

                            rootLayout.removeView(commentBox);
                            // Placing commentBox right after pushBox in the child order makes it
                            // draw on top of the full-screen box.
                            rootLayout.addView(commentBox, rootLayout.indexOfChild(pushBox) + 1);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        } else {
            // 缩小逻辑
            pushBox.animate().scaleX(0.33f).scaleY(0.33f).setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                            // The scale animation only mimics the shrink; here the scale returns
                            // to 1 while width and height become a third of the screen, e.g. 1080
                            // × 2340 gives 356 × 772.
                            layoutParams.width = (int) (screenWidth * 0.33f);
                            layoutParams.height = (int) (screenHeight * 0.33f);
                            // The top margin reuses the 68 dp box width, and the right margin is
                            // 15 dp.
                            layoutParams.topMargin = boxWidth;
                            layoutParams.rightMargin = boxMargin;

                            pushBox.setScaleX(1f);
                            pushBox.setScaleY(1f);
                            layoutParams.k = -1;
                            pushBox.setLayoutParams(layoutParams);
                            rootLayout.removeView(commentBox);
                            // The index is taken after commentBox is removed, so it lands just
                            // before pushBox and draws beneath it.
                            rootLayout.addView(commentBox, rootLayout.indexOfChild(pushBox));

                            commentBox.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        }
    }

    /**
     * Passing false removes the touch listener, so the box stops reacting to drags.
     */
    public void setDraggable(boolean draggable) {
        pushBox.setOnTouchListener(draggable ? touchListener : null);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            double moveX = event.getRawX();
            double moveY = event.getRawY();

            // Raw screen coordinates are used so the deltas are not skewed by the box's own
            // movement.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = moveX;
                lastY = moveY;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                double dx = moveX - lastX;
                double dy = moveY - lastY;

                clampAndMove(dx, dy);

                lastX = moveX;
                lastY = moveY;
            }
            // Returning true consumes the touch, so later MOVE events keep arriving at this view.
            return true;
        }
    };

    /**
     * Clamps the new translation so the box's edges stay inside the screen: with left 100, right
     * 400 and a 1080-wide screen, translationX stays within -100..680. Bounds come from the view's
     * layout position, which translation does not change.
     */
    public final void clampAndMove(double dx, double dy) {
        double width = DensityUtils.getScreenWidth(activity) - pushBox.getRight();
        double height = -pushBox.getLeft();

        double bottom = DensityUtils.getScreenHeight(activity) - pushBox.getBottom();
        double top = -pushBox.getTop();

        dx = pushBox.getTranslationX() + dx;
        dx = Math.max(dx, height);
        dx = Math.min(dx, width);

        dy = pushBox.getTranslationY() + dy;
        dy = Math.max(dy, top);
        dy = Math.min(dy, bottom);

        pushBox.setTranslationX((float) dx);
        pushBox.setTranslationY((float) dy);

        animateTranslation(dx, dy);
    }

    public final void animateTranslation(double dx, double dy) {
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(pushBox, "translationX", (float) dx).setDuration(3000);
        xAnimator.setAutoCancel(true);
        xAnimator.start();
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(pushBox, "translationY", (float) dy).setDuration(3000);
        yAnimator.setAutoCancel(true);
        yAnimator.start();
    }

}
