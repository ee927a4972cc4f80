/*
 * Shows a list of ActivityChooseInfoVO entries and reports row taps to an optional listener. Each
 * row shows a title with a trailing colon, the currency symbol from CurrencyFormatter and the
 * price. onCreateViewHolder inflates one row layout, and ChooseItemViewHolder looks up its four
 * views once. bindItem fills those views and picks the highlighted or plain style from isStatus.
 * The listener can be set at any time through setOnItemClickListener, because each click reads it
 * at that moment.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityChooseInfoVO;

import java.util.List;

/**
 * 描述：优惠列表
 */

public class ActivityChooseAdapter extends BaseRecyclerAdapter3<ActivityChooseInfoVO, ActivityChooseAdapter.ChooseItemViewHolder> {

    /**
     * May stay null, in which case clicks are ignored.
     */
    public OnItemClickListener listener;

    public ActivityChooseAdapter(Context context, List<ActivityChooseInfoVO> data) {
        super(context, data);
    }

    public static OnItemClickListener getListener(ActivityChooseAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public ChooseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ectrade_billing_layout_members_price_list_item, parent, false);
        return new ChooseItemViewHolder(view);
    }

    @Override
    public void bindItem(ChooseItemViewHolder holder, final ActivityChooseInfoVO item, final int position) {
        TextView title = holder.getTitleView();
        title.setText(item.getText() + ":");
        holder.getMoneySymbolView().setText(CurrencyFormatter.getSymbol());
        // Appending "" turns the price into a String for setText, whatever type getPrice returns.
        holder.getPriceView().setText(item.getPrice() + "");
        // Both branches set the arrow, colors and boldness on every view because holders are
        // reused, and a skipped setting would keep the previous row's style. Selected rows use
        // color_2589ff, bold text and a visible arrow. Other rows use grey #61616A, plain text and
        // an INVISIBLE arrow, so the arrow still takes its space.
        if (item.isStatus()) {
            holder.getArrow().setVisibility(View.VISIBLE);
            title.setTextColor(holder.getItemView().getResources().getColor(R.color.color_2589ff));
            title.getPaint().setFakeBoldText(true);
            holder.getMoneySymbolView().setTextColor(holder.getItemView().getResources().getColor(R.color.color_2589ff));
            holder.getPriceView().setTextColor(holder.getItemView().getResources().getColor(R.color.color_2589ff));
        } else {
            holder.getArrow().setVisibility(View.INVISIBLE);
            title.setTextColor(Color.parseColor("#61616A"));
            title.getPaint().setFakeBoldText(false);
            holder.getMoneySymbolView().setTextColor(Color.parseColor("#61616A"));
            holder.getPriceView().setTextColor(Color.parseColor("#61616A"));
        }
        // Each bind sets a new click listener, replacing the one from the row this holder showed
        // before; item and position are the values captured at bind time.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(ActivityChooseAdapter.this) != null) {
                    getListener(ActivityChooseAdapter.this).onItemClick(v, item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ActivityChooseInfoVO bean, int pos);
    }

    /**
     * Inner class holding the four row views found in the constructor; its itemView field keeps
     * the same view that the base ViewHolder receives.
     */
    public class ChooseItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView arrowView;
        public TextView moneySymbolView;
        public TextView priceView;

        public View itemView;

        public ChooseItemViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            arrowView = (ImageView) itemView.findViewById(R.id.image_arrow);
            moneySymbolView = (TextView) itemView.findViewById(R.id.tv_money_symbol);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);

            this.itemView = itemView;
        }


        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getArrow() {
            return arrowView;
        }

        public TextView getMoneySymbolView() {
            return moneySymbolView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public View getItemView() {
            return itemView;
        }
    }

}
