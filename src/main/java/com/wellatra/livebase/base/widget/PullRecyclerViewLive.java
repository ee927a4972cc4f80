/*
 * PullRecyclerView variant that restyles the inherited pull-to-refresh header text and load-more
 * footer text. Every constructor calls super first and then changColor, so the parent's
 * mRefreshHeader and mFootView fields are read only after the parent constructor has run.
 */
package com.wellatra.livebase.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.wellatra.common.widget.refresh.ArrowRefreshHeader;
import com.wellatra.common.widget.refresh.LoadingMoreFooter;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.R;

public class PullRecyclerViewLive extends PullRecyclerView {
    public PullRecyclerViewLive(Context context) {
        super(context);
        changColor();
    }

    /**
     * The null checks leave the view as it is when the header or its status text is absent, and
     * the footer is changed only when it is a LoadingMoreFooter.
     */
    private void changColor() {
        ArrowRefreshHeader mRefreshHeader = this.mRefreshHeader;
        if (mRefreshHeader != null) {
            TextView mStatusTextView = mRefreshHeader.getmStatusTextView();
            if (mStatusTextView != null) {
                mStatusTextView.setTextColor(getResources().getColor(R.color.color_66));
            }
        }
        View mFootView = this.mFootView;
        if (mFootView != null && mFootView instanceof LoadingMoreFooter) {
            TextView mText = ((LoadingMoreFooter) mFootView).getmText();
            if (mText != null) {
                // TextView.setTextSize(float) takes scaled pixels, so this sets 12sp.
                mText.setTextSize(12);
                mText.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    public PullRecyclerViewLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        changColor();
    }

    public PullRecyclerViewLive(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        changColor();
    }
}
