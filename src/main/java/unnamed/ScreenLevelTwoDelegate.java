/*
 * Binds a list row for a level-one condition that opens a list of level-two conditions. The row's
 * tag is read as the page's map from filter type to choice. The row shows as selected when the
 * choice under its type is a level-two condition whose parent id equals this condition's id. Taps
 * go to the listener with the bound position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelVO;

import java.util.Map;

/**
 * A level-one condition whose level-two conditions are chosen from a list
 * (ecgoods_vi_retail_goods_filter_one_level_arrow): it shows chosen when the page's choices (the
 * row's tag) hold one of its level-two conditions; a tap goes to the listener.
 */
public class ScreenLevelTwoDelegate extends ListenerHolder<ScreenOneLevelVO> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.ecgoods_vi_retail_goods_filter_one_level_arrow, parent, false));
    }

    public class Holder extends BaseViewHolder2<ScreenOneLevelVO> {
        public TextView nameView;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameView = itemView.findViewById(R.id.tv_one_level_name);
        }

        @Override
        public void bind(Object tag, final int position, final ScreenOneLevelVO data) {
            // A tag that is not a Map, or that has no entry for this type, means nothing is
            // chosen.
            Object chosen = tag instanceof Map ? ((Map<?, ?>) tag).get(data.getType()) : null;
            // For example, condition id 7 is selected when the map holds, under its type, a
            // level-two condition with parent id 7; a null id is never selected. The flag is
            // written onto the model on every bind.
            data.setSelected(chosen instanceof ScreenTwoLevelVO && data.getId() != null
                    && data.getId().equals(((ScreenTwoLevelVO) chosen).getParentId()));
            nameView.setText(data.getTitle());
            nameView.setSelected(data.isSelected());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, data);
                    }
                }
            });
        }
    }
}
