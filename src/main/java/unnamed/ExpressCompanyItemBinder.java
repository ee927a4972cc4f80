/*
 * Creates the row's view holder and binds one express company to it. The row shows the company
 * name, a tick when its only value matches the selection passed to bind, and a click that goes to
 * the listener held by ListenerHolder.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;

/**
 * 快递公司列表的一行：公司名，当前选中的公司（列表的 only value）带勾；点一行交给监听器。
 */
public class ExpressCompanyItemBinder extends ListenerHolder<ExpressCompanyVO> {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CompanyViewHolder(inflater.inflate(R.layout.ectrade_vi_express_company_item, parent, false));
    }

    public class CompanyViewHolder extends BaseViewHolder2<ExpressCompanyVO> {
        public ImageView selectedIcon;
        public TextView nameText;

        public CompanyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_express_company_name);
        }

        @Override
        public void bind(Object onlyValue, final int position, final ExpressCompanyVO company) {
            // The show name is preferred, and the company name stands in when it is empty.
            nameText.setText(StringUtils4.isEmpty(company.getShowCompanyName()) ? company.getCompanyName() : company.getShowCompanyName());
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned. A null
            // selection ticks no row.
            selectedIcon.setVisibility(onlyValue != null && onlyValue.equals(company.getExpressCompanyOnlyValue())
                    ? View.VISIBLE : View.INVISIBLE);
            // The click listener is set again on each bind, so it carries this row's current
            // position and company.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, company);
                    }
                }
            });
        }
    }
}
