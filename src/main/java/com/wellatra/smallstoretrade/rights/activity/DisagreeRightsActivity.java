/*
 * Shows a screen for refusing an after-sales request and submits the refusal with the typed
 * reason. onCreate reads the request ids from the launching Intent, binds the views and asks the
 * presenter for the details. showDetails builds the bottom buttons and fills in the goods rows
 * from that data. The presenter callbacks then show toasts or return a result to the caller. The
 * rightsId and tabPosition read at start-up are used again later by the button handlers and the
 * result Intent.
 */
package com.wellatra.smallstoretrade.rights.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.rights.presenter.DisagreeRightsPresenter;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.RightsOperationVo;
import com.wellatra.smallstoretrade.rights.widget.OperateButton;

import unnamed.CurrencyFormatter;
import unnamed.DensityUtils;
import unnamed.DisagreeRightsView;
import unnamed.EditTextStyler;
import unnamed.ImageLoader3;
import unnamed.SkuTextUtils;
import unnamed.StringUtils4;

/**
 * 拒绝售后
 */

@PresenterInject(DisagreeRightsPresenter.class)
public class DisagreeRightsActivity extends MvpBaseActivity<DisagreeRightsPresenter> implements DisagreeRightsView {
    /**
     * View references are bound once in onCreate; showDetails and the click handlers read them
     * afterwards.
     */
    public LinearLayout sendLayout, contentLayout;
    public TextView refundAmountText, processingModeText, markText;
    public RoundedImageView goodsImage;
    public TextView goodsNameText, styleText, numberText, moneyText;
    public EditText reasonEdit;
    /**
     * The extras below default to 0 when absent, except tabPosition, which defaults to -1 and is
     * passed back unchanged in the result Intent.
     */
    public long rightsId;
    public long orderNo;
    public int rightsType;
    public int tabPosition;
    public View dividerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_rights_disagree);
        mNaviBarHelper.setNaviTitle("拒绝退款");
        // These extras must be read before the loadDisagreeDetails call at the end of onCreate,
        // which passes rightsId and orderNo on.
        rightsId = getIntent().getLongExtra("rightsId", 0);
        orderNo = getIntent().getLongExtra("orderNo", 0);
        rightsType = getIntent().getIntExtra("rightsType", 0);
        tabPosition = getIntent().getIntExtra("tabPosition", -1);
        sendLayout = findViewById(R.id.rl_send);
        contentLayout = findViewById(R.id.ll_content);
        markText = findViewById(R.id.tv_mark);
        goodsImage = findViewById(R.id.iv_good);
        goodsNameText = findViewById(R.id.tv_good_name);
        styleText = findViewById(R.id.tv_style);
        numberText = findViewById(R.id.tv_number);

        refundAmountText = findViewById(R.id.tv_refund_amount);
        processingModeText = findViewById(R.id.tv_processing_mode);
        moneyText = findViewById(R.id.tv_money);
        reasonEdit = findViewById(R.id.et_reason);
        dividerView=findViewById(R.id.line);
        // Gives the reason box a rounded border of radius 10 in a secondary colour. Every submit
        // path reads its text at click time, not when the screen is built.
        EditTextStyler.applyRoundedBorder(reasonEdit
                , 10, getResources().getColor(R.color.eccommon_secondary_color6));
        // The request is made only after every view is bound, because showDetails writes to all of
        // these fields.
        presenter.loadDisagreeDetails(rightsId, orderNo);


    }

    @Override
    public void showDetails(final DisagreeDetailsVO details) {
        // With a null item list the method returns before the button bar is made visible, so no
        // submit action is offered.
        if (details.getRightsOrderDetailVoList() == null) {
            return;
        }
        sendLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        sendLayout.removeAllViews();
        // With more than one item the bar offers a batch refusal and a single-item refusal.
        // Otherwise, including an empty list, it offers cancel and confirm.
        if (details.getRightsOrderDetailVoList().size() > 1) {
            LinearLayout.LayoutParams params;
            RightsOperationVo rightsOperationVo = new RightsOperationVo();
            rightsOperationVo.setName("全部处理");
            rightsOperationVo.setOperationType(9);
            Button btn1 = new OperateButton(this, rightsOperationVo);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stamps every item with the current reason and cancel type 2, then sends the
                    // whole list in one batch call. The id assignment writes back the item's own
                    // id.
                    for (int i = 0; i < details.getRightsOrderDetailVoList().size(); i++) {
                        details.getRightsOrderDetailVoList().get(i).setRefusedReason(reasonEdit.getText().toString());
                        details.getRightsOrderDetailVoList().get(i).setCancelType(2);
                        details.getRightsOrderDetailVoList().get(i).setId(details.getRightsOrderDetailVoList().get(i).getId());
                    }
                    presenter.batchDisagree(details.getRightsOrderDetailVoList());
                }
            });
            // Width 0 with weight 1 gives each button an equal share of the bar, with 3dp of
            // margin on each side.
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = DensityUtils.dp2px(this, 3);
            params.rightMargin = DensityUtils.dp2px(this, 3);
            sendLayout.addView(btn1, params);

            RightsOperationVo rightsOperationVo1 = new RightsOperationVo();
            rightsOperationVo1.setName("仅处理当前商品");
            rightsOperationVo1.setOperationType(8);
            Button btn2 = new OperateButton(this, rightsOperationVo1);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refuses only the request this screen was opened for, with the same cancel
                    // type 2 the batch path uses.
                    presenter.disagreeRights(rightsId, reasonEdit.getText().toString(), 2);
                }
            });
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = DensityUtils.dp2px(this, 3);
            params.rightMargin = DensityUtils.dp2px(this, 3);
            sendLayout.addView(btn2, params);
        } else {
            LinearLayout.LayoutParams params;
            RightsOperationVo rightsOperationVo = new RightsOperationVo();
            rightsOperationVo.setName("取消");
            rightsOperationVo.setOperationType(8);
            Button btn1 = new OperateButton(this, rightsOperationVo);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel just closes the screen without calling the presenter.
                    finish();
                }
            });
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = DensityUtils.dp2px(this, 3);
            params.rightMargin = DensityUtils.dp2px(this, 3);
            sendLayout.addView(btn1, params);

            RightsOperationVo rightsOperationVo1 = new RightsOperationVo();
            rightsOperationVo1.setName("确认");
            rightsOperationVo1.setOperationType(9);
            Button btn2 = new OperateButton(this, rightsOperationVo1);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.disagreeRights(rightsId, reasonEdit.getText().toString(), 2);
                }
            });
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = DensityUtils.dp2px(this, 3);
            params.rightMargin = DensityUtils.dp2px(this, 3);
            sendLayout.addView(btn2, params);
        }
        // The divider and the presenter-supplied business message appear only when several items
        // are involved.
        if (details.getRightsOrderDetailVoList().size() > 1) {
            dividerView.setVisibility(View.VISIBLE);
            markText.setVisibility(View.VISIBLE);
            markText.setText(details.getBizMessage());
        }
        // The currency symbol is put directly before the balance value, for example symbol plus
        // 12.50 gives a single string.
        refundAmountText.setText(CurrencyFormatter.getCurrencySymbol() + details.getRefundBalance());
        // Only types 1 and 2 set the mode text; any other value leaves the layout's default text.
        if (rightsType == 1) {
            processingModeText.setText("退货退款");
        }
        if (rightsType == 2) {
            processingModeText.setText("仅退款");
        }
        // An empty list stops here, after the buttons and refund amount are shown but before any
        // goods row is filled.
        if (StringUtils4.isEmptyList(details.getRightsOrderDetailVoList())) {
            return;
        }
        // Gift text from the first item, when present, replaces its refund amount in the money
        // field.
        String giftText = !StringUtils4.isEmptyList(details.getRightsOrderDetailVoList()) && details.getRightsOrderDetailVoList().get(0) != null ? details.getRightsOrderDetailVoList().get(0).obtainFullGiftText() : "";
        moneyText.setText(!StringUtils4.isEmptyText(giftText) ? giftText : CurrencyFormatter.getCurrencySymbol() + details.getRightsOrderDetailVoList().get(0).getRefundAmount());
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.placeholder(R.drawable.common_defualt_avatar);
        builder.load(details.getRightsOrderDetailVoList().get(0).getImageUrl());
        builder.into(goodsImage);
        goodsNameText.setText(details.getRightsOrderDetailVoList().get(0).getGoodsTitle());
        styleText.setText(SkuTextUtils.formatSkuName(details.getRightsOrderDetailVoList().get(0).getSkuName()));
        numberText.setText("x" + details.getRightsOrderDetailVoList().get(0).getSkuNum());
        // Uses the same rule as the earlier assignment, so the header always ends with the gift
        // text or, when that is empty, the symbol plus the first item's refund amount.
        moneyText.setText(StringUtils4.isEmptyText(giftText) ? CurrencyFormatter.getCurrencySymbol() + details.getRightsOrderDetailVoList().get(0).getRefundAmount() : giftText);

        contentLayout.removeAllViews();
        // The first item is shown in the header; the remaining items are listed below it.
        if (details.getRightsOrderDetailVoList().size() > 1) {
            // Item i+1 is rendered on pass i. For three items, i runs 0 and 1 and shows items 1
            // and 2.
            for (int i = 0; i < details.getRightsOrderDetailVoList().size() - 1; i++) {
                View view1 = View.inflate(this, R.layout.ectrade_item_good_details, null);
                View nullView;
                // These locals shadow the header fields of the same names, so each row writes only
                // to its own inflated views.
                RoundedImageView goodsImage;
                TextView goodsNameText, styleText, numberText, moneyText;
                goodsImage = view1.findViewById(R.id.iv_good);
                // The cast requires the row layout's title view to be a TagTextView.
                goodsNameText = (TagTextView) view1.findViewById(R.id.tv_good_name);
                styleText = view1.findViewById(R.id.tv_style);
                numberText = view1.findViewById(R.id.tv_number);
                moneyText = view1.findViewById(R.id.tv_money);
                nullView = view1.findViewById(R.id.view_null);
                // The spacer is shown below every row except the last. With three items, pass 0
                // shows it because 1 differs from 2, and pass 1 hides it because 2 equals 2.
                if (i + 1 != details.getRightsOrderDetailVoList().size() - 1) {
                    nullView.setVisibility(View.VISIBLE);
                }
                ImageLoader3.ImageLoaderBuilder itemBuilder = ImageLoader3.with(this);
                itemBuilder.placeholder(R.drawable.common_defualt_avatar);
                itemBuilder.load(details.getRightsOrderDetailVoList().get(i + 1).getImageUrl());
                itemBuilder.into(goodsImage);
                goodsNameText.setText(details.getRightsOrderDetailVoList().get(i + 1).getGoodsTitle());
                styleText.setText(SkuTextUtils.formatSkuName(details.getRightsOrderDetailVoList().get(i + 1).getSkuName()));
                numberText.setText("x" + details.getRightsOrderDetailVoList().get(i + 1).getSkuNum());
                String giftText1 = details.getRightsOrderDetailVoList().get(i + 1).obtainFullGiftText();
                // Each row applies the header's rule: its gift text if non-empty, else the
                // currency symbol plus its refund amount.
                moneyText.setText(StringUtils4.isEmptyText(giftText1) ? CurrencyFormatter.getCurrencySymbol() + details.getRightsOrderDetailVoList().get(i + 1).getRefundAmount() : giftText1);

                contentLayout.addView(view1);
            }
        }
    }


    @Override
    public void showMessage(CharSequence text) {
        // Shows a toast and then also runs the base class handling.
        showToast(text.toString());
        super.showMessage(text);
    }


    @Override
    public void showToast3(CharSequence text) {
        // Same pattern as showMessage: a local toast followed by the base handling.
        showToast(text.toString());
        super.showToast3(text);
    }

    @Override
    public void showErrorMessage(String text) {
        // Errors are only toasted; the screen stays open for another attempt.
        showToast(text);
    }

    @Override
    public void onRightsFlagAdded(AddRightsFlagResponseVo pResult) {
        // On success the caller gets result code 1000 with the original tabPosition, then the
        // screen closes through the base back handling.
        showToast("处理成功");
        Intent intent = new Intent();
        intent.putExtra("tabPosition", tabPosition);
        setResult(1000, intent);
        super.onBackPressed();
    }

    @Override
    public void onRightsFlagAddedConfirm(AddRightsFlagResponseVo pResult) {
        // Behaves exactly like onRightsFlagAdded: same toast, same result code and extra, same
        // close.
        showToast("处理成功");
        Intent intent = new Intent();
        intent.putExtra("tabPosition", tabPosition);
        setResult(1000, intent);
        super.onBackPressed();
    }

    @Override
    public void showErrorText(String message) {
        // Only shows a toast with the message; the screen stays open.
        showToast(message);
    }
}
