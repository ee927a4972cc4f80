/*
 * Dialog that shows a vertical list of coupon actions, an add button and an empty-state image.
 * Content changes go through the adapter and are followed by refreshEmptyState. The add button and
 * the adapter report user actions to one ActionListener. That listener is pushed to the adapter
 * when it is set and again at each onStart, and onStart also makes the root view's parent
 * transparent.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;

import java.util.List;

/**
 * Dialog listing coupon actions. Every change to the adapter's contents is followed by
 * refreshEmptyState, so the empty image and the list are never both visible.
 */
// A plain dialog: the config-built unnamed.BaseDialog is another class of that name.
public class SendCouponActDialog extends android.app.Dialog implements View.OnClickListener {

    /**
     * The constructor's context, passed to the adapter; the layout manager and divider use
     * getContext instead.
     */
    public Context context;

    public ActionListener actionListener;

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public SendCouponActAdapter adapter;

    public SendCouponActDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        // Building the views in the constructor means the adapter exists before any coupon method
        // or listener setter can be called.
        initView();
    }

    public void addCoupon(SendCouponAct4CreateLSParam coupon) {
        adapter.addCoupon(coupon);

        refreshEmptyState();
    }

    public void removeCoupon(SendCouponAct4CreateLSParam coupon) {
        adapter.removeCoupon(coupon);

        refreshEmptyState();
    }

    public final void initView() {
        setContentView(R.layout.dialog_management_send_coupons_action);

        findViewById(R.id.iv_add_coupon).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_coupons_act);
        emptyImage = findViewById(R.id.iv_coupon_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        // The divider takes 10 dp, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new ColorDividerItemDecoration(0, DensityUtils.dpToPx(getContext(), 10), 0, 0, 0));

        adapter = new SendCouponActAdapter(context);

        recyclerView.setAdapter(adapter);

        // Sets the first visibility from the adapter's count.
        refreshEmptyState();
    }

    public void refreshEmptyState() {
        if (adapter.getCount() > 0) {
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else {
            emptyImage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's layout space while the empty image shows; a non-zero
            // count restores the list and removes the image with GONE.
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_add_coupon) {
            // With no listener set, the click is dropped.
            if (actionListener != null) {
                // action 1: add a coupon, no data and no position
                actionListener.onAction(1, null, -1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Looks up the parent of the ll_root view and gives it a transparent background when it is
        // a ViewGroup; otherwise nothing changes.
        ViewParent parent = findViewById(R.id.ll_root).getParent();

        if (parent instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parent;
            root.setBackgroundResource(R.color.transparent);
        }

        // Re-applies the current listener, which may be null, to the adapter each time the dialog
        // starts.
        adapter.setActionListener(actionListener);
    }

    public void setCoupons(List<SendCouponAct4CreateLSParam> coupons) {
        // Clears the adapter before handing it the new list, then refreshes the empty state from
        // the resulting count.
        this.adapter.clear();
        this.adapter.setCoupons(coupons);

        refreshEmptyState();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        adapter.setActionListener(actionListener);
    }

    public void updateCoupon(SendCouponAct4CreateLSParam createLSParam) {
        adapter.updateCoupon(createLSParam);

        refreshEmptyState();
    }

    public interface ActionListener {
        /**
         * action is a code, data the coupon concerned and position its place; the add button sends
         * 1 with null data and -1.
         */
        public void onAction(int action, SendCouponAct4CreateLSParam data, int position);
    }
}
