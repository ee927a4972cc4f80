/*
 * Replaces the header's refresh-state handling without calling the inherited version. For each new
 * state it sets the title text and shows, hides or rotates the arrow, and for None and Loading it
 * also sets the last-update line. The constructors only delegate to ClassicsHeader.
 */
package com.wellatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class FixedClassicsHeader extends ClassicsHeader {
    public FixedClassicsHeader(Context context) {
        super(context);
    }

    public FixedClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The arrow, last-update text, title text and mEnableLastTime flag are all inherited from
        // ClassicsHeader.
        View arrowView = mArrowView;
        View lastUpdateView = mLastUpdateText;
        switch (newState) {
            // None has no break, so after setting the last-update line it also runs the
            // PullDownToRefresh steps: the pulling title and a visible arrow at rotation 0.
            case None:
                lastUpdateView.setVisibility(mEnableLastTime ? VISIBLE : GONE);
                // fall through
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                arrowView.setVisibility(View.VISIBLE);
                arrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                // Turning the arrow 180 degrees marks that releasing will refresh; going back to
                // PullDownToRefresh turns it back to 0.
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                arrowView.animate().rotation(0);
                break;
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                arrowView.setVisibility(View.INVISIBLE);
                break;
            case Loading:
                arrowView.setVisibility(View.INVISIBLE);
                // With the last-update time enabled the line turns invisible but keeps its space;
                // otherwise it is GONE.
                lastUpdateView.setVisibility(mEnableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            // Any other state leaves the header as it is.
            default:
                break;
        }

    }
}
