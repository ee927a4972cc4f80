/*
 * Creates holders for date-group header rows. createViewHolder inflates the header layout,
 * initViews finds its date text view, and bind puts the item's string into that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;

/**
 * 核销记录里的日期分组标题（数据就是分组的文字）。
 */
public class StringItemViewBinder implements ViewHolderFactory {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DateViewHolder(inflater.inflate(R.layout.ecmarket_vi_verification_record_date_item, parent, false));
    }

    public static class DateViewHolder extends BaseViewHolder2<String> {
        public TextView dateView;

        public DateViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            dateView = itemView.findViewById(R.id.tv_date);
        }

        /**
         * The item is shown as given, with no formatting; tag and position are not used.
         */
        @Override
        public void bind(Object tag, int position, String item) {
            dateView.setText(item);
        }
    }
}
