/*
 * Binds after-sales records into rows of id, goods title and status, plus one OperateButton per
 * operation the record lists. A row tap opens the detail page through OrderNavigator; a button tap
 * passes the operation type and the record, converted to a detail VO, to the shared
 * RefundActionHelper. Both taps set selectedId, which the owning page reads back through
 * getSelectedId.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.rights.presenter.RightsListPresenter;
import com.wellatra.smallstoretrade.rights.vo.RightsVo;
import com.wellatra.smallstoretrade.rights.widget.OperateButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后列表：每条显示售后单号、商品、状态和操作按钮；点条目打开售后详情，点按钮交给 RefundActionHelper。
 * The last tapped row's id is kept, so the list knows to reload when that page returns.
 */
public class RightsListAdapter extends RecyclerView.Adapter<RightsListAdapter.RightsViewHolder> {
    public Activity activity;
    public RightsListPresenter presenter;
    /**
     * Passed to the detail page so it knows which tab opened it.
     */
    public int tabPosition;
    public RefundActionHelper refundActionHelper;
    /**
     * Never null: setData swaps null for an empty list, so getItemCount can call size safely.
     */
    public List<RightsVo> data = new ArrayList<>();
    /**
     * Null until some row or button in this adapter is tapped.
     */
    public Integer selectedId;

    public RightsListAdapter(Activity activity, RightsListPresenter presenter, int tabPosition, RefundActionHelper refundActionHelper) {
        this.activity = activity;
        this.presenter = presenter;
        this.tabPosition = tabPosition;
        this.refundActionHelper = refundActionHelper;
    }

    /**
     * Replaces the list as given, without copying it, and redraws all rows.
     */
    public void setData(List<RightsVo> data) {
        this.data = data == null ? new ArrayList<RightsVo>() : data;
        notifyDataSetChanged();
    }

    public Integer getSelectedId() {
        return selectedId;
    }

    @Override
    public RightsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RightsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ectrade_adapter_rights_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RightsViewHolder holder, final int position) {
        final RightsVo rights = data.get(position);
        holder.rightsNoText.setText(String.valueOf(rights.getId()));
        holder.goodsText.setText(rights.getGoodTitle());
        holder.statusText.setText(rights.getRightsStatusName());
        // The listener captures this bind's rights and position; a rebind installs a fresh one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = position;
                OrderNavigator.openRightsDetail(activity, rights.getId(), tabPosition);
            }
        });
        // Holders are recycled, so buttons from the previously bound record must go before this
        // record's are added.
        holder.operationsLayout.removeAllViews();
        // A record without an operation list shows no buttons.
        if (rights.getOperationList() != null) {
            for (int i = 0; i < rights.getOperationList().size(); i++) {
                // One button per operation, in list order, each keeping its operation VO for the
                // tap.
                final OperateButton button = new OperateButton(activity, rights.getOperationList().get(i));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedId = position;
                        refundActionHelper.handleRightsAction(button.getOperationVo().getOperationType(),
                                rights.toRightDetailVO(), true);
                    }
                });
                holder.operationsLayout.addView(button);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RightsViewHolder extends RecyclerView.ViewHolder {
        public TextView rightsNoText;
        public TextView goodsText;
        public TextView statusText;
        public LinearLayout operationsLayout;

        public RightsViewHolder(View itemView) {
            super(itemView);
            rightsNoText = (TextView) itemView.findViewById(R.id.tv_rights_no);
            goodsText = (TextView) itemView.findViewById(R.id.tv_goods_title);
            statusText = (TextView) itemView.findViewById(R.id.tv_rights_status);
            operationsLayout = (LinearLayout) itemView.findViewById(R.id.ll_rights_operations);
        }
    }
}
