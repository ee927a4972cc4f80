/*
 * RecyclerView adapter that holds its own copy of the coupon sends for a new live session.
 * setCoupons, addCoupon, removeCoupon and updateCoupon change that copy and notify the view. Each
 * row shows the name and the send count. Taps on the count or on the delete button go through
 * notify, which hands an action code, the coupon and its current position to the dialog's
 * ActionListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon sends planned for a new live session (SendCouponActDialog): a row per coupon with
 * its name and send count; tapping the count asks to change it (action 3), the delete button asks
 * to remove it (action 2). Coupons are told apart by their id (SendCouponAct4CreateLSParam.equals).
 */
public class SendCouponActAdapter extends RecyclerView.Adapter<SendCouponActAdapter.ViewHolder> {

    public final Context context;
    /**
     * The adapter's own list: setCoupons copies the entries into it, so later changes to the
     * caller's list do not show here.
     */
    public final List<SendCouponAct4CreateLSParam> coupons = new ArrayList<>();
    public SendCouponActDialog.ActionListener actionListener;

    public SendCouponActAdapter(Context context) {
        this.context = context;
    }

    public void setActionListener(SendCouponActDialog.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Same value as getItemCount.
     */
    public int getCount() {
        return coupons.size();
    }

    public void clear() {
        coupons.clear();
        notifyDataSetChanged();
    }

    public void setCoupons(List<SendCouponAct4CreateLSParam> list) {
        coupons.clear();
        if (list != null) {
            coupons.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addCoupon(SendCouponAct4CreateLSParam coupon) {
        // contains uses the coupon's equals, so an equal coupon already in the list is ignored,
        // and null is never added.
        if (coupon != null && !coupons.contains(coupon)) {
            coupons.add(coupon);
            notifyDataSetChanged();
        }
    }

    public void removeCoupon(SendCouponAct4CreateLSParam coupon) {
        // remove(Object) also matches by equals; the view is notified only when something was
        // actually removed.
        if (coupons.remove(coupon)) {
            notifyDataSetChanged();
        }
    }

    /** Puts the changed coupon in place of the one with its id. */
    public void updateCoupon(SendCouponAct4CreateLSParam coupon) {
        // indexOf matches by equals, so the new object replaces the old entry in place. If nothing
        // matches, the call is a no-op; otherwise only that row is rebound.
        int index = coupons.indexOf(coupon);
        if (index >= 0) {
            coupons.set(index, coupon);
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_coupon_act, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SendCouponAct4CreateLSParam coupon = coupons.get(position);
        holder.name.setText(coupon.getCouponName());
        // A null send count is shown as 0.
        holder.count.setText("发券数量: " + (coupon.getSendNum() == null ? 0 : coupon.getSendNum()));
        // Listeners are set again on each bind and look up the holder's position at tap time, so
        // they stay right after rows are added or removed.
        holder.count.setOnClickListener(v -> notify(3, holder));
        holder.delete.setOnClickListener(v -> notify(2, holder));
    }

    public final void notify(int action, ViewHolder holder) {
        // getAdapterPosition is -1 while a row is being removed or a layout is pending. The range
        // check drops such taps, and also taps on a list that has since shrunk.
        int position = holder.getAdapterPosition();
        if (actionListener != null && position >= 0 && position < coupons.size()) {
            actionListener.onAction(action, coupons.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView count;
        public final View delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_coupon_act_name);
            count = itemView.findViewById(R.id.tv_coupon_act_count);
            delete = itemView.findViewById(R.id.tv_coupon_act_delete);
        }
    }
}
