/*
 * Creates list item holders for filter values shown as rounded chips, highlighting the one at
 * selectedIndex. The factory inflates the item layout, and each inner holder reads the outer
 * adapter's selectedIndex while binding, so a change to that field affects only holders bound
 * afterwards. Each item is sized so that three fit across one row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;

/*
 * 筛选类型内容
 */
public class ScreenTypeAdapter implements ViewHolderFactory {

    /**
     * Position of the highlighted value; a value that matches no position leaves every item
     * unselected.
     */
    public int selectedIndex;

    public ScreenTypeAdapter(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ectrade_vi_order_list_screen_type_value, parent, false);
        return new ValueViewHolder(view);
    }

    public class ValueViewHolder extends BaseViewHolder2<String> {

        public Context context;

        public TextView valueText;

        public final boolean isSelected(int position) {
            if (position == selectedIndex) {
                return true;
            }
            return false;
        }

        public ValueViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            context = itemView.getContext();
            valueText = (TextView) itemView.findViewById(R.id.tv_value);
        }

        @Override
        public void bind(Object holder, int position, String data) {
            // A null value returns early and resets nothing, so the holder keeps whatever it
            // showed last.
            if (data == null) {
                return;
            }
            valueText.setText(data);
            // Unselected items use the same secondary colour for stroke and fill, while the
            // selected item gets a main-colour stroke on a white fill.
            int strokeColor = context.getResources().getColor(R.color.eccommon_secondary_color6);
            int solidColor = context.getResources().getColor(R.color.eccommon_secondary_color6);
            if (isSelected(position)) {
                strokeColor = context.getResources().getColor(R.color.eccommon_main_color1);
                solidColor = Color.WHITE;
            }
            EditTextStyler.setRoundedBackground(valueText, 1, strokeColor, 60.0F, solidColor);
            valueText.setTextColor(isSelected(position) ? context.getResources().getColor(R.color.eccommon_main_color1) :
                    context.getResources().getColor(R.color.eccommon_main_color3));
            // three values share one row
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) valueText.getLayoutParams();
            // Width is the screen width minus 105dp, split three ways with integer division; e.g.
            // a 1080px screen at density 3 gives (1080 - 315) / 3 = 255px.
            layoutParams.width = (DensityUtils.getScreenWidth(context)
                    - DensityUtils.dp2px(context, 105)) / 3;
        }
    }
}
