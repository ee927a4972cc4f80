/*
 * Shows a self-pickup order, looked up by the pickup code passed in the "selfPickupCode" intent
 * extra, and lets the clerk confirm its verification. onCreate binds the views and asks the
 * presenter for details. The presenter calls back showVerDetails, which fills in the header, the
 * key-value rows and one row per item, then attaches the verify handler. That handler fetches an
 * extra tip text for the order number and picks a dialog based on two things: whether any item is
 * in refund, and the value of enableHandle. On confirmation it calls presenter.addRightsFlag, and
 * showAddRightsFlag then reports success and closes the screen.
 */
package com.wellatra.smallstoretrade.pick.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.base.widget.keyvalue.FirstStyleView;
import com.wellatra.smallstorepublic.widget.ImageStyleView;
import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.pick.presenter.VerDetailsPresenter;
import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.DensityUtils;
import unnamed.DialogUtils;
import unnamed.CurrencyFormatter;
import unnamed.DirtyOrderDataHelper;
import unnamed.ImageLoader3;
import unnamed.VerDetailsView;
import unnamed.SkuTextUtils;

/**
 * 核销详情
 */
@PresenterInject(VerDetailsPresenter.class)
public class VerDetailsActivity extends MvpBaseActivity<VerDetailsPresenter> implements VerDetailsView {

    /**
     * 订单编号
     */
    public TextView orderNoView;

    /**
     * 订单状态
     */
    public TextView statusView;

    /**
     * 商品信息
     */
    public LinearLayout contentLayout;

    /**
     * 键值信息
     */
    public LinearLayout keyValuesLayout;

    /**
     * 核销按钮
     */
    public Button verifyButton;

    /**
     * 自提码
     */
    public String selfPickupCode;

    /**
     * 是否有商品在退款中
     */
    public boolean rightsRefunding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_ver_details);
        mNaviBarHelper.setTitle("核销订单");

        orderNoView = findViewById(R.id.tv_order_no);
        statusView = findViewById(R.id.tv_order_status);
        keyValuesLayout = findViewById(R.id.ll_key_values);
        contentLayout = findViewById(R.id.ll_content);
        verifyButton = findViewById(R.id.bt_verification);

        selfPickupCode = getIntent().getStringExtra("selfPickupCode");
        presenter.loadVerDetails(selfPickupCode);
        // The loading indicator shown here is dismissed at the top of showVerDetails.
        showLoading();
    }

    @Override
    public void showVerDetails(final VerDetailsVO verDetailsVO) {
        dismissLoading();

        // Only status 2 leaves the button usable; for any other status it is grayed here, but its
        // clickable flag has to be cleared again after the listener is attached below.
        if (verDetailsVO.getSelfPickupOrderStatus() != 2) {
            verifyButton.setClickable(false);
            verifyButton.setBackgroundResource(R.drawable.ectrade_button_gray);
        }

        orderNoView.setText("订单编号:" + verDetailsVO.getOrderNo());
        statusView.setText(verDetailsVO.getSelfPickupOrderStatusName());


        // Both containers are emptied first, so a repeated call replaces the rows instead of
        // appending to them.
        keyValuesLayout.removeAllViews();
        contentLayout.removeAllViews();

        for (int i = 0; i < verDetailsVO.getKeyValues().size(); i++) {

            // Only styles 0 and -6 produce a row; entries with any other style are skipped.
            if (verDetailsVO.getKeyValues().get(i).getStyle() == 0) {
                // The underline is hidden only when this style-0 entry is the last of the whole
                // list; if the last entry has another style, the final style-0 row keeps its
                // underline.
                if (i == verDetailsVO.getKeyValues().size() - 1) {//最后一个不显示下划线
                    verDetailsVO.getKeyValues().get(i).setShowUnderLine(false);
                }

                FirstStyleView firstStyleView = new FirstStyleView(this);
                firstStyleView.setData(verDetailsVO.getKeyValues().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // getUpSpacing is taken as dp and converted to pixels for the top margin.
                layoutParams.topMargin = DensityUtils.dpToPx(this, verDetailsVO.getKeyValues().get(i).getUpSpacing());
                keyValuesLayout.addView(firstStyleView, layoutParams);
            }

            if (verDetailsVO.getKeyValues().get(i).getStyle() == -6) {
                ImageStyleView imageStyleView = new ImageStyleView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageStyleView.setData(verDetailsVO.getKeyValues().get(i));
                keyValuesLayout.addView(imageStyleView, layoutParams);
            }
        }

        /**
         * 商品信息
         */
        for (int i = 0; i < verDetailsVO.getSelfPickupGoodsList().size(); i++) {//商品列表

            // Each item gets a freshly inflated row, which is added to contentLayout at the end of
            // the loop body.
            View itemView = View.inflate(this, R.layout.ectrade_item_good_details, null);
            RoundedImageView goodImage = itemView.findViewById(R.id.iv_good);
            TagTextView goodName = itemView.findViewById(R.id.tv_good_name);
            TextView style = itemView.findViewById(R.id.tv_style);
            TextView number = itemView.findViewById(R.id.tv_number);
            TextView money = itemView.findViewById(R.id.tv_money);
            RelativeLayout rightsLayout = itemView.findViewById(R.id.rl_right);
            TextView rightsText = itemView.findViewById(R.id.right_text);
            TextView rightsDetails = itemView.findViewById(R.id.right_details);
            View nullView = itemView.findViewById(R.id.view_null);//分割线

            rightsDetails.setVisibility(View.GONE);

            // The divider is made visible on every row except the last one.
            if (i != verDetailsVO.getSelfPickupGoodsList().size() - 1) {
                nullView.setVisibility(View.VISIBLE);//分割线
            }

            /**
             * 商品图片
             */
            ImageLoader3.ImageLoaderBuilder imageLoaderBuilder = ImageLoader3.with(this);
            imageLoaderBuilder.placeholder(R.drawable.common_defualt_avatar);
            imageLoaderBuilder.load(verDetailsVO.getSelfPickupGoodsList().get(i).getImageUrl());
            imageLoaderBuilder.into(goodImage);

            //商品名称
            goodName.setText(verDetailsVO.getSelfPickupGoodsList().get(i).getGoodsTitle());

            /**
             * 规格
             */
            style.setText(SkuTextUtils.format(verDetailsVO.getSelfPickupGoodsList().get(i).getSkuName()));

            /**
             * 商品数量
             */
            number.setText("x" + verDetailsVO.getSelfPickupGoodsList().get(i).getSkuNum());

            money.setText(CurrencyFormatter.symbol() + verDetailsVO.getSelfPickupGoodsList().get(i).getPaymentAmount());

            // A non-zero rights status shows the rights area with that status's name.
            if (verDetailsVO.getSelfPickupGoodsList().get(i).getRightsStatus() != 0) {
                rightsLayout.setVisibility(View.VISIBLE);
                rightsText.setText(verDetailsVO.getSelfPickupGoodsList().get(i).getRightsStatusName());
            }
            // An item can have both a non-null pickup status name and a non-zero pickup status. In
            // that case the rights area stays visible, but its text is hidden and the area is made
            // not clickable. Because this runs after the block above, it overrides the text that
            // block showed.
            if (verDetailsVO.getSelfPickupGoodsList().get(i).getSelfPickupOrderStatusName() != null && verDetailsVO.getSelfPickupGoodsList().get(i).getSelfPickupOrderStatus() != 0) {
                rightsLayout.setVisibility(View.VISIBLE);
                rightsText.setVisibility(View.GONE);
                rightsLayout.setClickable(false);
            }

            contentLayout.addView(itemView);
        }

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any item with rights status 1 counts as refunding; the flag is reset first so
                // the result of a previous click does not carry over.
                rightsRefunding = false;
                for (int i = 0; i < verDetailsVO.getSelfPickupGoodsList().size(); i++) {
                    if (verDetailsVO.getSelfPickupGoodsList().get(i).getRightsStatus() == 1) {
                        rightsRefunding = true;
                    }
                }
                // Long.valueOf needs the order number to be a numeric string and throws
                // NumberFormatException otherwise; the dialogs appear only once the tip result
                // arrives.
                DirtyOrderDataHelper.with(VerDetailsActivity.this).fetch(Long.valueOf(verDetailsVO.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                    @Override
                    public void onResult(DirtyOrderDataTipInfoVO dirtyOrderDataTipInfoVO) {
                        // A null result adds nothing to the dialog text; otherwise the tip message
                        // is appended to it.
                        String msgStr = dirtyOrderDataTipInfoVO == null ? "" : dirtyOrderDataTipInfoVO.getMsg();
                        if (rightsRefunding) {
                            // With a refunding item, enableHandle 0 only allows closing the
                            // screen, and 1 allows a verification that also cancels the
                            // after-sale. Any other value shows no dialog.
                            if (verDetailsVO.getEnableHandle() == 0) {
                                DialogUtils.showConfirmDialog(VerDetailsActivity.this, "订单中有商品退款中，无法进行核销操作" + msgStr, "确定", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                });
                            } else if (verDetailsVO.getEnableHandle() == 1) {
                                DialogUtils.showConfirmCancelDialog(VerDetailsActivity.this, "确认要核销该笔订单？核销后将自动取消售后" + msgStr, "确定", "取消",
                                        new DialogUtils.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                presenter.addRightsFlag(verDetailsVO.getOrderNo(), verDetailsVO.getSelfPickupOrderId());
                                            }
                                        },
                                        new DialogUtils.CancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }

                        } else {
                            DialogUtils.showConfirmCancelDialog(VerDetailsActivity.this, "确认核销这笔订单？核销后将不能取消" + msgStr, "确定", "取消",
                                    new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Both confirm paths verify through the same presenter
                                            // call, and success arrives in showAddRightsFlag.
                                            presenter.addRightsFlag(verDetailsVO.getOrderNo(), verDetailsVO.getSelfPickupOrderId());
                                        }
                                    }, new DialogUtils.CancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                });
            }
        });
        // setOnClickListener makes the button clickable again
        if (verDetailsVO.getSelfPickupOrderStatus() != 2) {
            verifyButton.setClickable(false);
        }

    }

    @Override
    public void showAddRightsFlag(AddRightsFlagResponseVo addRightsFlagResponse) {
        // Called by the presenter after addRightsFlag succeeds; the screen closes right after the
        // toast.
        showToast("核销成功");
        finish();
    }
}
