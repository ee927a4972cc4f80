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
        initViews(itemView);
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
