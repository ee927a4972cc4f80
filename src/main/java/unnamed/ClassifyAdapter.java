/*
 * Adapter for the category tabs on the billing goods picker. Each row inflates a tab layout and
 * shows the item's title, highlighted in a colour resource when selected and a fixed grey
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.List;

/**
 * 开单的商品分类页签：选中的页签（或其子分类被选中）高亮。
 */
public class ClassifyAdapter extends BaseItemAdapter<SelectGoodsTabVO, ClassifyAdapter.TabHolder> {

    public ClassifyAdapter(Context context, List<SelectGoodsTabVO> list) {
        super(context, list);
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_bill_activity_select_goods_tab_item, parent, false));
    }

    @Override
    public void bindItem(TabHolder holder, SelectGoodsTabVO item, int position) {
        holder.titleView.setText(item.title);
        // For a tab whose own flag is off but one child is selected, this is true, so the parent
        // tab lights up.
        boolean selected = isSelected(item);
        // Setting the view's selected state as well as its colour lets state-based backgrounds in
        // the layout follow the same choice.
        holder.titleView.setSelected(selected);
        holder.titleView.setTextColor(selected ? context.getResources().getColor(R.color.color_2589ff) : Color.parseColor("#61616A"));
    }

    /**
     * Looks only one level down: a selected grandchild does not mark the tab. A null child list
     * means only the tab's own flag counts.
     */
    public static boolean isSelected(SelectGoodsTabVO item) {
        if (item.isSelected()) {
            return true;
        }
        if (item.getChildrenClassify() != null) {
            for (SelectGoodsTabVO child : item.getChildrenClassify()) {
                if (child.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public TabHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_tab_title);
        }
    }
}
