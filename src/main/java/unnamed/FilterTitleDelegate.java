/*
 * Creates and binds the title rows of the goods filter list. createViewHolder inflates the title
 * layout into a ScreenTitleHolder, whose initViews looks up its views. bind then shows the section
 * title and the text of the current selection.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.ScreenTitleVO;

/**
 * 筛选 标题 item delegate
 *
 */

public class FilterTitleDelegate implements ViewHolderFactory{

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching; the list adds the row itself.
        return new ScreenTitleHolder(inflater.inflate(R.layout.ecgoods_vi_retail_goods_filter_title, parent, false));
    }

    public static class ScreenTitleHolder extends BaseViewHolder2<ScreenTitleVO> {
        public TextView titleText;
        public TextView activityNameText;
        public View upLine;
        public Context context;

        public ScreenTitleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            context = itemView.getContext();
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            activityNameText = (TextView) itemView.findViewById(R.id.tv_selected_activity_name);
            upLine = itemView.findViewById(R.id.view_up_line);
        }

        @Override
        public void bind(Object holder, int position, ScreenTitleVO data) {
            // The divider above the row is hidden only at position 0, so the list does not start
            // with a line.
            upLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            titleText.setText(data.getTitle());
            activityNameText.setText(data.getSelectedShowText());
        }
    }
}
