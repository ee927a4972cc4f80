/*
 * Pull-to-refresh header whose visible height is the layout height of an inner container, driven
 * by drag, release and completion calls. States are plain ints. 0 is collapsed or pulled less than
 * full height, and 1 is pulled past it. 2 plays the Lottie animation and holds at full height, and
 * 3 stops the animation. onMove resizes the container and fades and scrubs the animation, and
 * releaseAction decides whether to enter state 2. refreshComplete sets 3, then reset collapses the
 * header and returns it to 0. When a collapse to zero finishes, the start-pull listener fires 500
 * ms later.
 */
package com.wellatra.components.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.wellatra.components.R;

/**
 * 通用下拉刷新
 *
 */
public class ArrowRefreshHeader extends LinearLayout {

    public LinearLayout mContainer;
    public PullRecyclerView.OnStartPullListener mOnStartPullListener;
    public LottieAnimationView lottieAnimationView;

    /**
     * Holds one of 0, 1, 2 or 3, as used by onMove, releaseAction and setState.
     */
    public int mState = 0;
    /**
     * Natural height of the inflated header; it is both the pull threshold and the height held
     * while in state 2.
     */
    public int mMeasuredHeight;


    public ArrowRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public int getState() {
        return mState;
    }

    private void initView() {
        mContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.components_common_listview_header, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,0,0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The container starts at height 0, so the header is collapsed until onMove or
        // smoothScrollTo grows it.
        LayoutParams mContainerLP = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        this.addView(mContainer, mContainerLP);
        this.setGravity(Gravity.BOTTOM);
        lottieAnimationView = findViewById(R.id.animation_view);
        // The value from getMeasuredHeight here is stored once as the full height; it is not
        // updated afterwards.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = getMeasuredHeight();
    }

    public int getVisibleHeight() {
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        return lp.height;
    }

    public void onMove(float delta) {
        // While collapsed, only a positive (downward) delta is acted on, so upward scrolls leave
        // the header alone.
        if (getVisibleHeight() > 0 || delta > 0) {
            float height = getVisibleHeight() + delta;
            // Example: with mMeasuredHeight 120, visible height 60 and delta 30, height is 90,
            // alpha is 0.75 and progress is 0.375. Dragging therefore only scrubs the first half
            // of the animation.
            float alpha = (height * 1.0f) / mMeasuredHeight;
            if (alpha >= 1.0f) {
                alpha = 1.0f;
            }
            lottieAnimationView.setAlpha(alpha);
            float progress = alpha/2;

            lottieAnimationView.setProgress(progress);

            setVisibleHeight((int) height);
            // Dragging only toggles between 0 and 1; in states 2 and 3 the height still changes
            // but the state does not.
            if (mState <= 1) {
                if (getVisibleHeight() > mMeasuredHeight) {
                    setState(1);
                } else {
                    setState(0);
                }
            }
        }
    }

    public void refreshComplete(){
        setState(3);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, 200);
    }

    public boolean releaseAction() {
        int height = getVisibleHeight();
        boolean isOnRefresh = false;

        // A refresh starts only when the header is pulled beyond its full height and is not
        // already in state 2 or 3.
        if (getVisibleHeight() > mMeasuredHeight && mState < 2) {
            setState(2);
            isOnRefresh = true;
        }
        // The header settles at full height when in state 2 and collapses to 0 otherwise. For
        // example, releasing at 80 of 120 collapses it and returns false.
        int destHeight = 0;
        if (mState != 2) {
            destHeight = 0;
        }
        if (mState == 2) {
            destHeight = mMeasuredHeight;
        }
        smoothScrollTo(destHeight);
        return isOnRefresh;
    }

    public void reset() {
        smoothScrollTo(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(0);
            }
        }, 500);
    }

    public void setOnStartPullListener(PullRecyclerView.OnStartPullListener listener) {
        mOnStartPullListener = listener;
    }

    public void setState(int state) {
        // Repeated calls with the same state are ignored, so the animation is not restarted.
        if (state == mState) return;

        if (state == 2) {
            // Entering state 2 always animates to full height, even when setState is called
            // directly.
            smoothScrollTo(mMeasuredHeight);
        }

        // State 1 has no case, so only mState changes for it.
        switch (state){
            case 0:
                if(lottieAnimationView.isAnimating()) lottieAnimationView.clearAnimation();
                break;
            case 2:
                if(!lottieAnimationView.isAnimating()) lottieAnimationView.playAnimation();
                break;
            case 3:
                if(lottieAnimationView.isAnimating()) lottieAnimationView.cancelAnimation();
                break;
        }

        mState = state;
    }

    private void smoothScrollTo(final int destHeight) {
        // Animates from the current container height to destHeight over 300 ms, writing each
        // frame's value into the container height.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only collapses to zero notify the listener, 500 ms after the animation ends, for
                // example after reset.
                if (mOnStartPullListener != null && destHeight == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOnStartPullListener.onStartPull();
                        }
                    }, 500);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped to 0, so a drag past collapsed never sets a negative layout
        // height.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

}
