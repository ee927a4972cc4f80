/*
 * RecyclerView adapter for commodity rows on the settlement page; each row inflates a commodity
 * layout and CommodityViewHolder.bind fills it from the matching list entry.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CommodityVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算页的商品（和赠品）行。
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityViewHolder> {
    public final Context context;
    /**
     * Final, so rows are changed by editing this list in place.
     */
    public final List<CommodityVO> dataList = new ArrayList<>();

    public CommodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list; callers who change it must notify the adapter themselves, since
     * nothing here does.
     */
    public List<CommodityVO> getDataList() {
        return dataList;
    }

    @Override
    public CommodityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommodityViewHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_bill_item_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(CommodityViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
