/*
 * Holds one RefreshAdapter row. The constructor looks up the views, and binding runs through a
 * chain of overridable hooks in which each default passes on to the next. A subclass overrides
 * whichever name it uses. A holder built with a listener reports each tap with the position and
 * item that setItemData stored last.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RefreshAdapter 的条目：创建时找控件，绑定时填数据。条目按各自的叫法实现，未实现的转到下一个叫法
 * （initViews 到 bindViews 到 initView，bind 到 bindOrder 到 bindData）。
 */
public abstract class BaseViewHolder2<D> extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View itemView) {
        super(itemView);
        // This runs from the superclass constructor, before the subclass's own field initializers.
        // A view a subclass assigns here is overwritten afterwards if that field also has an
        // initializer in its declaration.
        initViews(itemView);
    }

    /** 条目被点时把 setItemData 记下的位置与数据交给 itemTapListener。 */
    public OnItemClickListener<D> itemTapListener;
    public int tappedPosition;
    public D tappedItem;

    public BaseViewHolder2(View itemView, OnItemClickListener<D> listener) {
        this(itemView);
        this.itemTapListener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reports what setItemData stored last; until it is called, the position
                // is 0 and the item is null.
                if (itemTapListener != null) {
                    itemTapListener.onItemClick(v, tappedPosition, tappedItem);
                }
            }
        });
    }

    public void setItemData(int position, D item) {
        tappedPosition = position;
        tappedItem = item;
    }

    public void initViews(View itemView) {
        bindViews(itemView);
    }

    public void bindViews(View root) {
        initView(root);
    }

    public void initView(View itemView) {
    }

    public void bind(Object tag, int position, D item) {
        bindOrder(tag, position, item);
    }

    public void bindOrder(Object tag, int position, D item) {
        bindData(tag, position, item);
    }

    public void bindData(Object tag, int position, D item) {
    }
}
