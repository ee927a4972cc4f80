/*
 * Wraps a WMExpandView whose title is inflated from components_layout_expand_title and whose
 * content is an ExpandListViewContent. That title layout must contain img_expand, because
 * WMExpandView looks it up to attach the toggle. setDatas fills the list and then passes the
 * list's computed height to the expand view as its open height.
 */
package com.wellatra.components.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.components.R;
import com.wellatra.components.expand.view.ExpandListViewContent;

import java.util.List;

/**
 * 可收起的列表view
 */
public class WMExpandListView extends LinearLayout {
    public Context context;

    public WMExpandView expandView;
    public ExpandListViewContent listViewContent;
    public TextView tvTitle;
    public ImageView imgLeft;
    public ImageView imgRight;

    public WMExpandListView(Context context) {
        this(context, null);
    }

    public WMExpandListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WMExpandListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        expandView = new WMExpandView(context);
        View titleView = LayoutInflater.from(context).inflate(R.layout.components_layout_expand_title, null);
        tvTitle = titleView.findViewById(R.id.tv_title);
        imgLeft = titleView.findViewById(R.id.img_left);
        imgRight = titleView.findViewById(R.id.img_right);
        expandView.setTitleView(titleView);
        listViewContent = new ExpandListViewContent(context);
        expandView.setContentView(listViewContent);

        addView(expandView);
    }

    public void setTitle(String title) {
        //标题
        tvTitle.setText(title);
    }

    /**
     * The side icons keep whatever visibility the title layout gives them until a resource is set;
     * setting one also makes it visible.
     */
    public void setImageLeftRes(int resId) {
        imgLeft.setVisibility(VISIBLE);
        imgLeft.setImageResource(resId);
    }

    public void setImageRightRes(int resId) {
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(resId);
    }

    public void setDatas(List<String> datas) {
        //内容
        listViewContent.setDatas(datas);
        // Runs after the list receives its items so the height reflects them. The expand animation
        // opens to exactly this value.
        expandView.setContainerHeight((int) listViewContent.getExpandViewHeight());
    }
}
