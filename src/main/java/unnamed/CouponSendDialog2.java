/*
 * A bottom-sheet dialog where the user picks a coupon type, chooses a coupon through a separate
 * activity and enters how many to send, then passes that choice to a listener. onCreate builds the
 * views, sets the starting type from the permission check and enterMode, and routes every click to
 * onClick. Choosing a coupon starts ChooseCouponsActivity from the host activity, so that
 * activity's result must be passed to onCouponChosen, which fills selectedCoupon from JSON. The
 * complete button is enabled only once both a coupon and count text are present. Its click checks
 * the count against stock before calling onSend and dismissing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

/**
 * 直播间优惠券页-创建优惠券-发放优惠券动作组成的dialog
 */
public class CouponSendDialog2 extends BottomSheetDialog implements View.OnClickListener {
    
    /**
     * Request code passed to startActivityForResult in onClick and matched in onCouponChosen; the
     * two uses must agree or chosen coupons are ignored.
     */
    private static final int REQUEST_CHOOSE_COUPON = 1010;
    
    /**
     * Set only when the constructor's context is an Activity; while it is null the choose-coupon
     * click does nothing.
     */
    public Activity activity;
    
    public interface OnSendListener {
        /**
         * 发放优惠券
         *
         * @param ticketType ticketType 优惠券类型（1-限时优惠券，2-通用优惠券，3-入场承接券）
         */
        void onSend(int ticketType, CouponResp coupon, int count);
    }
    
    public OnSendListener listener;
    
    /**
     * When false the entry-ticket button ignores clicks, so type 3 can only be the starting type,
     * never picked afterwards.
     */
    public boolean enterMode;
    
    // 优惠券类型：1-限时优惠券，2-通用优惠券，3-入场承接券
    public int ticketType = 3;
    
    public CouponSendDialog2(@NonNull Context context, int theme, boolean enterMode) {
        super(context, theme);
        this.enterMode = enterMode;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
    
    /**
     * 已选得优惠券
     */
    public CouponResp selectedCoupon;
    
    public TextView sendCountText;
    
    /**
     * 选择优惠券入口
     */
    public TextView chooseCouponText;
    
    /**
     * 类型说明提示
     */
    public TextView typeSpecTipText;
    
    // 发送数量 edittext
    public EditText countEdit;
    
    public TextView normalTicketView;
    
    public TextView timeLimitView;
    
    public TextView enterTicketView;
    
    public TextView stockText;
    
    public TextView completeView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the view wrapping cl_root gets a transparent background so only the
        // layout's own background is drawn.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = findViewById(R.id.cl_root);
        if (root != null) {
            ViewParent parent = root.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).setBackgroundResource(R.color.transparent);
            }
        }
    }
    
    public final void initViews() {
        setContentView(R.layout.dialog_create_send_coupon_action);
        
        chooseCouponText = findViewById(R.id.tv_choose_coupon);
        typeSpecTipText = findViewById(R.id.tv_type_spec_tip);
        sendCountText = findViewById(R.id.tv_send_coupon_count);
        countEdit = findViewById(R.id.et_send_coupon_count);
        
        normalTicketView = findViewById(R.id.tv_normal);
        timeLimitView = findViewById(R.id.tv_time_limit);
        enterTicketView = findViewById(R.id.tv_ticket_for_enter);
        stockText = findViewById(R.id.tv_current_stock);
        
        chooseCouponText.setOnClickListener(this);
        
        completeView = findViewById(R.id.tv_complete);
        completeView.setOnClickListener(this);
        // Starts disabled; the text watcher and onCouponChosen enable it once a coupon and count
        // text both exist.
        completeView.setEnabled(false);
        
        findViewById(R.id.tv_normal).setOnClickListener(this);
        findViewById(R.id.tv_time_limit).setOnClickListener(this);
        findViewById(R.id.tv_ticket_for_enter).setOnClickListener(this);
        
        findViewById(R.id.tv_type_spec_tip).setOnClickListener(this);
        
        // This notice matches the default type 3; the branches below overwrite it whenever the
        // type becomes 1.
        showNotice(R.string.create_for_enter_ticket_notice);
        
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Re-checked on every edit, so clearing the field disables the button again even
                // with a coupon chosen.
                if (StringUtils2.isNotEmpty(text) && getSelectedCoupon(CouponSendDialog2.this) != null) {
                    getCompleteView(CouponSendDialog2.this).setEnabled(true);
                } else {
                    getCompleteView(CouponSendDialog2.this).setEnabled(false);
                }
            }
        });
        
        // 如果没有承接券权限
        if (!BizPermissions.getInstance().isOpenScreenCoupon()) {
            // Without entry-ticket permission the type is forced to 1 and the entry button is
            // hidden, whatever enterMode says.
            ticketType = 1;
            updateTicketType(ticketType);
            showNotice(R.string.create_time_limited_ticket_notice);
            enterTicketView.setVisibility(View.GONE);
        } else {
            // With permission, enterMode keeps the default type 3; otherwise type 1 is used and
            // the entry button stays visible, though onClick ignores it.
            if (enterMode) {
                // 有承接券权限
                updateTicketType(ticketType);
            } else {
                ticketType = 1;
                updateTicketType(ticketType);
                showNotice(R.string.create_time_limited_ticket_notice);
            }
        }
        
    }
    
    /**
     * Static accessors the anonymous TextWatcher uses to reach this dialog's fields.
     */
    public static TextView getCompleteView(CouponSendDialog2 dialog) {
        return dialog.completeView;
    }
    
    public static CouponResp getSelectedCoupon(CouponSendDialog2 dialog) {
        return dialog.selectedCoupon;
    }
    
    /**
     * The result arrives at the host activity that called startActivityForResult, so that activity
     * must forward its onActivityResult arguments here. Other request codes and non-OK results are
     * ignored.
     */
    public void onCouponChosen(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CHOOSE_COUPON == requestCode && Activity.RESULT_OK == resultCode) {
            Intent intent = data;
            if (!intent.hasExtra("chose_coupon")) {
                return;
            }
            String coupon = intent.getStringExtra("chose_coupon");
            try {
                // The extra holds JSON parsed by Gson; if parsing throws, the assignment never
                // happens and the previous selection stays.
                selectedCoupon = new Gson().fromJson(coupon, CouponResp.class);
                if (null != selectedCoupon) {
                    // Only enables the button: with empty count text it keeps whatever state the
                    // watcher last set.
                    if (StringUtils2.isNotEmpty(countEdit.getText().toString().trim())) {
                        completeView.setEnabled(true);
                    }
                    chooseCouponText.setText(selectedCoupon.getCouponName());
                    // Shows getSurplurNum, the same stock value the complete handler compares the
                    // count against.
                    stockText.setText("当前库存：" + selectedCoupon.getSurplurNum() + "张");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * 展示文字说明和点击查看示意跳转
     */
    public final void showNotice(@StringRes int text) {
        // 创建 SpannableStringBuilder，用于构建 TextView 中的文本
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getContext().getResources().getString(text));
        // 创建 SpannableString，用于设置特定文本的样式
        SpannableString checkNoticeSpan = new SpannableString("  查看示意");
        // 设置 '查看示意' 的颜色为蓝色
        checkNoticeSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_686ADB))
                              , 0
                              , checkNoticeSpan.length()
                              , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link text follows the notice, and the whole tip is replaced on each call, so notices
        // never pile up. The click listener is on the whole tip view, not just the coloured part.
        spannableStringBuilder.append(checkNoticeSpan);
        // 将 SpannableStringBuilder 设置到 TextView 中
        typeSpecTipText.setText(spannableStringBuilder);
    }
    
    /**
     * The button for the given type is disabled and the other two enabled; values other than 1, 2
     * or 3 change nothing. It does not set ticketType, so callers assign it first.
     */
    public void updateTicketType(int type) {
        // 限时优惠券
        if (type == 1) {
            enterTicketView.setEnabled(true);
            timeLimitView.setEnabled(false);
            normalTicketView.setEnabled(true);
            // 通用优惠券
        } else if (type == 2) {
            enterTicketView.setEnabled(true);
            timeLimitView.setEnabled(true);
            normalTicketView.setEnabled(false);
            // 入场承接券
        } else if (type == 3) {
            enterTicketView.setEnabled(false);
            timeLimitView.setEnabled(true);
            normalTicketView.setEnabled(true);
        }
    }
    
    
    public void setListener(OnSendListener listener) {
        this.listener = listener;
    }
    
    /**
     * Dispatches on view id. Type buttons set ticketType before updateTicketType and showNotice so
     * both reflect the new type. The type-tip branch casts activity to FragmentActivity, so it
     * needs a non-null host of that kind.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ticket_for_enter) {
            // Outside enter mode the entry type cannot be selected.
            if (!enterMode) {
                return;
            }
            ticketType = 3;
            updateTicketType(ticketType);
            showNotice(R.string.create_for_enter_ticket_notice);
        } else if (id == R.id.tv_normal) {
            ticketType = 2;
            updateTicketType(ticketType);
            showNotice(R.string.create_general_ticket_notice);
        } else if (id == R.id.tv_time_limit) {
            ticketType = 1;
            updateTicketType(ticketType);
            showNotice(R.string.create_time_limited_ticket_notice);
        } else if (id == R.id.tv_choose_coupon) {
            if (null != activity) {
                Intent intent = new Intent(getContext(), ChooseCouponsActivity.class);
                activity.startActivityForResult(intent, REQUEST_CHOOSE_COUPON);
            }
        } else if (id == R.id.tv_complete) {
            // With no coupon the dialog stays open after the toast.
            if (null == selectedCoupon) {
                ToastUtils.makeText(activity, "请选择优惠券", Toast.LENGTH_LONG).show();
                return;
            }
            // 如果优惠券数量未填，默认发1张
            int count;
            // Empty or blank count text sends one coupon.
            if (TextUtils.isEmpty(this.countEdit.getText().toString().trim())) {
                count = 1;
            } else {
                try {
                    // Example: "99999999999" overflows int, so parseInt throws and the stock
                    // message is shown.
                    count = Integer.parseInt(this.countEdit.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.makeText(activity, "发放数量应小于优惠券库存", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Catches inputs like "0" or "-3" that parse but cannot be sent.
            if (count <= 0) {
                ToastUtils.makeText(activity, "至少发放1张", Toast.LENGTH_LONG).show();
                return;
            }
            // Example: with stock 5, a count of 5 passes and 6 is rejected.
            if (count > selectedCoupon.getSurplurNum()) {
                ToastUtils.makeText(activity, "发放数量应小于优惠券库存", Toast.LENGTH_LONG).show();
                return;
            }
            // 回调发放优惠券
            if (null != listener) {
                listener.onSend(ticketType, selectedCoupon, count);
            }
            // Dismisses even when no listener is set, in which case the choice is dropped.
            dismiss();
        } else if (id == R.id.tv_type_spec_tip) {
            // 优惠券类型说明示意
            TicketPresentationDialog.newInstance(ticketType).show(((FragmentActivity) activity).getSupportFragmentManager(), "presentation");
        }
    }
    
}
