/*
 * Builds each header holder as an anonymous BaseViewHolder2 whose bind only sets the title text;
 * no click listener is set on headers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityTypeVO;

/**
 * A section header of the detail's marketing tab (ecgoods_vi_marketing_activity_type): online or
 * in-store activities.
 */
public class MarketingActivityTypeBinder implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder2<MarketingActivityTypeVO>(inflater.inflate(R.layout.ecgoods_vi_marketing_activity_type, parent, false)) {
            @Override
            public void bind(Object tag, int position, MarketingActivityTypeVO data) {
                ((TextView) itemView.findViewById(R.id.tv_marketing_activity_type_name)).setText(data.getTitle());
            }
        };
    }
}
