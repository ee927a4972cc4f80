package com.wellatra.livestreamingsdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.wellatra.common.widget.refresh.LoadingMoreFooter;

/**
 * The load-more footer of the live module's lists, which stand on dark panels: white text.
 */
public class LSLoadingMoreFooter extends LoadingMoreFooter {

    public LSLoadingMoreFooter(Context context) {
        this(context, null);
    }

    public LSLoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        getmText().setTextColor(Color.WHITE);
    }
}
