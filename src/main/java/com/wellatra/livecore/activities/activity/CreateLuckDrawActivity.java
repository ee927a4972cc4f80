/*
 * A screen that creates or edits a lucky draw with a single prize, either physical (type 0) or
 * coupon (type 4). onCreate picks a default type from the enabled permissions. It then either
 * loads an existing activity through the presenter (edit mode) or clears the inputs (create mode).
 * Text watchers and the coupon picker result keep prizeName, prizeNum and couponId current, and
 * updateSaveButton enables Save from them. Save builds an UpdatePrizeParam holding one prize item,
 * checks the count against coupon stock or a 50000 cap, and submits it. onPrizeUpdated closes the
 * screen with RESULT_OK.
 */
package com.wellatra.livecore.activities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.components.button.WMSwitchBtn;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.contract.DrawPrizeDetailsContract$Presenter;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;
import com.wellatra.livecore.activities.presenter.DrawPrizeDetailPresenter;
import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.PrizeItemsVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livecore.coupon.resp.CouponResp;

import java.util.ArrayList;

import unnamed.BottomSheetMenuDialog;
import unnamed.DrawPrizeDetailsView;
import unnamed.LiveProductInfoManager;
import unnamed.TipDialogFragment;

@PresenterInject(DrawPrizeDetailPresenter.class)
public class CreateLuckDrawActivity extends MvpBaseActivity<DrawPrizeDetailsContract$Presenter> implements DrawPrizeDetailsView {

    /**
     * -1 means the extra was absent; an activityId of -1 selects create mode.
     */
    public long activityId;
    public long roomId;
    public long liveRoomId;

    public TextView prizeTypeView;
    public LinearLayout couponLayout;
    public TextView couponNameView;
    public EditText prizeNameInput;
    public EditText prizeNumberInput;
    public Button saveButton;
    public WMSwitchBtn repeatSwitch;
    public TextView tipView;

    /**
     * 0 means a physical prize and 4 means a coupon; updateSaveButton, resetPrizeInputs and the
     * save branch act only on these two values.
     */
    public int prizeType;
    public String couponName;
    public int couponStock;
    public String couponId;
    /**
     * -1 means the number field is empty or unparseable, and updateSaveButton treats it as missing
     * input.
     */
    public int prizeNum = -1;
    public String prizeName;
    public boolean stockUnlimited;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_luck_draw);
        Intent intent = getIntent();
        roomId = intent.getLongExtra("room_id", -1);
        activityId = intent.getLongExtra("activityId", -1);
        liveRoomId = intent.getLongExtra("live_room_id", -1);

        // When both prize types are enabled, the physical prize is the default.
        if(LiveProductInfoManager.getInstance().isDrawPrizeItemEnabled()){
            prizeType=0;
        }else if(LiveProductInfoManager.getInstance().isDrawPrizeCouponEnabled()){
            prizeType=4;
        }else {
            showToast("暂无权限，请先前往配置");
            finish();
        }

        initViews();
        // With no room_id, neither a title is set nor any loading or reset happens.
        if (roomId != -1) {
            if (activityId != -1) {
                mNaviBarHelper.setTitle("编辑抽奖活动");
                presenter.queryDrawPrizeDetails(roomId, activityId);
            } else {
                mNaviBarHelper.setTitle("创建抽奖活动");
                // In create mode, this shows the views for the default type and clears both
                // inputs.
                resetPrizeInputs();
            }
        }
    }

    public final void initViews() {
        prizeTypeView = findViewById(R.id.tv_prize_type);
        couponLayout = findViewById(R.id.ll_coupon_name);
        couponNameView = findViewById(R.id.tv_coupon_name);
        prizeNameInput = findViewById(R.id.et_prize_name);
        prizeNumberInput = findViewById(R.id.et_prize_number);
        saveButton = findViewById(R.id.btn_save);
        repeatSwitch = findViewById(R.id.wm_switch);
        tipView = findViewById(R.id.tv_tip);

        saveButton.setOnClickListener(this);
        prizeTypeView.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        tipView.setOnClickListener(this);

        prizeNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The value is trimmed, so whitespace-only input counts as empty and keeps Save
                // disabled.
                prizeName = s.toString().trim();
                updateSaveButton();
            }
        });

        prizeNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // Empty text becomes -1, "12a" throws and becomes -1, and "30" becomes 30. Typing
                // "-1" itself equals the sentinel and is treated as missing.
                if (TextUtils.isEmpty(trim)) {
                    prizeNum = -1;
                } else {
                    try {
                        prizeNum = Integer.parseInt(s.toString().trim());
                    } catch (Exception e) {
                        prizeNum = -1;
                    }
                }
                updateSaveButton();
            }
        });
        initTipText();
    }

    public final void initTipText() {
        // Builds the tip as the plain sentence followed by "  查看示例" in the accent colour. Tapping
        // tipView opens the example dialog.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("抽奖活动需手动推送，推送后将从在线观众中并即刻公布。");
        SpannableString spannableString = new SpannableString("  查看示例");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_686ADB)), 0, spannableString.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(spannableStringBuilder.append(spannableString));
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.tv_prize_type) {
            // Each flag is true when its type is not enabled; the flags follow the order of the
            // labels, coupon first, then physical.
            BottomSheetMenuDialog bottomSheetMenuDialog = new BottomSheetMenuDialog(this, R.style.BottomSheetDialogWrap,
                    "优惠券", "实物奖品",
                    !LiveProductInfoManager.getInstance().isDrawPrizeCouponEnabled(), !LiveProductInfoManager.getInstance().isDrawPrizeItemEnabled());
            bottomSheetMenuDialog.setMenuClickListener(new BottomSheetMenuDialog.MenuClickListener() {
                @Override
                public void onPhysicalPrizeSelected() {
                    // Switching type clears the text inputs through resetPrizeInputs. couponId and
                    // couponName keep any earlier value.
                    prizeType = 0;
                    resetPrizeInputs();
                }

                @Override
                public void onCouponSelected() {
                    prizeType = 4;
                    resetPrizeInputs();
                }
            });
            bottomSheetMenuDialog.show();
        } else if (v.getId() == R.id.ll_coupon_name) {
            Intent intent = new Intent(this, ChooseCouponsActivity.class);
            // 1010 is the request code that onActivityResult checks for.
            startActivityForResult(intent, 1010);
        } else if (v.getId() == R.id.tv_tip) {
            TipDialogFragment.newInstance(4).show(getFragmentManager(), "presentation");
        } else if (v.getId() == R.id.btn_save) {
            UpdatePrizeParam param = new UpdatePrizeParam();
            param.setRoomId(roomId);
            param.setLiveRoomId(liveRoomId);
            param.setAttribute(0);
            param.setType(4);
            if (repeatSwitch.isChecked()) {
                param.setIsCanRepeat(1);
            } else {
                param.setIsCanRepeat(0);
            }
            // activityId is set only in edit mode and left unset when creating.
            if (activityId != -1) {
                param.setActivityId(activityId);
            }
            PrizeItemsVo prizeItemsVo = new PrizeItemsVo();
            prizeItemsVo.prizeType = prizeType;
            prizeItemsVo.prizeNum = prizeNum;
            if (prizeType == 4) {
                if (!stockUnlimited) {
                    //判断数量
                    if (prizeNum > couponStock) {
                        showToast("发券数量不可超过优惠券库存" + couponStock);
                        return;
                    }
                }
                prizeItemsVo.couponName = couponName;
                prizeItemsVo.couponId = couponId;
            } else if (prizeType == 0) {
                prizeItemsVo.prizeName = prizeName;
                // 50000 passes and 50001 is rejected.
                if (prizeNum > 50000) {
                    showToast("奖品份数不可超过5万份");
                    return;
                }
            }
            // The request always carries exactly one prize item.
            ArrayList<PrizeItemsVo> list = new ArrayList<>();
            list.add(prizeItemsVo);
            param.prizeItems = list;
            presenter.updateDrawPrize(param);
        }
    }

    @Override
    public void onDrawPrizeDetailsLoaded(DrawPrizeDetailsVo data) {
        // Without details the edit screen cannot be filled, so it closes.
        if(data==null){
            showToast("数据错误");
            finish();
            return;
        }
        if (data.prizeType != null && data.prizeType == 4) {
            //优惠券
            prizeType = data.prizeType;
            couponId=data.couponId;
            couponName=data.couponName;
            couponStock=data.couponStock;
            stockUnlimited=data.stockUnlimited;
            couponNameView.setText(couponName);
            couponNameView.setTextColor(getResources().getColor(R.color.color_e6));
            // setText fires the number watcher, which re-parses the text into prizeNum and
            // refreshes the Save button.
            prizeNumberInput.setText(data.prizeNum+"");
            if(data.isCanRepeat!=null&&data.isCanRepeat==1){
                repeatSwitch.setChecked(true);
            }else {
                repeatSwitch.setChecked(false);
            }

        } else if (data.prizeType != null && data.prizeType == 0) {
            //实物奖品
            prizeType = data.prizeType;

            prizeNameInput.setText(data.prizeName);
            prizeNumberInput.setText(data.prizeNum+"");
            if(data.isCanRepeat!=null&&data.isCanRepeat==1){
                repeatSwitch.setChecked(true);
            }else {
                repeatSwitch.setChecked(false);
            }
        }
        // Uses updatePrizeTypeViews rather than resetPrizeInputs, so the loaded texts are not
        // cleared.
        updatePrizeTypeViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored.
        if (1010 != requestCode) {
            return;
        }
        if (RESULT_OK == resultCode) {
            //如果回调回来了
            if (data.hasExtra("chose_coupon")) {
                String chosedCoupon = data.getStringExtra("chose_coupon");
                try {
                    CouponResp couponResp = new Gson().fromJson(chosedCoupon, CouponResp.class);
                    if(couponResp!=null){
                        couponName=couponResp.getCouponName();
                        // Stock and id are overwritten only when the picker supplies them;
                        // otherwise earlier values remain.
                        if(couponResp.getSurplurNum()!=null){
                            couponStock=couponResp.getSurplurNum();
                        }
                        if(couponResp.getCouponId()!=null){
                            couponId=String.valueOf(couponResp.getCouponId());
                        }
                        stockUnlimited=couponResp.isStockUnlimited();
                        couponNameView.setText(couponName);
                        couponNameView.setTextColor(getResources().getColor(R.color.color_e6));
                    }
                    // The check runs again because couponId may just have become non-empty.
                    updateSaveButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPrizeUpdated(PrizeUpdateVo data) {
        // A non-null activityId in the response is the success signal.
        if (data != null && data.activityId != null) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * A coupon needs a couponId and a number; a physical prize needs a name and a number. For any
     * other prizeType the button keeps its current state.
     */
    public void updateSaveButton() {
        if (prizeType == 4) {
            if (TextUtils.isEmpty(couponId) || prizeNum == -1) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        } else if (prizeType == 0) {
            if (TextUtils.isEmpty(prizeName) || prizeNum == -1) {
                saveButton.setEnabled(false);
            } else {
                saveButton.setEnabled(true);
            }
        }
    }

    /**
     * Like updatePrizeTypeViews, but it also clears the texts. The cleared texts fire the
     * watchers, which set prizeName to empty and prizeNum to -1, and that disables Save.
     */
    public void resetPrizeInputs() {
        if (prizeType == 4) {
            prizeTypeView.setText("优惠券");
            prizeTypeView.setTextColor(getResources().getColor(R.color.color_e6));
            couponLayout.setVisibility(View.VISIBLE);
            // INVISIBLE hides the field but keeps its layout space.
            prizeNameInput.setVisibility(View.INVISIBLE);

            couponNameView.setText("请选择");
            couponNameView.setTextColor(getResources().getColor(R.color.color_26e6e6e6));
            // Only the number is cleared here; prizeName keeps its last value while the name field
            // is hidden.
            prizeNumberInput.setText(null);
        } else if (prizeType == 0) {
            prizeTypeView.setText("实物奖品");
            prizeTypeView.setTextColor(getResources().getColor(R.color.color_e6));
            couponLayout.setVisibility(View.INVISIBLE);
            prizeNameInput.setVisibility(View.VISIBLE);

            prizeNameInput.setText(null);
            prizeNumberInput.setText(null);
        }
    }

    public void updatePrizeTypeViews() {
        if (prizeType == 4) {
            prizeTypeView.setText("优惠券");
            prizeTypeView.setTextColor(getResources().getColor(R.color.color_e6));
            couponLayout.setVisibility(View.VISIBLE);
            prizeNameInput.setVisibility(View.INVISIBLE);
        } else if (prizeType == 0) {
            prizeTypeView.setText("实物奖品");
            prizeTypeView.setTextColor(getResources().getColor(R.color.color_e6));
            couponLayout.setVisibility(View.INVISIBLE);
            prizeNameInput.setVisibility(View.VISIBLE);
        }
    }
}
