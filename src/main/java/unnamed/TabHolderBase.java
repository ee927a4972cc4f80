/*
 * Base for one tab in a tab container. Subclasses build their views in initViews, fill them in
 * setData, and restyle them in onSelected and onUnselected. This class keeps the tab's view, its
 * position and a fallback width. The click handler set by setOnTabClickListener reports the
 * position current at tap time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 标签容器中的一个标签：持有标签视图、位置与宽度，选中/取消选中时刷新样式
 */
public abstract class TabHolderBase<T> {

    public Context context;
    public View itemView;
    public int position;
    public int width;

    public TabHolderBase(Context context, View itemView) {
        this.context = context;
        this.itemView = itemView;
        // initViews runs from the base constructor, before the subclass's own field initialisers
        // and constructor body, so it can rely only on itemView and context.
        initViews();
    }

    public abstract void initViews();

    public abstract void setData(T item);

    public abstract void onSelected();

    public abstract void onUnselected();

    /**
     * 标签内容的宽度（像素）
     */
    public abstract int getContentWidth();

    public View getView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getWidth() {
        return itemView.getWidth() > 0 ? itemView.getWidth() : width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOnTabClickListener(final TabClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTabItemClick(position);
                }
            }
        });
    }

    public void select() {
        onSelected();
    }

    public void unselect() {
        onUnselected();
    }
}
