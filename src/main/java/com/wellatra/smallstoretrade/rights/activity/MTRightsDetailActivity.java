/*
 * Shows one after-sales record and lets the merchant act on it. onCreate reads the record id, tab
 * position and a forbid-operations flag from the intent, binds the views and asks the presenter
 * for the detail. The presenter answers through showRightDetail, which strips operations when
 * forbidden, stores the record in rightDetail, binds it to the views and builds a new action
 * helper. Each completed action and each returning activity triggers another getRightsDetail, so
 * the screen is redrawn from a fresh response rather than patched locally. Both back paths return
 * tabPosition to the caller with result code 1000.
 */
package com.wellatra.smallstoretrade.rights.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.widget.keyvalue.FirstStyleView;
import com.wellatra.base.widget.keyvalue.SecondStyleView;
import com.wellatra.base.widget.keyvalue.ThirdStyleView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.KeyValueInfo;
import com.wellatra.smallstoretrade.order.activity.MarkOrderActivity;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.widget.ExpressInfoItemLayout;
import com.wellatra.smallstoretrade.rights.contract.RightsListContract$Presenter;
import com.wellatra.smallstoretrade.rights.presenter.RightsListPresenter;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DeliverVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsGoods;
import com.wellatra.smallstoretrade.rights.vo.RightsListVo;
import com.wellatra.smallstoretrade.rights.widget.CommodityView;
import com.wellatra.smallstoretrade.rights.widget.OperateButton;

import java.util.ArrayList;

import unnamed.ChannelConfig;
import unnamed.DateFormatUtils;
import unnamed.DensityUtils;
import unnamed.ImageHelper;
import unnamed.ImageLoader3;
import unnamed.OrderNavigator;
import unnamed.RefundActionHelper;
import unnamed.RightsCallback;
import unnamed.RightsView;
import unnamed.StringUtils;

/**
 * 售后详情
 */
@PresenterInject(RightsListPresenter.class)
@Router
public class MTRightsDetailActivity extends MvpBaseActivity<RightsListContract$Presenter> implements RightsView {
    /**
     * Read from the "rightsId" extra and 0 when absent; it is used only for the first fetch,
     * because later refetches take the id from rightDetail.
     */
    public long rightsId;
    /**
     * Read from "tabPosition" and -1 when absent; it is handed to the action helper and sent back
     * to the caller on exit.
     */
    public int tabPosition;
    public TextView snNoView;
    public TextView snStateView;
    public CommodityView commodityView;
    public TextView logisticCompanyView;
    public TextView logisticNoView;
    public ExpressInfoItemLayout expressInfoLayout;
    public TextView defaultNoticeView;
    public LinearLayout keyValuesLayout;
    public TextView noticeView;
    public LinearLayout operationsLayout;
    public LinearLayout logisticsMsgLayout;
    /**
     * Replaced on every successful detail load and null before the first one; operation buttons
     * exist only after a load, so a click always finds a helper.
     */
    public RefundActionHelper operationHandler;
    /**
     * Null until the first non-null response, which is why onActivityResult and the order-detail
     * click check it before use.
     */
    public RightDetailVo rightDetail;
    /**
     * Read from "intent_is_forbid_operate" with a default of false; when true, operations are
     * cleared, the mark and order-detail entries are hidden and right navigation clicks are
     * ignored.
     */
    public boolean forbidOperate;//标识是否屏蔽操作

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_mtright_detail);
        // Without an intent the fields keep their defaults, so the fetch below runs with id 0.
        if (getIntent() != null) {
            rightsId = getIntent().getLongExtra("rightsId", 0);
            tabPosition = getIntent().getIntExtra("tabPosition", -1);
            forbidOperate = getIntent().getBooleanExtra("intent_is_forbid_operate", false);
        }
        initViews();
        // The fetch runs after initViews so the view fields are set when showRightDetail binds the
        // result.
        presenter.getRightsDetail(rightsId);
    }

    /**
     * 屏蔽操作时隐藏标记入口和订单详情入口
     */
    public void hideOperateEntry() {
        // Called after bindDetail, because setFlagRank re-shows the mark text or icon on each
        // bind; running it earlier would let the mark reappear.
        if (forbidOperate) {
            mNaviBarHelper.setRightIcon(-1);
            mNaviBarHelper.setRightText("");
            findViewById(R.id.ll_toOrderDetail).setVisibility(View.GONE);
        }
    }

    /**
     * Built anew on each detail load. Every result callback refetches by rightDetail.getId(), read
     * at call time, so a finished action leads back to showRightDetail with the newest id.
     */
    public void initOperationHandler() {
        operationHandler = RefundActionHelper.create(this);
        operationHandler.setTabPosition(tabPosition);
        operationHandler.attachView(new RightsCallback() {
            @Override
            public void onOfflineRefund(OfflineRefundResponseVo refundInfo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void onRefuseRightsSubmitted(RefuseRightsResponseVo refundInfo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void onRefuseRightsReviewed(RefuseRightsResponseVo responseVo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void onRefuseRightsClosed(RefuseRightsResponseVo responseVo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void onAgreeRights(AgreeRightsResponseVo responseVo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void onConfirmDeliveryGoods(RightsConfirmDeliveryGoodsResponseVo vo) {
                presenter.getRightsDetail(rightDetail.getId());
            }

            @Override
            public void showMessage(CharSequence message) {
                // Null messages produce no toast.
                if (message != null) showToast(message.toString());
            }

            @Override
            public Context getContext() {
                return MTRightsDetailActivity.this;
            }
        });
    }

    /**
     * The activity itself is the click listener for the order-detail row and the express layout,
     * so those clicks arrive in onBtnClick.
     */
    public final void initViews() {
        mNaviBarHelper.naviBar.setNaviTitle("售后详情");
        mNaviBarHelper.setLeftIcon(R.drawable.ectrade_icon_back);
        snNoView = findViewById(R.id.tv_snNO);
        snStateView = findViewById(R.id.tv_snState);
        commodityView = findViewById(R.id.commodityView);
        findViewById(R.id.ll_toOrderDetail).setOnClickListener(this);
        logisticCompanyView = findViewById(R.id.logisticCompany);
        logisticNoView = findViewById(R.id.logisticNo);
        logisticsMsgLayout = findViewById(R.id.ll_logisticsMsg);
        expressInfoLayout = findViewById(R.id.el_root);
        expressInfoLayout.setOnClickListener(this);
        // These three lines adapt the shared express item for this screen: no bottom line, a
        // visible arrow, and 30dp of right padding on the express text.
        findViewById(R.id.view_bottom_line).setVisibility(View.INVISIBLE);
        findViewById(R.id.img_enter_express_detail).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_express_info).setPadding(0, 0, DensityUtils.dp2px(this, 30), 0);
        defaultNoticeView = findViewById(R.id.tv_defaultNotice);
        keyValuesLayout = findViewById(R.id.llKeyValues);
        noticeView = findViewById(R.id.tvNotice);
        operationsLayout = findViewById(R.id.llOperations);
    }

    /**
     * 0 shows the "标记" text in the main color. 1 to 5 hide the text and show a coloured mark icon,
     * for example 3 gives the green mark. Any other value hides the text and leaves the icon
     * unchanged.
     */
    public final void setFlagRank(int flagRank) {
        if (flagRank == 0) {
            mNaviBarHelper.naviBar.getmTvRight().setTextColor(getResources().getColor(R.color.eccommon_main_color2));
            mNaviBarHelper.setRightText("标记", getResources().getColor(R.color.eccommon_main_color2));
        } else {
            mNaviBarHelper.naviBar.getmTvRight().setVisibility(View.GONE);

            switch (flagRank) {
                case 1:
                    mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_red_mark);
                    break;
                case 2:
                    mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_yellow_mark);
                    break;
                case 3:
                    mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_green_mark);
                    break;
                case 4:
                    mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_babyblue_mark);
                    break;
                case 5:
                    mNaviBarHelper.setRightIcon(R.drawable.ectrade_icon_oldblue_mark);
                    break;
            }
        }
    }

    /**
     * Left empty because this screen shows a single record and ignores the list callback of the
     * shared view interface.
     */
    @Override
    public void showRightsList(RightsListVo rightsListVo) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no record loaded there is no id to refetch with.
        if (rightDetail == null) return;
        if (requestCode == 1000 && resultCode == 1000) {
            presenter.getRightsDetail(rightDetail.getId());
        } else {
            presenter.getRightsDetail(rightDetail.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as onNaviLeftClick, so the caller receives tabPosition however the user
        // leaves.
        Intent intent = new Intent();
        intent.putExtra("tabPosition", tabPosition);
        setResult(1000, intent);
        super.onBackPressed();
    }

    @Override
    public void onNaviLeftClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("tabPosition", tabPosition);
        setResult(1000, intent);
        finish();
    }

    @Override
    public void onNaviRightClick(View v) {
        // With operations forbidden, the mark entry does nothing.
        if (forbidOperate) return;
        /*标记跳转*/
        Intent intent = new Intent(this, MarkOrderActivity.class);
        // The whole detail goes under "orderVo". The mark screen's result comes back to
        // onActivityResult, which refetches the detail.
        intent.putExtra("orderVo", rightDetail);
        startActivityForResult(intent, 1000);
    }

    /**
     * The order matters. Operations are removed first, so buttons are built from the emptied list.
     * rightDetail is assigned before bindDetail, because bindDetail reads the notice text from the
     * field. hideOperateEntry runs last so it overrides what setFlagRank set.
     */
    @Override
    public void showRightDetail(RightDetailVo rightDetailVo) {
        if (rightDetailVo != null) {
            removeForbiddenOperations(rightDetailVo);
            rightDetail = rightDetailVo;
            bindDetail(rightDetailVo);
            initOperationHandler();
            hideOperateEntry();
        } else {
            // A null response only shows a toast; the views keep whatever was bound before.
            showToast("网络异常");
        }
    }

    /**
     * Clears the received list in place; buildOperationButtons then sees size 0 and hides the
     * button bar.
     */
    public void removeForbiddenOperations(RightDetailVo rightDetail) {
        if (rightDetail == null) return;
        //屏蔽操作时移除操作按钮
        if (forbidOperate && rightDetail.getOperationList() != null) {
            rightDetail.getOperationList().clear();
        }
    }

    /**
     * One button fills the bar. Two or more get width 0 and weight 1, so they split it evenly; for
     * example, three buttons each take a third, less 3dp on each side.
     */
    public final void buildOperationButtons(RightDetailVo rightsDetailVo) {
        if (rightsDetailVo.getOperationList() == null || rightsDetailVo.getOperationList().size()
                <= 0) {
            operationsLayout.setVisibility(View.GONE);
            return;
        }
        operationsLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps a refetch from stacking a second set of buttons.
        operationsLayout.removeAllViews();
        for (int i = 0; i < rightsDetailVo.getOperationList().size(); i++) {
            OperateButton button = new OperateButton(this,
                    rightsDetailVo.getOperationList().get(i));
            button.setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams;
            if (rightsDetailVo.getOperationList().size() == 1) {
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
            }
            layoutParams.leftMargin = DensityUtils.dp2px(this, 3);
            layoutParams.rightMargin = DensityUtils.dp2px(this, 3);
            operationsLayout.addView(button, layoutParams);
        }
    }


    /**
     * OperateButton clicks go to the helper with their operation type and the current record;
     * other views are told apart by id.
     */
    @Override
    public void onBtnClick(View v) {
        if (v instanceof OperateButton) {
            operationHandler.handleRightsAction(((OperateButton) v).getOperationVo().getOperationType(),
                    rightDetail, true);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.ll_toOrderDetail) {
            if (rightDetail != null) {
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("orderNo", rightDetail.getOrderNo());
                startActivity(intent);
            }
        } else if (viewId == R.id.el_root) {
            //物流
            DeliverVo deliverVo = rightDetail.getDeliveryInfo();
            // Navigation happens only when the record has delivery info.
            if (deliverVo != null) {
                String expressCode = deliverVo.getDeliveryNo();//快递单号
                String expressId = deliverVo.getDeliveryCompanyCode();//快递公司id
                String expressCompany = deliverVo.getDeliveryCompany();//快递公司名称
                if (rightDetail.getDefaultReturnAddress() != null) {
                    rightDetail.getDefaultReturnAddress().getFullAddress();
                }
                // The order number is parsed with Long.valueOf, so it must be a numeric string
                // here.
                OrderNavigator.openLogistics(this, 1, expressCode, expressId, expressCompany,
                        false, "", Long.valueOf(rightDetail.getOrderNo()));
            }
        }
    }

    /**
     * Binds in a fixed order: mark, id and status, goods, delivery, buttons, key-value rows, then
     * the notice line.
     */
    public final void bindDetail(RightDetailVo rightsDetailVo) {
        if (rightsDetailVo != null) {
            //设置标记
            setFlagRank(rightsDetailVo.getFlagRank());
            snNoView.setText(String.valueOf(rightsDetailVo.getId()));

            snStateView.setText(rightsDetailVo.getRightsStatusName());

            bindGoods(rightsDetailVo);
            bindDelivery(rightsDetailVo);
            buildOperationButtons(rightsDetailVo);
            bindKeyValues(rightsDetailVo);
            // rightDetail is the same object as the parameter, since showRightDetail assigns it
            // first. Auto-handle text takes priority over the refund failure reason; with neither,
            // the notice stays hidden.
            if (StringUtils.isEmpty(rightDetail.getAutoHandleText())) {
                noticeView.setVisibility(View.GONE);
                if (StringUtils.isEmpty(rightDetail.getAmountReturnFailReason())){
                    noticeView.setVisibility(View.GONE);
                }else {
                    noticeView.setVisibility(View.VISIBLE);
                    noticeView.setText(rightDetail.getAmountReturnFailReason());
                }
            } else {
                noticeView.setVisibility(View.VISIBLE);
                noticeView.setText(rightDetail.getAutoHandleText());
            }
            Log.w("devlog", "详情返回结果=======" + rightsDetailVo.toString());
        }
    }

    /**
     * Reads goods without a null check, so every detail passed in must carry goods.
     */
    public final void bindGoods(RightDetailVo rightDetailVo) {
        RightsGoods goods = rightDetailVo.getGoods();
        commodityView.setCommodityUrl(this, goods.getImageUrl());
        commodityView.setCommodityName(goods.getGoodsTitle());
        commodityView.setCommodityNum(String.valueOf(goods.getSkuNum()));
        commodityView.setCommodityStyle(goods.getSkuName());
        commodityView.setCommodityFullGift(rightDetailVo.obtainFullGiftText());
        // The combination status is on only when the channel is new retail and the record belongs
        // to a goods order.
        boolean isRetail = ChannelConfig.isNewRetail() && rightDetailVo.isGoodsOrder();
        commodityView.setCombinationStatus(isRetail);
        commodityView.bindClick(this, rightDetailVo.getOrderNo(), goods.getOrderItemId());
    }

    /**
     * Builds rows from the key-value list by style: 2 uses SecondStyleView sized by its content
     * count, 0 uses FirstStyleView with a 51dp minimum height, 1 uses ThirdStyleView, and -11 adds
     * the proof-image row. Other styles add nothing. Each row's top margin is its upSpacing in dp.
     */
    public final void bindKeyValues(RightDetailVo rightsDetailVo) {
        KeyValueInfo keyValueInfo = rightsDetailVo.getKeyValueInfo();
        // Returning here, before removeAllViews, leaves the rows from the previous bind in place;
        // an empty list instead clears them and then returns.
        if (keyValueInfo == null) {
            return;
        }
        keyValuesLayout.removeAllViews();
        if (keyValueInfo.getKeyValues() == null || keyValueInfo.getKeyValues().size() == 0) return;
        for (int i = 0; i < keyValueInfo.getKeyValues().size(); i++) {
            NestWrapKeyValue nestWrapKeyValue = keyValueInfo.getKeyValues().get(i);
            if (nestWrapKeyValue.getStyle() == 2) {
                SecondStyleView secondStyleView = new SecondStyleView
                        (this,
                        nestWrapKeyValue.getContent().size());
                secondStyleView.setData(nestWrapKeyValue);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtils.dp2px(this, nestWrapKeyValue.getUpSpacing());
                keyValuesLayout.addView(secondStyleView, params);

            } else if (nestWrapKeyValue.getStyle() == 0) {
                FirstStyleView firstStyleView = new FirstStyleView(this);
                firstStyleView.setData(nestWrapKeyValue);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                firstStyleView.setMinimumHeight(DensityUtils.dp2px(this, 51));
                params.topMargin = DensityUtils.dp2px(this, nestWrapKeyValue.getUpSpacing());
                keyValuesLayout.addView(firstStyleView, params);

            } else if (nestWrapKeyValue.getStyle() == 1) {
                ThirdStyleView thirdStyleView = new ThirdStyleView(this);
                thirdStyleView.setData(nestWrapKeyValue);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtils.dp2px(this, nestWrapKeyValue.getUpSpacing());
                keyValuesLayout.addView(thirdStyleView, params);

            } else if (nestWrapKeyValue.getStyle() == -11) { //-11样式：凭证图片

                // This skips only this entry when there are no proof images. Key-value rows after a
                // -11 entry are still added.
                if (StringUtils.isEmpty(rightsDetailVo.getReasonImageUrlList())) continue;

                LinearLayout thirdLayout = new LinearLayout(this);
                thirdLayout.setBackgroundColor(Color.WHITE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                thirdLayout.setLayoutParams(layoutParams);
                keyValuesLayout.addView(thirdLayout);

                int screenWidth = DensityUtils.getScreenWidth(this);
                // Five images fit across the width after 76dp is reserved. For example, a 1080px
                // screen at density 3 reserves 228px, giving (1080 - 228) / 5 = 170px per image.
                int itemWidth = (screenWidth - DensityUtils.dp2px(this, 76)) / 5;

                ArrayList<String> reasonImageUrlList = rightsDetailVo.getReasonImageUrlList();
                // All images go into one horizontal row with no wrapping, so more than five run
                // past the screen edge.
                for (int index = 0; index < reasonImageUrlList.size(); index++) {
                    ImageView imageView = createReasonImageView(itemWidth,
                            reasonImageUrlList.get(index), index, reasonImageUrlList.size());
                    thirdLayout.addView(imageView);
                    bindImagePreviewClick(imageView, reasonImageUrlList, index);
                }
            }
        }

    }

    /**
     * Without delivery info the logistics block is hidden. With a latest tracking message, the
     * express item shows it with its formatted time; otherwise the default notice is shown in its
     * place.
     */
    public final void bindDelivery(RightDetailVo rightsDetailVo) {
        DeliverVo deliverVo = rightsDetailVo.getDeliveryInfo();
        if (deliverVo != null) {
            logisticsMsgLayout.setVisibility(View.VISIBLE);
            logisticCompanyView.setText(deliverVo.getDeliveryCompany());
            logisticNoView.setText(deliverVo.getDeliveryNo());

            if (StringUtils.isNotEmpty(deliverVo.getNewDeliveryMsg())) {//有物流信息
                expressInfoLayout.setVisibility(View.VISIBLE);
                defaultNoticeView.setVisibility(View.GONE);
                //物流信息
                expressInfoLayout.setExpressInfo(deliverVo.getNewDeliveryMsg());
                //物流时间
                expressInfoLayout.setExpressInfoDate(DateFormatUtils.formatTime(deliverVo.getNewDeliveryMsgTime()));
                expressInfoLayout.setStyle(1, this);
            } else {//默认提示
                expressInfoLayout.setVisibility(View.GONE);
                defaultNoticeView.setVisibility(View.VISIBLE);
            }
        } else {
            logisticsMsgLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The position is captured per image, so each tap opens the preview at that image within the
     * full list.
     */
    public final void bindImagePreviewClick(ImageView imageView, final ArrayList<String> imageUrls, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageHelper.previewImages(MTRightsDetailActivity.this, imageUrls, position);
            }
        });
    }

    /**
     * Images are square, itemWidth on each side, with a 15dp bottom margin. The first gets a 15dp
     * left margin, the last 11dp left and 15dp right, and the rest 11dp left. A single image
     * matches index 0 first, so it gets only the 15dp left margin.
     */
    public final ImageView createReasonImageView(int itemWidth, String imageUrl, int index, int size) {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        imageParams.bottomMargin = DensityUtils.dp2px(this, 15);
        if (index == 0) {//第0个
            imageParams.leftMargin = DensityUtils.dp2px(this, 15);
        } else if (index == size - 1) {//最后一个
            imageParams.rightMargin = DensityUtils.dp2px(this, 15);
            imageParams.leftMargin = DensityUtils.dp2px(this, 11);
        } else {
            imageParams.leftMargin = DensityUtils.dp2px(this, 11);
        }
        imageView.setLayoutParams(imageParams);
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.load(imageUrl);
        builder.into(imageView);
        return imageView;
    }
}
