/*
 * Binds each customer identity card to a row showing its name, its number as formatted by
 * IdCardNoFormatter, and a check mark. The check shows only on the card whose id equals
 * selectedCardId. The selection is held as an id and compared at bind time. setSelectedCardId does
 * not refresh the list, so rows change only when the adapter is next notified.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

/**
 * 客户的身份证：姓名、遮住中间的号码，当前选用的那张打勾。
 */
public class CustomerCardAdapter extends BaseItemAdapter<CustomerCardVo, CustomerCardAdapter.CardHolder> {
    /**
     * Null means no card is checked.
     */
    public Long selectedCardId;

    public CustomerCardAdapter(Context context) {
        super(context);
    }

    public void setSelectedCardId(Long selectedCardId) {
        this.selectedCardId = selectedCardId;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_billing_custom_card_no_item, parent, false));
    }

    @Override
    public void bindItem(CardHolder holder, CustomerCardVo item, int position) {
        holder.nameView.setText(item.getIdcardName());
        holder.numberView.setText(IdCardNoFormatter.format(item.getIdcardNumber()));
        // Uses equals, since selectedCardId is a boxed Long and == would compare references; a
        // null selection leaves every row unchecked.
        boolean selected = selectedCardId != null && selectedCardId.equals(item.getId());
        // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows keep
        // the same layout.
        holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final ImageView checkView;

        public CardHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_card_name);
            numberView = itemView.findViewById(R.id.tv_card_number);
            checkView = itemView.findViewById(R.id.iv_card_check);
        }
    }
}
