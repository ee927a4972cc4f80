/*
 * Recycler adapter for the self-pickup site list. It binds each site's name and address, plus a
 * check mark when the site is selected, and leaves clicks to the hosting activity. Each row
 * carries its position as its view tag, so the activity's single shared click listener can tell
 * which site was tapped.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

/**
 * 自提点列表：每行带着它的位置作 tag，点击交给页面。
 */
public class SelfGetAdapter extends BaseItemAdapter<SelfGetInfoVO, SelfGetAdapter.SiteHolder> {
    /**
     * One listener is shared by every row; the row's tag, not the listener, identifies the item.
     */
    public final View.OnClickListener clickListener;

    public SelfGetAdapter(Activity activity) {
        super(activity);
        // Only an activity that implements OnClickListener receives the taps; otherwise this is
        // null and tapping a row does nothing.
        this.clickListener = activity instanceof View.OnClickListener ? (View.OnClickListener) activity : null;
    }

    @Override
    public SiteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SiteHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_adapter_self_get_item, parent, false));
    }

    @Override
    public void bindItem(SiteHolder holder, SelfGetInfoVO item, int position) {
        holder.nameView.setText(item.selfPickupSiteName);
        holder.addressView.setText(item.address);
        // Boolean.TRUE.equals treats a null isSelected as not selected. INVISIBLE rather than GONE
        // keeps the mark's space, so the rows stay aligned.
        holder.checkView.setVisibility(Boolean.TRUE.equals(item.isSelected) ? View.VISIBLE : View.INVISIBLE);
        // Set again on every bind because holders are recycled; a stale tag would point the click
        // at the row's previous position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    public static class SiteHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView addressView;
        public final ImageView checkView;

        public SiteHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_self_get_name);
            addressView = itemView.findViewById(R.id.tv_self_get_address);
            checkView = itemView.findViewById(R.id.iv_self_get_check);
        }
    }
}
