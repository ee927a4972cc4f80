/*
 * Builds list rows that show an express company name and a check icon. The loosely typed context
 * argument of bind carries the selected company code, and the icon is visible only on the row
 * whose code matches it.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyVO;

public class CityExpressHolderFactory implements ViewHolderFactory {
    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CityExpressViewHolder(inflater.inflate(R.layout.ectrade_vi_express_company_item, parent, false));
    }

    public static class CityExpressViewHolder extends BaseViewHolder2<CityLimitTimeExpressCompanyVO> {
        public TextView nameView;
        public ImageView selectedIcon;
        public Context context;

        public CityExpressViewHolder(View containerView) {
            super(containerView);
        }

        @Override
        public void bindViews(View itemView) {
            // Looks up the row's child views once, so bind can update them without searching
            // again.
            context = itemView.getContext();
            nameView = (TextView) itemView.findViewById(R.id.tv_express_company_name);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
        }

        /**
         * 填充数据
         */
        @Override
        public void bind(Object context, int position, CityLimitTimeExpressCompanyVO model) {
            // A null model leaves the row unchanged.
            if (model == null) {
                return;
            }
            nameView.setText(model.getDeliveryCompanyName());
            // If context is null or not a String, the icon's visibility is left as it was.
            if (context != null && context instanceof String) {
                String selectedCompanyCode = (String) context;
                selectedIcon.setVisibility(StringUtils4.isEqual(selectedCompanyCode, model.getDeliveryCompanyCode()) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
