/*
 * A collapsible key/value group. It has a title row that shows a key and a formatted value with an
 * arrow icon, and a container of child rows built from the nested entries. Each constructor stores
 * its arguments and calls initView, which inflates the layout and caches its views. setData then
 * fills the rows and applies the open or closed state from isOpen. A tap on the title flips
 * isOpen, shows or hides the children and swaps the arrow, so setData and onClick share isOpen as
 * the one record of the group's state.
 */
package com.wellatra.base.widget.keyvalue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.vo.keyvalue.BasicKeyValue;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import unnamed.DensityUtils;
import unnamed.TextFormatUtils;

public class SecondStyleView extends LinearLayout implements View.OnClickListener {
    public Context context;
    /**
     * Defaults to open. setData reads it to choose the starting visibility, and onClick flips it
     * on each tap of the title.
     */
    public boolean isOpen = true;
    public Drawable downDrawable, upDrawable;
    public int childCount;

    public TextView titleKey, titleValue;

    public NestWrapKeyValue data;
    public LinearLayout llChilds;
    public LinearLayout contentView;
    public LinearLayout llTitle;
    public View view;


    public SecondStyleView(Context context, int count) {
        super(context);
        this.childCount = count;
        this.context = context;
        initView(context);
    }

    public SecondStyleView(Context context, int count, boolean isOpen) {
        super(context);
        this.childCount = count;
        this.context = context;
        this.isOpen = isOpen;
        initView(context);
    }

    private void initView(Context context) {
        downDrawable = getResources().getDrawable(R.drawable.common_icon_arrow_down);
        upDrawable = getResources().getDrawable(R.drawable.common_icon_arrow_up);
        // The layout is inflated without a parent, so its root layout params are dropped; the
        // match-parent/wrap-content params passed to addView below take their place.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_second_style_layout, null);
        titleKey = contentView.findViewById(R.id.refundMoneykey);
        titleValue = contentView.findViewById(R.id.refundMoneyVaule);
        llChilds = contentView.findViewById(R.id.ll_childs);
        llTitle = contentView.findViewById(R.id.ll_title);
        view = contentView.findViewById(R.id.divideLine);
        // Only the title row listens, so taps on child rows never toggle the group.
        llTitle.setOnClickListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
    }

    @Override
    public void onClick(View view) {
        if (isOpen) {
            llChilds.setVisibility(GONE);
            isOpen = false;
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first. Closed shows the down arrow and open shows the up arrow.
            downDrawable.setBounds(0, 0, downDrawable.getIntrinsicWidth(), downDrawable.getIntrinsicHeight());
            titleValue.setCompoundDrawables(null, null, downDrawable, null);
        } else {
            llChilds.setVisibility(VISIBLE);
            isOpen = true;
            upDrawable.setBounds(0, 0, upDrawable.getIntrinsicWidth(), upDrawable.getIntrinsicHeight());
            titleValue.setCompoundDrawables(null, null, upDrawable, null);
        }
    }

    public void setData(NestWrapKeyValue data) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The entry's spacing is in dp and is converted to pixels for the top margin.
        params.topMargin = DensityUtils.dp2px(context, data.getUpSpacing());
        setLayoutParams(params);
        // The divider is only ever hidden here, never made visible again.
        if (!data.isShowUnderLine()) {
            view.setVisibility(GONE);
        }
        if (data != null) {
            titleKey.setText(data.getKey());
            titleValue.setText(TextFormatUtils.format(data.getValue()));
            // Each content entry is cast to BasicKeyValue and appended after any rows llChilds
            // already holds.
            for (int i = 0; i < data.getContent().size(); i++) {
                SecondStyleChildView secondStyleChildView = new SecondStyleChildView(getContext(), (BasicKeyValue) data.getContent().get(i));
                LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                llChilds.addView(secondStyleChildView, contentParams);
            }
            // Applies the starting state from isOpen, which the three-argument constructor may
            // have set to false. The arrow is then set with intrinsic bounds to match.
            llChilds.setVisibility(isOpen ? VISIBLE : GONE);
            titleValue.setCompoundDrawablesWithIntrinsicBounds(null, null, isOpen ? upDrawable : downDrawable, null);
            invalidate();
        }
    }


}
