/*
 * Footer row for a RecyclerView list that shows a looping Lottie spinner next to a status text.
 * initView builds both children in code, and setState switches among five integer constants. Each
 * state sets the text, the spinner's visibility and animation, and whether the whole footer is
 * shown. The hint setters only store strings, which take effect on the next setState that uses
 * them.
 */
package com.wellatra.components.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DensityUtil;
import unnamed.DensityUtil2;

/**
 * 加载更多尾部View
 *
 *
 */
public class LoadingMoreFooter extends LinearLayout {

    public LottieAnimationView lottieAnimationView;
    public FrameLayout progressCon;
    public TextView mText;
    public String loadingHint;
    public String noMoreHint;
    public String loadingDoneHint;
    /**
     * State values accepted by setState; any other value only makes the text visible.
     */
    public final static int STATE_LOADING = 0;
    public final static int STATE_COMPLETE = 1;
    public final static int STATE_NOMORE = 2;
    public final static int STATE_NOMORE_SHOW = 3;
    public final static int STATE_NOFOOTER = 4;

    public LoadingMoreFooter(Context context) {
        super(context);
        initView();
    }


    public TextView getmText() {
        return mText;
    }

    public void initView(){
        // The 50 dp text height sets the row height, and the spinner box is 22 dp square.
        int visibleHeight = DensityUtil2.dpToPx(getContext(), 50.0);
        setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams are required because setRootViewHeight casts the footer's
        // layout params to this type.
        RecyclerView.LayoutParams lp2 = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp2);

        progressCon = new FrameLayout(getContext());
        progressCon.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dpToPx(getContext(), 22), DensityUtil.dpToPx(getContext(), 22)));
        lottieAnimationView = new LottieAnimationView(getContext());
        // The animation repeats indefinitely, so the spinner loops until setState cancels it.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);

        lottieAnimationView.setAnimation("pull_refresh_lottie.json");
        progressCon.addView(lottieAnimationView);
        addView(progressCon);

        mText = new TextView(getContext());
        // This initial text differs from loadingHint until the first setState(STATE_LOADING).
        mText.setText("正在加载...");
        mText.setHeight(visibleHeight);
        mText.setGravity(Gravity.CENTER);
        loadingHint = "加载中...";
        noMoreHint = "没有更多了";
        loadingDoneHint = "加载结束";
        LayoutParams lp3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 20 px left margin is in raw pixels, not dp, so the gap scales with screen density.
        lp3.setMargins(20, 0, 0, 0);
        mText.setLayoutParams(lp3);
        addView(mText);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setLoadingHint(String hint) {
        this.loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        this.noMoreHint = hint;
    }

    public void setLoadingDoneHint(String hint) {
        this.loadingDoneHint = hint;
    }

    public void setRootViewHeight(int h) {
        // Overrides the row height from the default wrap_content. Switching gravity to
        // CENTER_HORIZONTAL drops the vertical centering set in initView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) LoadingMoreFooter.this.getLayoutParams();
        lp.height = h;
        LoadingMoreFooter.this.setLayoutParams(lp);
        LoadingMoreFooter.this.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setState(int state) {
        // The text is shown again on every call, which undoes the hiding done by STATE_NOFOOTER.
        mText.setVisibility(VISIBLE);
        switch (state) {
            case STATE_LOADING:
                progressCon.setVisibility(VISIBLE);
                if (!lottieAnimationView.isAnimating()) {
                    lottieAnimationView.playAnimation();
                }

                mText.setText(loadingHint);
                this.setVisibility(View.VISIBLE);
                break;
            case STATE_COMPLETE:
                // This state uses a fixed text rather than a settable hint.
                mText.setText("点击加载更多");
                progressCon.setVisibility(GONE);
                if (lottieAnimationView.isAnimating()) lottieAnimationView.cancelAnimation();
                this.setVisibility(View.VISIBLE);
                break;
            // STATE_NOMORE sets noMoreHint but hides the whole footer; STATE_NOMORE_SHOW below
            // does the same with the footer visible.
            case STATE_NOMORE:
                mText.setText(noMoreHint);
                progressCon.setVisibility(GONE);
                if (lottieAnimationView.isAnimating()) lottieAnimationView.cancelAnimation();
                this.setVisibility(View.GONE);
                break;
            case STATE_NOMORE_SHOW:
                mText.setText(noMoreHint);
                progressCon.setVisibility(GONE);
                if (lottieAnimationView.isAnimating()) lottieAnimationView.cancelAnimation();
                this.setVisibility(View.VISIBLE);
                break;

            // STATE_NOFOOTER hides the text, the spinner and the footer itself.
            case STATE_NOFOOTER:
                mText.setVisibility(GONE);
                progressCon.setVisibility(GONE);
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.cancelAnimation();
                    lottieAnimationView.clearAnimation();
                }
                this.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}
