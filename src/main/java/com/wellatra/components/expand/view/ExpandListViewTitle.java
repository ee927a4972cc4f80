/*
 * Inflates a title row layout and exposes its single TextView, which setTitle writes to directly.
 */
package com.wellatra.components.expand.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.components.R;

/**
 * description:移动更多标题布局
 **/
public class ExpandListViewTitle extends LinearLayout {

    public Context context;

    public TextView tvTitle;

    public ExpandListViewTitle(Context context) {
        this(context, null);
    }

    public ExpandListViewTitle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandListViewTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.components_layout_expand_title, this);
        // The constructors always run init, so tvTitle is looked up before any caller can reach
        // setTitle.
        tvTitle = findViewById(R.id.tv_title);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
