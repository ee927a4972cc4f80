/*
 * A text row shown below a list's data; setState switches it between a loading message, a no-more
 * message and hidden, and it starts out with the loading text.
 */
package com.wellatra.common.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载更多的底部：正在加载、加载完成（隐藏）、没有更多
 */
public class LoadingMoreFooter extends LinearLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    public TextView mText;

    public LoadingMoreFooter(Context context) {
        this(context, null);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp of vertical padding, e.g. 36px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mText = new TextView(context);
        mText.setText("正在加载...");
        addView(mText);
    }

    public TextView getmText() {
        return mText;
    }

    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                mText.setText("正在加载...");
                setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                mText.setText("没有更多了");
                setVisibility(VISIBLE);
                break;
            // Complete, and any unknown state, hide the row with GONE, so it takes no space while
            // still being a row of the list.
            default:
                setVisibility(GONE);
                break;
        }
    }
}
