/*
 * Drives a box view that can be dragged around the screen and switched between a full-screen
 * layout and a reduced corner layout. The constructor computes the default sizes and builds the
 * touch listener before it looks up the views; the listener takes effect only after
 * setDraggable(true) attaches it. A drag moves the box by the pointer's movement, clamped to the
 * screen. animateExpand swaps the box's layout and reorders the comment view, so the comment sits
 * above the box when expanded and below it when reduced.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.livestreamingsdk.R;

public class PushBoxController2 {

    public ConstraintLayout pushBox;
    public ImageView avatarView;
    public FrameLayout commentBox;
    public ConstraintLayout rootBox;

    public Activity activity;
    public View.OnTouchListener touchListener;
    /**
     * Raw screen coordinates of the previous touch event, used to turn each move into a delta.
     */
    public double lastX;
    public double lastY;

    //默认盒子位置
    public int boxWidth;
    public int boxHeight;
    public int topMargin;
    public int rightMargin;

    public PushBoxController2(Activity activity) {
        this.activity = activity;
        initTouchListener();
        findViews();
    }
    public void animateExpand(boolean isExpand) {
        if (isExpand) {
            pushBox.animate().scaleX(1.0f).scaleY(1.0f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                            params.topMargin = 0;
                            params.rightMargin = 0;
                            // Copying topToTop into bottomToBottom ties the bottom to the same
                            // anchor as the top, so with zero margins the box fills that anchor.
                            params.bottomToBottom = params.topToTop;
                            params.bottomMargin = 0;
                            pushBox.setScaleX(1.0f);
                            pushBox.setScaleY(1.0f);
                            pushBox.setTranslationX(0);
                            pushBox.setTranslationY(0);
                            pushBox.setLayoutParams(params);
                            //移到后边去
                            rootBox.removeView(commentBox);
                            rootBox.addView(commentBox, rootBox.indexOfChild(pushBox) + 1);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
        } else {
            pushBox.animate().scaleX(0.33f).scaleY(0.33f)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                            // The scale-down only shrinks the drawing; these sizes make the layout
                            // match it. For example, a 1080 px wide screen gives a width of 356
                            // px, after which the scale returns to 1.
                            params.width = (int) (topMargin * 0.33f);
                            params.height = (int) (rightMargin * 0.33f);
                            params.topMargin = boxWidth;
                            params.rightMargin = boxHeight;
                            pushBox.setScaleX(1.0f);
                            pushBox.setScaleY(1.0f);
                            // -1 clears the bottom constraint, so only the top margin holds the
                            // box vertically.
                            params.bottomToBottom = -1;
                            pushBox.setLayoutParams(params);
                            //移到前边去
                            rootBox.removeView(commentBox);
                            // The comment view is removed first and then inserted at the box's
                            // index, so it comes before the box and is drawn beneath it.
                            rootBox.addView(commentBox, rootBox.indexOfChild(pushBox));
                            commentBox.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
        }
    }

    public final void initTouchListener() {
        //默认盒子位置
        boxWidth = DensityUtils.dp2px(activity, 68);
        boxHeight = DensityUtils.dp2px(activity, 15);
        topMargin = DensityUtils.getScreenWidth(activity);
        rightMargin = DensityUtils.getScreenHeight(activity);
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                double rawX = event.getRawX();
                double rawY = event.getRawY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastX = rawX;
                    lastY = rawY;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    double dx = rawX - lastX;
                    double dy = rawY - lastY;
                    moveBox(dx, dy);
                    lastX = rawX;
                    lastY = rawY;
                }
                // Returning true consumes every event, ACTION_DOWN included, which keeps the later
                // ACTION_MOVE events coming to this listener.
                return true;
            }
        };
    }

    public final void findViews() {
        pushBox = (ConstraintLayout) activity.findViewById(R.id.pushBox);
        avatarView = (ImageView) activity.findViewById(R.id.ivBgAvatar);
        commentBox = (FrameLayout) activity.findViewById(R.id.commentBox);
        rootBox = (ConstraintLayout) activity.findViewById(R.id.rootBox);
    }

    public final void moveBox(double x, double y) {
        // These limits keep the box on screen: translation can move the left edge to 0 at most and
        // the right edge to the screen width at most. E.g. left 700 and right 1000 on a 1080 px
        // screen allow -700 to 80, so a translation of 50 plus a move of 60 stops at 80.
        final double maxX = (double) DensityUtils.getScreenWidth(activity) - pushBox.getRight();
        final double minX = -pushBox.getLeft();
        final double maxY = (double) DensityUtils.getScreenHeight(activity) - pushBox.getBottom();
        final double minY = -pushBox.getTop();
        double xResult = Math.min(Math.max(pushBox.getTranslationX() + x, minX), maxX);
        double yResult = Math.min(Math.max(pushBox.getTranslationY() + y, minY), maxY);
        pushBox.setTranslationX((float) xResult);
        pushBox.setTranslationY((float) yResult);
        animateToPosition(xResult, yResult);
    }

    public void setDraggable(boolean draggable) {
        pushBox.setOnTouchListener(draggable ? touchListener : null);
    }

    public final void animateToPosition(double x, double y) {
        //带动画到指定位置
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(pushBox, "translationX", (float) x).setDuration(3000);
        // With auto-cancel, starting these animators cancels any running animator on the same
        // property of the box, so rapid moves do not pile up.
        xAnimator.setAutoCancel(true);
        xAnimator.start();
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(pushBox, "translationY", (float) y).setDuration(3000);
        yAnimator.setAutoCancel(true);
        yAnimator.start();
    }
}
