/*
 * Shows a looping flip animation for a loading indicator: two stacked images take turns being
 * rotated in and out by inflated animator sets, while a third image below them is scaled each
 * round. Construction with attributes picks the image set, builds the three image views and loads
 * the animators. startExecuteAnimation resets the images and starts the first round. The enter
 * set's end listener then advances the frame and posts the next round with the two rotation sets
 * swapped. mInitStatus records which role assignment comes next, animationing decides whether
 * rounds continue, and stopAnimation clears both posted rounds and running animators.
 */
package com.wellatra.base.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wellatra.base.R;

/**
 * description: 自定义加载动画
 */
public class LoadingView extends RelativeLayout {

    /**
     * Pause in milliseconds between the end of one flip and the start of the next, passed to
     * Handler.postDelayed.
     */
    public static final int DELYED_DURATION = 150;

    public ImageView mTopIv;
    public ImageView mDownIv;
    public ImageView mBottomIv;
    /**
     * Extra pixels added to the measured height in onMeasure, read from the marginBottom
     * attribute.
     */
    public int mMarginBottom;

    /**
     * Holds the delayed next-round runnables so stopAnimation can remove them all at once.
     */
    public Handler mHandler = new Handler();

    public AnimatorSet mRotationEnterAset;
    public AnimatorSet mRotationOutAset;
    public AnimatorSet mScaleSmallAset;

    /**
     * True between startExecuteAnimation and stopAnimation; the enter set's end listener checks it
     * so no new round is scheduled after a stop.
     */
    public boolean animationing;

    /**
     * Frames cycled through the two flipping views; replaced by the pull frames when the pull
     * attribute is true, which is its default.
     */
    public int[] mImageArray = {
            R.drawable.ic_loading_one,
            R.drawable.ic_loading_two,
            R.drawable.ic_loading_three,
            R.drawable.ic_loading_four
    };

    /**
     * Index of the frame last assigned; it wraps to 0 after the last entry, so with four frames it
     * runs 1, 2, 3, 0, 1 and so on.
     */
    public int mImageIndex;
    public int mScaleImage = R.drawable.ic_loading_five;

    /**
     * True when the next round rotates mTopIv with the enter set and mDownIv with the out set;
     * executeAnimation stores the opposite of the value it was given.
     */
    public boolean mInitStatus = true;

    /**
     * Skips init, so the image views and animators stay null; startExecuteAnimation and
     * stopAnimation then return early.
     */
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(21)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // pull defaults to true, so without the attribute the pull frames and pull scale image are
        // used.
        boolean pull = typedArray.getBoolean(R.styleable.LoadingView_pull, true);
        this.mMarginBottom = typedArray.getDimensionPixelSize(R.styleable.LoadingView_marginBottom, 0);

        if (pull) {
            mImageArray = new int[]{
                    R.drawable.ic_pull_one,
                    R.drawable.ic_pull_two,
                    R.drawable.ic_pull_three,
                    R.drawable.ic_pull_four
            };
            mScaleImage = R.drawable.ic_pull_five;
        }

        // Ids 1, 2 and 3 are set so the RelativeLayout BELOW rule below can refer to mTopIv.
        this.mTopIv = getImageView(context, 1);
        this.mDownIv = getImageView(context, 2);
        this.mBottomIv = getImageView(context, 3);
        this.mBottomIv.setImageResource(mScaleImage);

        //mBottomIv 位于mTopIv的正下方
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) this.mBottomIv.getLayoutParams();
        bottomParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.load_view_top_margin);
        // Places the scaled image under the top image, offset by load_view_top_margin; the views
        // are only attached later, in initImageView.
        bottomParams.addRule(RelativeLayout.BELOW, this.mTopIv.getId());

        // Must follow the creation of mBottomIv, because the scale set is targeted at it once
        // inside.
        initAnimation(context);

        typedArray.recycle();
    }


    private ImageView getImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        imageView.setId(id);

        setCameraDistance(imageView);

        return imageView;
    }

    private void initAnimation(Context context) {
        this.mRotationEnterAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animator_rotation_enter);
        this.mRotationOutAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animator_rotation_out);
        this.mScaleSmallAset = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animator_scale);
        // Only the scale set has a fixed target; the rotation sets are retargeted each round in
        // executeAnimation.
        this.mScaleSmallAset.setTarget(mBottomIv);

        this.mRotationEnterAset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet.cancel also calls onAnimationEnd, so this check stops a cancelled
                // round from scheduling another.
                if (!LoadingView.this.animationing) {
                    return;
                }
                ++LoadingView.this.mImageIndex;
                if (LoadingView.this.mImageIndex >= LoadingView.this.mImageArray.length) {
                    LoadingView.this.mImageIndex = 0;
                }
                // executeAnimation has already flipped mInitStatus, so false here means the enter
                // set just ran on mTopIv; the new frame goes onto whichever view the enter set
                // just animated.
                if (!LoadingView.this.mInitStatus) {
                    LoadingView.this.mTopIv.setImageResource(LoadingView.this.mImageArray[LoadingView.this.mImageIndex]);
                } else {
                    LoadingView.this.mDownIv.setImageResource(LoadingView.this.mImageArray[LoadingView.this.mImageIndex]);
                }
                LoadingView.this.mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Swaps roles: when mInitStatus is false the out set goes to mTopIv and
                        // the enter set to mDownIv, so the enter set, and with it this listener,
                        // alternates between the two views.
                        executeAnimation(LoadingView.this.mInitStatus, !LoadingView.this.mInitStatus ? LoadingView.this.mRotationOutAset : LoadingView.this.mRotationEnterAset, !LoadingView.this.mInitStatus ? LoadingView.this.mRotationEnterAset : LoadingView.this.mRotationOutAset);
                    }
                }, DELYED_DURATION);
            }
        });
    }

    private void executeAnimation(boolean init, AnimatorSet inAnimator, AnimatorSet outAnimator) {
        if (inAnimator == null || outAnimator == null || mScaleSmallAset == null) {
            return;
        }
        inAnimator.setTarget(mTopIv);
        inAnimator.start();
        outAnimator.setTarget(mDownIv);

        // A failure starting the out or scale set is printed and ignored, so mInitStatus is still
        // flipped.
        try {
            outAnimator.start();
            mScaleSmallAset.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mInitStatus = !init;
    }

    private void initImageView() {
        // Removing first lets a restart rebuild the children without adding the same view twice.
        removeAllViews();

        // Starts mTopIv on frame 0 and mDownIv on frame 1, leaving mImageIndex at 1.
        mImageIndex = 0;
        mTopIv.setImageResource(mImageArray[mImageIndex]);
        mDownIv.setImageResource(mImageArray[++mImageIndex]);

        // mDownIv is added before mTopIv so the top image is drawn over it.
        addView(mDownIv);
        addView(mTopIv);
        addView(mBottomIv);
    }

    @TargetApi(12)
    private void setCameraDistance(ImageView imageView) {
        // A larger camera distance lowers the perspective distortion of views rotated about the X
        // or Y axis; scaling by density keeps it alike across screens, e.g. 48000 at density 3.0.
        float distance = 16000f * getResources().getDisplayMetrics().density;
        imageView.setCameraDistance(distance);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reserves mMarginBottom pixels below the children; a measured height of 120 with a margin
        // of 30 becomes 150.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mMarginBottom);
    }

    /**
     * 开始执行动画
     */
    public void startExecuteAnimation() {
        // Ignores repeated starts while running, and does nothing when init never ran.
        if (animationing || mRotationEnterAset == null) {
            return;
        }

        // If the enter set is still running here, it and any posted round are stopped before the
        // images are reset.
        if (mRotationEnterAset.isRunning()) {
            stopAnimation();
        }

        animationing = true;
        mInitStatus = true;
        initImageView();
        executeAnimation(mInitStatus, mRotationEnterAset, mRotationOutAset);
    }

    /**
     * 取消动画
     */
    public void stopAnimation() {
        // Cleared before cancelling, because cancel triggers the enter listener, which must
        // already see the flag as false.
        animationing = false;
        // Passing null removes every pending runnable and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        if (mRotationEnterAset == null) {
            return;
        }
        mRotationEnterAset.cancel();
        mRotationOutAset.cancel();
        mScaleSmallAset.cancel();
    }
}
