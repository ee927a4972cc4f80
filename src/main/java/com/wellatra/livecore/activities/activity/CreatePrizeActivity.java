/*
 * Screen that creates or edits one lottery prize and returns it to its caller as JSON. A prize is
 * a coupon (type 4), a physical item (type 0) or "谢谢参与" (type -1). onCreate reads an optional
 * ConditionPrizes JSON and a slot index from the Intent, picks a default type from the
 * LiveProductInfoManager flags, binds views, then either restores the stored prize or clears the
 * inputs. Text watchers, the type grid and the coupon picker result all write the shared fields
 * and call refreshSaveState. Saving validates the odds and count, then finishes with RESULT_OK,
 * the JSON and the original index.
 */
package com.wellatra.livecore.activities.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.param.ConditionPrizes;
import com.wellatra.livecore.activities.vo.PrizeTypeVo;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livecore.coupon.resp.CouponResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DecimalInputFilter;
import unnamed.LiveProductInfoManager;
import unnamed.PrizeTypeAdapter;

public class CreatePrizeActivity extends MvpBaseActivity {

    /**
     * Links the coupon picker started in onBtnClick to the result handled in onActivityResult.
     */
    private final int REQ_START_COUPON = 1010;

    /**
     * Prize being edited, or null in create mode; on save this same object is changed and
     * serialized back.
     */
    private ConditionPrizes condition;

    private Button saveButton;
    private RecyclerView typeRecycler;
    private LinearLayout couponLayout;
    private LinearLayout numberLayout;
    private LinearLayout nameLayout;
    private TextView couponText;
    private EditText numberInput;
    private EditText oddsInput;
    private EditText nameInput;


    private PrizeTypeAdapter typeAdapter;
    /*卡劵*/
    private String couponTemplateId;
    private String couponName;
    /**
     * Remaining stock of the chosen coupon; save rejects a send count above it unless
     * stockUnlimited is set.
     */
    private int couponStock;
    private boolean stockUnlimited;
    /*奖品类型*/
    private int prizeType;
    /*实物*/
    private String prizeName;
    /*发券数量*/
    private int sendNum;
    /*中奖概率*/
    private String odds;

    /**
     * Stays -1 when the extra is absent and is returned unchanged as result_index so the caller
     * knows which slot to replace.
     */
    private int index = -1;//结果卡的第几个位置


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_prize);
        String outVo = getIntent().getStringExtra("pull_new_item_vo");
        index = getIntent().getIntExtra("ext_index",-1);
        if (!TextUtils.isEmpty(outVo)) {
            condition = new Gson().fromJson(outVo, ConditionPrizes.class);
        }
        // The default must be set before bindViews, because the adapter is built with the current
        // prizeType as its selection.
        if (LiveProductInfoManager.getInstance().isInvitePrizeCouponEnabled()) {
            prizeType = 4;
        } else if (LiveProductInfoManager.getInstance().isInvitePrizeItemEnabled()) {
            prizeType = 0;
        } else {
            prizeType = -1;
        }
        bindViews();
        if (null != condition) {
            mNaviBarHelper.setTitle("编辑奖品");
            // Replaces the default with the stored type and moves the grid selection to match.
            prizeType = condition.prizeType;
            typeAdapter.setSelectedType(prizeType);
            // The watchers are already attached by bindViews, so these setText calls also fill
            // odds, prizeName and sendNum.
            oddsInput.setText(condition.odds);
            nameInput.setText(condition.prizeName);
            if (null != condition.prizeType && condition.prizeType == 4) {
                couponTemplateId = condition.couponTemplateId;
                couponName = condition.prizeName;
                couponStock = condition.couponStock;
                stockUnlimited = condition.stockUnlimited;
                // The number watcher parses this text back into sendNum.
                numberInput.setText("" + condition.sendNum);
                couponText.setText(couponName);
                couponText.setTextColor(getResources().getColor(R.color.color_e6));
            } else if (null != condition.prizeType && condition.prizeType == 0) {
                numberInput.setText("" + condition.sendNum);
            } else if (null != condition.prizeType && condition.prizeType == -1) {
                // Empty text makes the number watcher set sendNum to -1, the "missing" marker.
                numberInput.setText("");
            }
            // Edit mode only switches layouts; resetInputs would wipe the values just restored.
            updateLayoutVisibility();
        } else {
            mNaviBarHelper.setTitle("创建奖品");
            // Clears inputs and shows the layouts for the default type.
            resetInputs();
        }
        // Runs once more after all restored values have passed through the watchers.
        refreshSaveState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the coupon picker that carries the chosen coupon.
        if (REQ_START_COUPON == requestCode && Activity.RESULT_OK == resultCode && data.hasExtra("chose_coupon")) {
            String result = data.getStringExtra("chose_coupon");
            // A parse failure is only logged, and the earlier coupon selection is kept.
            try {
                CouponResp resp = new Gson().fromJson(result, CouponResp.class);
                if (null != resp) {
                    // A null id or stock keeps the previous value instead of clearing it.
                    if (null != resp.getCouponId()) {
                        couponTemplateId = String.valueOf(resp.getCouponId());
                    }
                    if (null != resp.getSurplurNum()) {
                        couponStock = resp.getSurplurNum();
                    }
                    stockUnlimited = resp.isStockUnlimited();
                    couponName = resp.getCouponName();
                    couponText.setText(couponName);
                    couponText.setTextColor(getResources().getColor(R.color.color_e6));
                    refreshSaveState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.tv_prize_coupon) {
            startActivityForResult(new Intent(this, ChooseCouponsActivity.class), REQ_START_COUPON);
        } else if (v.getId() == R.id.btn_save) {
            // In edit mode the passed-in object is updated, so fields not written below keep their
            // stored values.
            ConditionPrizes out = condition;
            if (null == out) {
                out = new ConditionPrizes();
            }
            out.prizeType = prizeType;
            // Stays -1 when odds is null or not numeric, which the range check below rejects.
            double prob = -1;
            try {
                prob = Double.parseDouble(odds);
            } catch (Exception je) {
            }
            // Accepts values above -1 up to 100; "150" or "abc" shows the toast and the screen
            // stays open.
            if (prob > 100 || prob <= -1) {
                showToast("请输入正确概率");
                return;
            } else {
                // Locale.US keeps a dot as the decimal separator; for example "5" is stored as
                // "5.00".
                out.odds = String.format(Locale.US, "%.2f", prob);
            }
            if (prizeType == 4) {
                out.sendNum = sendNum;
                out.couponTemplateId = couponTemplateId;
                out.prizeName = couponName;
                out.couponStock = couponStock;
                // With a limited stock of 20 and a send count of 30, the toast reports 20 and
                // nothing is returned.
                if (!stockUnlimited && sendNum > couponStock) {
                    showToast("发券数量不可超过优惠券库存" + couponStock);
                    return;
                }
            } else if (prizeType == 0) {
                out.prizeName = prizeName;
                out.sendNum = sendNum;
                // Physical prizes are capped at 50000 copies.
                if (sendNum > 50000){
                    showToast("奖品份数不可超过5万份");
                    return;
                }
            } else if (prizeType == -1) {
                out.prizeName = "谢谢参与";
                // This prize has no count, so the stored count is cleared rather than set to -1.
                out.sendNum = null;
            }
            Intent data = new Intent();
            // The caller reads these two keys to get the prize JSON and its slot.
            data.putExtra("pull_result_new_vo", new Gson().toJson(out));
            data.putExtra("result_index",index);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    //绑定视图
    private void bindViews() {
        saveButton = (Button) findViewById(R.id.btn_save);
        typeRecycler = (RecyclerView) findViewById(R.id.rv_prize_type);

        couponLayout = (LinearLayout) findViewById(R.id.ll_prize_coupon);
        numberLayout = (LinearLayout) findViewById(R.id.ll_number);
        couponText = (TextView) findViewById(R.id.tv_prize_coupon);
        numberInput = (EditText) findViewById(R.id.et_prize_number);
        oddsInput = (EditText) findViewById(R.id.et_prize_probability);
        nameLayout = (LinearLayout) findViewById(R.id.ll_prize_name);
        nameInput = (EditText) findViewById(R.id.et_prize_name);

        couponText.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        //设置reycler list
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three prize-type cells per row.
        typeRecycler.setLayoutManager(gridLayoutManager);
        // The adapter starts with the type chosen in onCreate as its selection.
        typeAdapter = new PrizeTypeAdapter(this, prizeType);
        typeRecycler.setAdapter(typeAdapter);
        List<PrizeTypeVo> list = new ArrayList<>();
        // Coupon and item options appear only when their flags are on; "谢谢参与" is always offered,
        // last.
        if (LiveProductInfoManager.getInstance().isInvitePrizeCouponEnabled()) {
            list.add(new PrizeTypeVo("优惠券", 4));
        }
        if (LiveProductInfoManager.getInstance().isInvitePrizeItemEnabled()) {
            list.add(new PrizeTypeVo(" 实物奖品", 0));
        }
        list.add(new PrizeTypeVo("谢谢参与", -1));
        typeAdapter.setItems(list);
        typeAdapter.setOnTypeSelectedListener(new PrizeTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int type) {
                // Switching type clears the inputs through resetInputs, so values entered for the
                // old type are dropped.
                typeAdapter.setSelectedType(type);
                prizeType = type;
                resetInputs();
                refreshSaveState();
            }
        });
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a name made only of spaces counts as empty and keeps save disabled.
                prizeName = editable.toString().trim();
                refreshSaveState();
            }
        });
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or unparseable text, such as "12a" or a number beyond int range, becomes
                // -1, which refreshSaveState treats as missing.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    sendNum = -1;
                } else {
                    try {
                        sendNum = Integer.parseInt(editable.toString().trim());
                    } catch (Exception e) {
                        sendNum = -1;
                    }
                }
                refreshSaveState();
            }
        });
        // The length filter caps odds at six characters, enough for "100.00".
        oddsInput.setFilters(new InputFilter[]{new DecimalInputFilter(2), new InputFilter.LengthFilter(6)});//过滤数字
        oddsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                odds = editable.toString().trim();
                refreshSaveState();
            }
        });
    }

    /**
     * 更新保存按钮状态
     */
    private void refreshSaveState() {
        // Save needs a coupon, odds and count for type 4, a name, odds and count for type 0, and
        // only odds for type -1; any other type leaves the button as it is.
        if (prizeType == 4) {
            if (TextUtils.isEmpty(couponTemplateId) || TextUtils.isEmpty(odds) || sendNum == -1) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        } else if (prizeType == 0) {
            if (TextUtils.isEmpty(prizeName) || TextUtils.isEmpty(odds) || sendNum == -1) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        } else if (prizeType==-1){
            if (TextUtils.isEmpty(odds)) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        }
    }

    /**
     * 更新布局可见性
     */
    public void updateLayoutVisibility() {
        // Shows the same layouts per type as resetInputs, but leaves the inputs untouched.
        if (prizeType == 4) {
            couponLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.VISIBLE);
        } else if (prizeType == 0) {
            couponLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
        } else if (prizeType == -1) {//谢谢参与 只有概率选
            couponLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the inputs fires their watchers, which reset odds, sendNum and prizeName as well;
     * for coupons only the template id is cleared, and couponName and couponStock keep their old
     * values.
     */
    public void resetInputs() {
        if (prizeType == 4) {
            couponTemplateId = null;
            couponText.setText("请选择");
            // Placeholder colour, replaced by color_e6 once a coupon is chosen.
            couponText.setTextColor(getResources().getColor(R.color.color_26e6e6e6));
            oddsInput.setText("");
            numberInput.setText("");
            //layout
            couponLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.VISIBLE);
        } else if (prizeType == 0) {
            // The name is cleared only for physical prizes; the other types hide this field
            // without clearing it.
            nameInput.setText("");
            oddsInput.setText("");
            numberInput.setText("");
            couponLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            numberLayout.setVisibility(View.VISIBLE);
        } else if (prizeType == -1) {//谢谢参与 只有概率选
            // "谢谢参与" shows only the odds field, but the count is still cleared so sendNum returns
            // to -1.
            oddsInput.setText("");
            numberInput.setText("");
            couponLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            numberLayout.setVisibility(View.GONE);
        }
    }
}
