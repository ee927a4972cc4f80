package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenOneLevelVO;

import java.util.Map;

/**
 * A level-one condition chosen in place (ecgoods_vi_retail_goods_filter_one_level): it shows
 * chosen when the page's choices (the row's tag) hold it under its type; a tap goes to the listener.
 */
public class ScreenLevelOneDelegate extends ListenerHolder<ScreenOneLevelVO> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.ecgoods_vi_retail_goods_filter_one_level, parent, false));
    }

    /** Whether the choices hold this condition itself under its type. */
    public static boolean isChosen(Object filterMap, ScreenOneLevelVO data) {
        Object chosen = filterMap instanceof Map ? ((Map<?, ?>) filterMap).get(data.getType()) : null;
        return chosen instanceof ScreenOneLevelVO && data.getId() != null && data.getId().equals(((ScreenOneLevelVO) chosen).getId());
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
            data.setSelected(isChosen(tag, data));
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
