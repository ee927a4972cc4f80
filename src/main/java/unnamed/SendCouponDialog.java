/*
 * Lets the user pick a coupon, a sending mode and a count, then reports the choice to a listener.
 * Tapping the coupon label starts ChooseCouponsActivity from the host activity with request code
 * 1010, so the host must forward its onActivityResult here for chosenCoupon and the label to
 * update. Mode taps set normalSelected and the tip text; the complete button checks coupon, count
 * and remaining stock in that order before calling the listener and dismissing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

/**
 * 发放优惠券对话框
 *
 */
// A plain dialog: the config-built unnamed.BaseDialog is another class of that name.
public class SendCouponDialog extends android.app.Dialog implements View.OnClickListener {

    public ImageView normalIcon;
    public ImageView timeLimitIcon;
    public TextView specTipView;
    public TextView sendCountLabel;
    public EditText sendCountInput;
    public TextView couponLabel;
    /**
     * 选择的优惠券
     */
    public CouponResp chosenCoupon;
    public Activity activity;

    public OnCouponSentListener listener;
    /**
     * Starts false, so if no mode is tapped the listener gets type 1, the time-limited code.
     */
    public boolean normalSelected;

    public SendCouponDialog(@NonNull Context context) {
        super(context);
        // When the context is not an Activity, activity stays null and tapping the coupon label
        // opens nothing, so no coupon can be chosen.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        initViews();
    }

    public void setListener(OnCouponSentListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.dialog_create_send_coupon_action);

        normalIcon = findViewById(R.id.iv_normal_checked);
        timeLimitIcon = findViewById(R.id.iv_time_limit_checked);
        couponLabel = findViewById(R.id.tv_choose_coupon);
        specTipView = findViewById(R.id.tv_type_spec_tip);
        sendCountLabel = findViewById(R.id.tv_send_coupon_count);
        sendCountInput = findViewById(R.id.et_send_coupon_count);

        couponLabel.setOnClickListener(this);
        findViewById(R.id.iv_normal).setOnClickListener(this);
        findViewById(R.id.iv_time_limit).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
    }

    /**
     * 将弹窗根布局的父容器背景设为透明
     */
    @Override
    public void onStart() {
        super.onStart();
        ViewParent parent = findViewById(R.id.cl_root).getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) parent;
            layout.setBackgroundResource(R.color.transparent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1010 matches the request code used when the chooser is started; other results are
        // ignored.
        if (1010 == requestCode
                && Activity.RESULT_OK == resultCode && data.hasExtra("chose_coupon")) {
            String json = data.getStringExtra("chose_coupon");
            try {
                Gson gson = new Gson();
                // Malformed JSON throws and is caught, keeping the earlier coupon; a null result,
                // which Gson gives for an empty string, clears chosenCoupon while the label keeps
                // its old text.
                CouponResp couponBean = gson.fromJson(json, CouponResp.class);
                chosenCoupon = couponBean;

                if (couponBean != null) {
                    couponLabel.setText(couponBean.getCouponName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_normal) {
            normalSelected = true;
            normalIcon.setVisibility(View.VISIBLE);
            timeLimitIcon.setVisibility(View.INVISIBLE);
            specTipView.setText("显示在待领取列表中, 用户可手动领取");
        } else if (v.getId() == R.id.iv_time_limit) {
            normalSelected = false;
            timeLimitIcon.setVisibility(View.VISIBLE);
            normalIcon.setVisibility(View.INVISIBLE);
            specTipView.setText("手动推送至直播画面中，限时5秒抢券，超时抢券失败，商户可多次推送");
        } else if (v.getId() == R.id.tv_choose_coupon) {
            if (activity != null) {
                Intent intent = new Intent(getContext(), ChooseCouponsActivity.class);
                activity.startActivityForResult(intent, 1010);
            }
        } else if (v.getId() == R.id.tv_complete) {
            if (chosenCoupon == null) {
                ToastUtil.makeText(activity, "请选择优惠券", Toast.LENGTH_LONG).show();
                return;
            }
            String countText = sendCountInput.getText().toString().trim();
            int num;
            try {
                // An empty field counts as one coupon. parseInt throws on letters or on values
                // outside int range; a leading minus then picks the minimum message, so
                // "-99999999999" says at least 1 and "99999999999" says over stock.
                num = TextUtils.isEmpty(countText) ? 1 : Integer.parseInt(countText);
            } catch (NumberFormatException e) {
                ToastUtil.makeText(activity, countText.startsWith("-") ? "至少发放1张" : "超过剩余库存", Toast.LENGTH_LONG).show();
                return;
            }
            // A negative value that fits in int, such as "-5", parses and is rejected here, as is
            // "0".
            if (num <= 0) {
                ToastUtil.makeText(activity, "至少发放1张", Toast.LENGTH_LONG).show();
                return;
            }
            // With 10 left, 10 passes and 11 is refused.
            if (num > chosenCoupon.getSurplurNum()) {
                ToastUtil.makeText(activity, "超过剩余库存", Toast.LENGTH_LONG).show();
                return;
            }
            if (listener != null) {
                // Normal maps to 2 and time-limited to 1; the dialog dismisses even when no
                // listener is set.
                listener.onCouponSent(normalSelected ? 2 : 1, chosenCoupon, num);
            }
            dismiss();
        }
    }

    /**
     * Called at most once per complete tap, before dismiss, with num already checked to lie
     * between 1 and the coupon's remaining count.
     */
    public interface OnCouponSentListener {

        void onCouponSent(int couponType, CouponResp coupon, int num);
    }
}
