/*
 * Controls a floating video box, pushBox, inside rootBox: dragging moves it within the screen
 * bounds, and setZoomed animates it between full size and a one-third window. The constructor
 * computes sizes and builds the touch listener before finding views, and the listener only takes
 * effect once setTouchEnabled(true) attaches it. Drag state lives in lastRawX and lastRawY, shared
 * between the down and move events. After each zoom animation the scale goes back to 1, the layout
 * params are rewritten for the target size, and commentBox is moved above or below pushBox in
 * rootBox's child order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellatra.livestreamingsdk.R;

/**
 * 悬浮窗视频组件的控制类
 * - 视频触摸拖动改变视频位置
 * - 切换视频大小
 */
public class FloatingVideoController {
    /**
     * 悬浮窗根节点
     */
    public ConstraintLayout pushBox;
    /**
     * rootBox is the parent whose child order is rearranged around pushBox; avatarView is made
     * visible at the start of every zoom change.
     */
    public ConstraintLayout rootBox;
    public FrameLayout commentBox;
    public ImageView avatarView;

    /**
     * 小窗口的边距与屏幕尺寸
     */
    public int smallWidth;
    /**
     * Screen size in pixels, read once at construction; the small window takes 33% of each.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * margin (15dp) becomes the right margin of the small window, and smallWidth (68dp) its top
     * margin.
     */
    public int margin;

    /**
     * 记录触摸位置，使之跟随手指移动
     */
    public double lastRawX;
    public double lastRawY;


    /**
     * 触摸监听器，用于监听触摸事件
     */
    public View.OnTouchListener touchListener;

    public Activity activity;

    public FloatingVideoController(Activity activity) {
        this.activity = activity;
        // initSizes needs only the activity, so it can run before the views are looked up.
        initSizes();
        findViews();
    }


    /**
     * 查找所需的View
     */
    public final void findViews() {
        pushBox = activity.findViewById(R.id.pushBox);
        avatarView = activity.findViewById(R.id.ivBgAvatar);
        commentBox = activity.findViewById(R.id.commentBox);
        rootBox = activity.findViewById(R.id.rootBox);
    }


    public final void initSizes() {
        // 初始化计算尺寸等
        smallWidth = DensityUtils.dp2px(activity, 68);
        margin = DensityUtils.dp2px(activity, 15);
        screenWidth = DensityUtils.getScreenWidth(activity);
        screenHeight = DensityUtils.getScreenHeight(activity);
        // 初始化触摸事件
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Raw coordinates are relative to the screen, so the delta stays correct while the
                // view itself moves under the finger.
                double x = e.getRawX();
                double y = e.getRawY();
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastRawX = x;
                    lastRawY = y;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    double offsetX = x - lastRawX;
                    double offsetY = y - lastRawY;
                    // Example: down at x=100 and a move at x=130 give offsetX 30; lastRawX then
                    // becomes 130, so the next move is measured from there, not from the down
                    // point.
                    moveClamped(offsetX, offsetY);
                    lastRawX = x;
                    lastRawY = y;
                }
                // Returning true consumes every event, including up, so the view's own
                // onTouchEvent and any click handling never run while this listener is set.
                return true;
            }
        };
    }

    /**
     * 设置触摸监听是否启用
     */
    public void setTouchEnabled(boolean enabled) {
        // 重新赋值为空，监听不会触发
        pushBox.setOnTouchListener(enabled ? touchListener : null);
    }


    /**
     * 平移动画
     */
    public final void animateTranslation(double x, double y) {
        // Each axis gets its own 3000 ms animator with auto-cancel, so starting a new one cancels
        // a running animator on the same property instead of stacking.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(pushBox, "translationX", (float) x);
        xAnimator.setDuration(3000);
        xAnimator.setAutoCancel(true);
        xAnimator.start();

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(pushBox, "translationY", (float) y);
        yAnimator.setDuration(3000);
        yAnimator.setAutoCancel(true);
        yAnimator.start();
    }

    /**
     * 移动指定的offsetX，offsetY;同时矫正位置（在屏幕内）
     *
     * @param offsetX x轴移动
     * @param offsetY y轴移动
     */
    public final void moveClamped(double offsetX, double offsetY) {
        // Bounds are in translation units: -left brings the left edge to 0, and screenWidth -
        // right brings the right edge to the screen edge. Example: left 600, right 900 and screen
        // 1080 allow a translation from -600 to 180.
        double xRange = DensityUtils.getScreenWidth(activity) - pushBox.getRight();
        double xMin = -pushBox.getLeft();
        double yRange = DensityUtils.getScreenHeight(activity) - pushBox.getBottom();
        double yMin = -pushBox.getTop();

        // max then min clamps the candidate into [xMin, xRange]; if xMin exceeded xRange, min wins
        // and the result is xRange.
        double xNew = Math.min(Math.max(pushBox.getTranslationX() + offsetX, xMin), xRange);
        double yNew = Math.min(Math.max(pushBox.getTranslationY() + offsetY, yMin), yRange);
        pushBox.setTranslationX((float) xNew);
        pushBox.setTranslationY((float) yNew);
        animateTranslation(xNew, yNew);
    }

    /**
     * 缩放直播间，缩放结束后矫正布局参数
     */
    public void setZoomed(boolean zoomed) {
        // Runs in both directions, before either animation starts.
        avatarView.setVisibility(View.VISIBLE);
        if (zoomed) {
            // Grows to scale 1 over 300 ms; the layout is only switched to full size once the
            // animation ends.
            pushBox.animate().scaleX(1f).scaleY(1f).setDuration(300).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //放大到和界面一样大，但是他自己本身是小窗状态的size，需要矫正
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                    // Size, margins and translation are all reset, so no drag offset from the
                    // small state remains.
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.topMargin = 0;
                    layoutParams.rightMargin = 0;
                    // Copies the right-to-right anchor into left-to-left, pinning both horizontal
                    // edges to the same target.
                    layoutParams.leftToLeft = layoutParams.rightToRight;
                    layoutParams.bottomMargin = 0;
                    pushBox.setScaleX(1f);
                    pushBox.setScaleY(1f);
                    pushBox.setTranslationX(0f);
                    pushBox.setTranslationY(0f);
                    pushBox.setLayoutParams(layoutParams);

                    rootBox.removeView(commentBox);
                    // The index is read after removal, so +1 places commentBox right after pushBox
                    // and it draws on top of the full-size video.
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
            // Shrinks to 33% over 300 ms, matching the 0.33 factor used for the small window's
            // layout size below.
            pushBox.animate().scaleX(0.33f).scaleY(0.33f).setDuration(300).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //缩小本来会在x轴和y轴自动移动，需要矫正
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pushBox.getLayoutParams();
                    // Example: on a 1080x1920 screen the window becomes 356x633 pixels, since the
                    // int casts truncate 356.4 and 633.6.
                    layoutParams.width = (int) (screenWidth * 0.33f);
                    layoutParams.height = (int) (screenHeight * 0.33f);
                    layoutParams.topMargin = smallWidth;
                    layoutParams.rightMargin = margin;
                    // Scale goes back to 1 now that the layout size itself is one third, so the
                    // box is not shrunk twice.
                    pushBox.setScaleX(1f);
                    pushBox.setScaleY(1f);
                    // Clears the left anchor so the small box is no longer held at both horizontal
                    // edges.
                    layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                    pushBox.setLayoutParams(layoutParams);
                    rootBox.removeView(commentBox);
                    // Inserting at pushBox's index puts commentBox just below pushBox.
                    rootBox.addView(commentBox, rootBox.indexOfChild(pushBox));
                    // commentBox is made visible only on this path; zooming in leaves its
                    // visibility as it is.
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
}
