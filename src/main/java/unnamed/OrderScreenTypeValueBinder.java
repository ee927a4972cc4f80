/*
 * Makes view holders for single filter values on the order filter page. Each bind sets the name,
 * the selected state, and a rounded background and text colour chosen by selection. Every bind
 * sets all of these again, so a reused holder never keeps the previous item's look.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;
import com.wellatra.smallstoretrade.R;

/**
 * 订单筛选页的一个筛选值：选中时主色描边白底，未选中时灰底。
 */
public class OrderScreenTypeValueBinder implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ValueViewHolder(inflater.inflate(R.layout.ectrade_vi_order_filter_value, parent, false));
    }

    public static class ValueViewHolder extends BaseViewHolder2<OrderScreenTypeValueVO> {
        public Context context;
        public TextView valueText;

        public ValueViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            // The context is cached once here so bind can resolve colours.
            context = itemView.getContext();
            valueText = (TextView) itemView.findViewById(R.id.tv_value);
        }

        @Override
        public void bind(Object count, int position, OrderScreenTypeValueVO item) {
            valueText.setText(item.getName());
            // The view's selected state mirrors the item's, for any state-based drawables.
            valueText.setSelected(item.isSelected());
            // When not selected, the stroke and fill are the same grey, so the border blends into
            // the fill.
            int strokeColor = context.getResources().getColor(R.color.eccommon_secondary_color6);
            int solidColor = strokeColor;
            // When selected, the stroke switches to the main colour and the fill to white.
            if (item.isSelected()) {
                strokeColor = context.getResources().getColor(R.color.eccommon_main_color1);
                solidColor = Color.WHITE;
            }
            // The chosen stroke and fill colours are passed to the shared rounded-background
            // helper.
            EditTextStyler.setRoundedBackground(valueText, 1, strokeColor, 60.0F, solidColor);
            // The text uses the main colour when selected and the darker main colour 3 otherwise.
            valueText.setTextColor(item.isSelected() ? context.getResources().getColor(R.color.eccommon_main_color1)
                    : context.getResources().getColor(R.color.eccommon_main_color3));
        }
    }
}
