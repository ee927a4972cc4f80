/*
 * Makes each row of a city express company list tappable so that a tap passes that company back to
 * ThirdCompanyListActivity through returnSelectedCompany. Only the click is bound here; the
 * holder's views get no data from this binder.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.activity.ThirdCompanyListActivity;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyVO;

public class ExpressCompanyBinder implements ItemBinder<CityLimitTimeExpressCompanyVO, CityExpressHolderFactory.CityExpressViewHolder> {

    public ThirdCompanyListActivity activity;

    public ExpressCompanyBinder(ThirdCompanyListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void bind(final CityLimitTimeExpressCompanyVO company, int position, CityExpressHolderFactory.CityExpressViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row bound with a null company stays clickable but does nothing.
                if (company == null) {
                    return;
                }
                activity.returnSelectedCompany(company);
            }
        });
    }
}
