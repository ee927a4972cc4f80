package unnamed;

import android.view.View;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.order.activity.OrderFilterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter page's value rows: a tap flips the value on the page and in the filter map, which
 * holds, per title's field name, the list of picked values.
 */
public class FilterValueBinder implements ItemBinder<OrderScreenTypeValueVO, BaseViewHolder2> {

    public OrderFilterActivity activity;
    public Map<String, Object> filterMap = new HashMap<>();

    public FilterValueBinder(OrderFilterActivity activity) {
        this.activity = activity;
    }

    public void setFilterMap(Map<String, Object> filterMap) {
        this.filterMap = filterMap == null ? new HashMap<String, Object>() : new HashMap<>(filterMap);
    }

    @Override
    public void bind(final OrderScreenTypeValueVO item, int position, BaseViewHolder2 holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isUse()) {
                    return;
                }
                activity.toggleValue(item);
                update(item);
            }
        });
    }

    public final void update(OrderScreenTypeValueVO item) {
        if (item.getParent() == null) {
            return;
        }
        String key = item.getParent().getFieldName();
        List<Object> values = filterMap.get(key) instanceof List ? new ArrayList<>((List<Object>) filterMap.get(key))
                : new ArrayList<Object>();
        values.remove(item.getValue());
        if (item.isSelected()) {
            values.add(item.getValue());
        }
        if (values.isEmpty()) {
            filterMap.remove(key);
        } else {
            filterMap.put(key, values);
        }
    }

    public Map<String, Object> buildFilterMap() {
        return new HashMap<>(filterMap);
    }
}
