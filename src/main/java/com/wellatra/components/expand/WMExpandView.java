/*
 * Collapsible container made of a title row and a content area. Tapping the title's img_expand
 * view animates the content height between zero and containerHeight. Content added through
 * setContentView is measured, either at once if already laid out or just before the next draw, and
 * the container is then forced to height zero so it starts closed. Each tap runs a height
 * ValueAnimator plus a 180-degree turn of the icon. isExpand flips only when the height animation
 * ends, and isAnimation blocks taps while one is running.
 */
package com.wellatra.components.expand;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.wellatra.components.R;

/**
 * 可收起的容器view
 */
public class WMExpandView extends LinearLayout {
    public RelativeLayout titleView;
    public LinearLayout contentView;//承载内容的容器

    public Context context;
    public RotateAnimation showRotateAnimation;//展开旋转动画
    public RotateAnimation hideRotateAnimation;//收起旋转动画

    /**
     * Open height in pixels. While it is still zero, an expand animates from 0 to 0.
     */
    public int containerHeight;//内容平时高度

    public View imgExpand;

    /**
     * Read by startAnimation to choose the direction and flipped only in onAnimationEnd, so during
     * an animation it still holds the state from before the tap.
     */
    public boolean isExpand = false;//是否已经展开
    public boolean isAnimation = false;

    public static final int DEFAULT_ANIMATION_TIME = 200;

    public WMExpandView(Context context) {
        this(context, null);
    }

    public WMExpandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initAnimation();
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.components_layout_expand, this);
        titleView = contentView.findViewById(R.id.layout_title);
        this.contentView = contentView.findViewById(R.id.layout_container);
    }

    /**
     * The icon lookup must find a view, since the click listener is attached to it directly. This
     * overload replaces any existing title views, while the resource overload below appends to
     * them.
     */
    public void setTitleView(View titleView) {
        imgExpand = titleView.findViewById(R.id.img_expand);
        imgExpand.setOnClickListener(new TitleClickListener());
        this.titleView.removeAllViews();
        this.titleView.addView(titleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setTitleView(int resId) {
        View view = inflate(context, resId, null);
        imgExpand = view.findViewById(R.id.img_expand);
        imgExpand.setOnClickListener(new TitleClickListener());
        this.titleView.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setContentView(View contentView) {
        this.contentView.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        caculateHeight();
    }

    public void setContentView(int resId) {
        View view = inflate(context, resId, null);
        this.contentView.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        caculateHeight();
    }

    /**
     * 对于未渲染的view，计算高度
     */
    private void caculateHeight() {
        // If the content is already laid out, its measured height is taken now; otherwise the code
        // waits for the pre-draw pass, when measurement has happened.
        if (contentView.getHeight() != 0) {
            containerHeight = contentView.getMeasuredHeight();
            resetContainerHeight();
        } else {
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 不需要回调了，移除回调
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // A height given through setContainerHeight before the first draw is kept
                    // rather than overwritten by the measurement.
                    if (containerHeight == 0) {
                        containerHeight = contentView.getMeasuredHeight();
                    }
                    resetContainerHeight();
                    // Returning false cancels this frame, so the next frame is drawn with the
                    // collapsed height already applied.
                    return false;
                }
            });
        }
    }

    private void initAnimation() {
        // Pivots on the icon's centre. Expanding turns it from 0 to 180 degrees and collapsing
        // from 180 to 360. setFillAfter keeps the final angle so the icon stays turned between
        // taps.
        showRotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showRotateAnimation.setInterpolator(new LinearInterpolator());
        showRotateAnimation.setDuration(DEFAULT_ANIMATION_TIME);
        showRotateAnimation.setFillAfter(true);

        hideRotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hideRotateAnimation.setInterpolator(new LinearInterpolator());
        hideRotateAnimation.setDuration(DEFAULT_ANIMATION_TIME);
        hideRotateAnimation.setFillAfter(true);
    }

    //重设内容高度
    private void resetContainerHeight() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        // Collapses the container so the view starts closed whatever its measured content.
        params.height = 0;
        contentView.setLayoutParams(params);
    }

    //开始伸缩动画
    private void startAnimation() {
        int startHeight = containerHeight;
        ValueAnimator animator = new ValueAnimator();
        // Direction follows isExpand at call time. When closed it animates 0 to containerHeight,
        // for example 0 to 300 px over 200 ms; when open it runs the reverse.
        if (isExpand) {
            //收起
            animator.setIntValues(startHeight, 0);
        } else {
            //展开
            animator.setIntValues(0, startHeight);
        }
        animator.addUpdateListener(valueAnimator -> {
            int height = (int) valueAnimator.getAnimatedValue();
            LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
            layoutParams.height = height;
            contentView.setLayoutParams(layoutParams);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimation = false;
                if (isExpand) {
                    isExpand = false;
                } else {
                    isExpand = true;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.setDuration(DEFAULT_ANIMATION_TIME);

        animator.start();
        // Chosen before isExpand flips at the end, so the icon turns in the same direction as the
        // height change.
        imgExpand.startAnimation(isExpand ? hideRotateAnimation : showRotateAnimation);
    }

    public void setContainerHeight(int height) {
        this.containerHeight = height;
    }

    public class TitleClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            if (view == imgExpand) {
                // Taps during a running animation are dropped, so direction and isExpand stay in
                // step.
                if (isAnimation) {
                    return;
                }
                startAnimation();
            }
        }
    }
}
