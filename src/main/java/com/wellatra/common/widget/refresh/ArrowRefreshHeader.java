/*
 * A collapsible header whose height tracks the pull. The list feeds it drag deltas through onMove,
 * calls releaseAction on finger up and refreshComplete when the reload ends. Height lives in the
 * layout params, starting at 0, and the state lives in mState. Each setState updates the status
 * text and, for refreshing and done, snaps the height to the full 56dp or to zero.
 */
package com.wellatra.common.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.common.R;

/**
 * 下拉刷新的头部：随下拉露出，显示“下拉刷新/释放立即刷新/正在刷新/刷新完成”
 */
public class ArrowRefreshHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    public TextView mStatusTextView;
    public int mState = STATE_NORMAL;
    public int mMeasuredHeight;

    public ArrowRefreshHeader(Context context) {
        this(context, null);
    }

    public ArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        View.inflate(context, R.layout.common_listview_header, this);
        mStatusTextView = findViewById(R.id.refresh_status_textview);
        // Full height in pixels, 56dp, for example 168 at density 3; pulling past it arms the
        // refresh.
        mMeasuredHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public TextView getmStatusTextView() {
        return mStatusTextView;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mStatusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mStatusTextView.setText("正在刷新...");
                setVisibleHeight(mMeasuredHeight);
                break;
            case STATE_DONE:
                mStatusTextView.setText("刷新完成");
                setVisibleHeight(0);
                break;
            default:
                mStatusTextView.setText("下拉刷新");
                break;
        }
    }

    public int getVisibleHeight() {
        // Without layout params there is no height to read, so 0.
        return getLayoutParams() == null ? 0 : getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Negative heights, from pushing back up past closed, clamp to 0.
        params.height = Math.max(0, height);
        setLayoutParams(params);
    }

    /**
     * 下拉 delta 像素：露出更多头部，过了头部高度后提示释放刷新
     */
    public void onMove(float delta) {
        // While refreshing, the header stays open at full height and ignores drags.
        if (mState == STATE_REFRESHING) {
            return;
        }
        setVisibleHeight((int) (getVisibleHeight() + delta));
        // Example at density 1: height 40 plus a delta of 20 gives 60, which is over 56, so the
        // state is release-to-refresh; dragging back to 50 returns it to normal.
        setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /**
     * 松手：露出足够时开始刷新（返回 true），否则收起
     */
    public boolean releaseAction() {
        if (mState == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            return true;
        }
        // An open header that wasn't pulled far enough collapses; one already refreshing stays
        // open.
        if (mState != STATE_REFRESHING) {
            setVisibleHeight(0);
        }
        return false;
    }

    public void refreshComplete() {
        // Done collapses the header; normal then resets the state and text, so the header ends
        // closed and ready for the next pull.
        setState(STATE_DONE);
        setState(STATE_NORMAL);
    }
}
