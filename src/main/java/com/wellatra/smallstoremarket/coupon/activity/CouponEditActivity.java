/*
 * Shows one coupon template for editing and saves the edits through the presenter. onCreate binds
 * the views and then asks the presenter for the template named by the cardTemplateId extra.
 * bindDetails copies the details into fields and views. The user can change the use notice, the
 * description (both in CouponDescribeActivity) and the end date (in CouponTimeActivity);
 * onActivityResult writes each answer back into those same fields. Tapping Complete packs the
 * fields into a CouponEditParam for presenter.save, and a successful save returns the dates and
 * texts to the caller.
 */
package com.wellatra.smallstoremarket.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.contract.CouponEditContract$Presenter;
import com.wellatra.smallstoremarket.coupon.presenter.CouponEditPresenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CouponEditParam;
import com.wellatra.smallstoremarket.coupon.vo.CouponDetailsVo;

import java.math.BigDecimal;

import unnamed.CouponConstants;
import unnamed.CouponEditView;
import unnamed.MoneyUtils;

/**
 * 编辑优惠券
 */

@PresenterInject(CouponEditPresenter.class)
public class CouponEditActivity extends MvpBaseActivity<CouponEditContract$Presenter> implements CouponEditView {

    private FrameLayout noticeLayout;
    private FrameLayout descLayout;
    private TextView nameText;
    private TextView moneyText;
    private TextView moneySubText;
    private TextView stockText;
    private TextView limitText;
    private ImageView timeTypeIcon;
    private TextView timeTypeText;

    private LinearLayout fixTimeLayout;
    private TextView startTimeText;
    private TextView endTimeText;

    private LinearLayout dynamicTimeLayout;
    private TextView dynamicStartText;
    private TextView dynamicEndText;

    private LinearLayout fixTimeRightLayout;


    /**
     * Read from the launching intent, or -1 when absent; used for both the detail load and the
     * save.
     */
    private Long cardTemplateId;
    /**
     * settingVersion and version come from the loaded details and go back unchanged in the save
     * request.
     */
    private int settingVersion;
    private int version;
    private String couponDesc;
    private String useNotice;
    /**
     * Boxed, so these stay null unless the details use fixed dates (type 1) or a time result sets
     * expireDate.
     */
    private Long startDate;
    private Long expireDate;
    /**
     * Filled only for expire type 2; otherwise they stay 0 and are not sent.
     */
    private int startDayCount;
    private int expDayCount;
    /**
     * Stays 0 when the details carry neither type 1 nor type 2; onNaviRightClick then sends no
     * date fields.
     */
    private int expireDateType;

    /**
     * 详情加载成功的回调
     */
    @Override
    public void onDetailsLoaded(CouponDetailsVo couponDetailsVo) {
        bindDetails(couponDetailsVo);
    }

    /**
     * 绑定查询到的详情数据并显示
     */
    private void bindDetails(CouponDetailsVo vo) {
        // A null result leaves every field and view untouched.
        if (vo != null) {
            settingVersion = vo.getSettingVersion();
            version = vo.getVersion();
            couponDesc = vo.getCouponDesc();
            useNotice = vo.getUseNotice();
            nameText.setText(vo.getName());
            BigDecimal cashTicketCondition = vo.getCashTicketCondition();
            moneyText.setText(MoneyUtils.format(cashTicketCondition));
            // Shrinks the font when the condition's plain string is longer than six characters,
            // e.g. "1234.56" (7) gets 15 and "100.00" (6) gets 25.
            if (cashTicketCondition != null && cashTicketCondition.toString().length() > 6) {
                moneyText.setTextSize(15);
            } else {
                moneyText.setTextSize(25);
            }
            BigDecimal cashTicketAmt = vo.getCashTicketAmt();
            moneySubText.setText(MoneyUtils.format(cashTicketAmt));
            // The amount text is sized by the condition's length as well, so both money texts
            // always share one size.
            if (cashTicketCondition != null && cashTicketCondition.toString().length() > 6) {
                moneySubText.setTextSize(15);
            } else {
                moneySubText.setTextSize(25);
            }
            stockText.setText(String.valueOf(vo.getStock()));
            limitText.setText(String.valueOf(vo.getUserTakeLimit()));

            // Type 1 means fixed start and end dates, type 2 means day counts relative to when the
            // coupon is taken; INVISIBLE hides a layout but keeps its space.
            if (vo.getExpireDateType() == 1) {
                expireDateType = 1;
                dynamicTimeLayout.setVisibility(View.INVISIBLE);
                fixTimeLayout.setVisibility(View.VISIBLE);
                timeTypeText.setText("固定起止期限");
                timeTypeIcon.setImageResource(R.drawable.ecmarket_icon_coupon_time_fix_dark);

                // Kept in fields because Complete sends them and the end-date picker starts from
                // them.
                expireDate = vo.getExpireDate();
                startDate = vo.getStartDate();
                startTimeText.setText(DateUtils.formatDate(vo.getStartDate(), "yyyy年MM月dd日"));
                endTimeText.setText(DateUtils.formatDate(vo.getExpireDate(), "yyyy年MM月dd日"));
            } else if (vo.getExpireDateType() == 2) {
                expireDateType = 2;
                dynamicTimeLayout.setVisibility(View.VISIBLE);
                fixTimeLayout.setVisibility(View.INVISIBLE);
                timeTypeText.setText("领取后生效");
                timeTypeIcon.setImageResource(R.drawable.ecmarket_icon_coupon_time_dynamic_dark);

                // Kept in fields so the save request can send them back unchanged; this screen
                // does not edit them.
                startDayCount = vo.getStartDayCount();
                expDayCount = vo.getExpDayCount();
                dynamicStartText.setText(String.valueOf(startDayCount));
                dynamicEndText.setText(String.valueOf(expDayCount));
            } else {
                // Unknown type: both time layouts are hidden and expireDateType keeps its previous
                // value.
                dynamicTimeLayout.setVisibility(View.INVISIBLE);
                fixTimeLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSaveResult(Boolean success) {
        // On a failed save nothing happens and the user stays on the screen.
        if (success) {
            Intent intent = new Intent();
            // Hands the current, possibly edited, values back so the caller can update its
            // display.
            intent.putExtra(CouponConstants.RESULT_START_TIME, startDate);
            intent.putExtra(CouponConstants.RESULT_END_TIME, expireDate);
            intent.putExtra(CouponConstants.COUPON_DESC, couponDesc);
            intent.putExtra(CouponConstants.USE_NOTICE, useNotice);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the fields keep their earlier values.
        if (resultCode == RESULT_OK) {
            if (data.getExtras() != null) {
                // The request codes must match the ones used in onBtnClick.
                switch (requestCode) {
                    case 1:
                        //使用须知
                        useNotice = data.getExtras().getString(CouponConstants.COUPON_DESC);
                        break;
                    case 2:
                        //优惠券说明
                        couponDesc = data.getExtras().getString(CouponConstants.COUPON_DESC);
                        break;
                    case 3:
                        //结束时间
                        expireDate = data.getExtras().getLong(CouponConstants.RESULT_END_TIME, 0);
                        endTimeText.setText(DateUtils.formatDate(expireDate,"yyyy年MM月dd日"));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        final int id = v.getId();
        // Each button opens its editor with the current value and a request code (1 notice, 2
        // description, 3 end time) that onActivityResult switches on.
        if (id == R.id.fl_coupon_notic) {
            //使用须知
            startActivityForResult(new Intent(this, CouponDescribeActivity.class)
                    .putExtra(CouponConstants.DESCRIBE_TYPE, 1)
                    .putExtra(CouponConstants.DESCRIBE_CONTENT, useNotice),1);
        } else if (id == R.id.fl_coupon_des) {
            //优惠券说明
            startActivityForResult(new Intent(this, CouponDescribeActivity.class)
                    .putExtra(CouponConstants.DESCRIBE_TYPE, 2)
                    .putExtra(CouponConstants.DESCRIBE_CONTENT, couponDesc),2);
        } else if (id == R.id.ll_fix_time_right) {
            //结束时间
            startActivityForResult(new Intent(this, CouponTimeActivity.class)
                    .putExtra(CouponConstants.TIME_TYPE, 2)
                    .putExtra(CouponConstants.START_TIME, startDate)
                    .putExtra(CouponConstants.END_TIME, expireDate),3);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadDetail, because bindDetails writes straight into the views
        // it finds.
        setContentView(R.layout.ecmarket_activity_coupon_edit);
        mNaviBarHelper.setTitle("编辑优惠券");
        mNaviBarHelper.setNaviBarColor(getResources().getColor(R.color.eccommon_color_161922), Color.WHITE, false);
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_color_686adb));
        mNaviBarHelper.setLeftIcon(R.drawable.ecmarket_bg_back);
        initViews();
        cardTemplateId = getIntent().getLongExtra("cardTemplateId", -1);
        //获取模板详情
        presenter.loadDetail(cardTemplateId);
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        // The request is built from the fields, so any edit the user has not confirmed is not
        // included.
        CouponEditParam couponEditParam = new CouponEditParam();
        couponEditParam.setCardTemplateId(cardTemplateId);
        couponEditParam.setSettingVersion(settingVersion);
        couponEditParam.setVersion(version);
        couponEditParam.setCouponDesc(couponDesc);
        couponEditParam.setUseNotice(useNotice);
        couponEditParam.setExpireDateType(expireDateType);
        // Only the date fields for the current expire type are set; type 0 sends none.
        switch (expireDateType) {
            case 1:
                //固定起止
                couponEditParam.setExpireDate(expireDate);
                couponEditParam.setStartDate(startDate);
                break;
            case 2:
                //领取后生效
                couponEditParam.setStartDayCount(startDayCount);
                couponEditParam.setExpDayCount(expDayCount);
                break;
            default:
                break;
        }
        presenter.save(couponEditParam);
    }

    /**
     * The view ids must exist in ecmarket_activity_coupon_edit; this activity is the click
     * listener, and onBtnClick dispatches on the view id.
     */
    private void initViews() {
        noticeLayout = findViewById(R.id.fl_coupon_notic);
        descLayout = findViewById(R.id.fl_coupon_des);

        nameText = findViewById(R.id.tv_coupon_name_edit);
        moneyText = findViewById(R.id.tv_coupon_money);
        moneySubText = findViewById(R.id.tv_coupon_money_sub);
        stockText = findViewById(R.id.tv_coupon_stock);
        limitText = findViewById(R.id.tv_coupon_limit);
        timeTypeIcon = findViewById(R.id.iv_time_type);
        timeTypeText = findViewById(R.id.tv_time_type);

        fixTimeLayout = findViewById(R.id.ll_time_fix);
        startTimeText = findViewById(R.id.tv_time_start);
        endTimeText = findViewById(R.id.tv_time_end);
        dynamicTimeLayout = findViewById(R.id.ll_time_dynamic);
        dynamicStartText = findViewById(R.id.tv_coupon_time_start);
        dynamicEndText = findViewById(R.id.et_coupon_time_end);
        fixTimeRightLayout = findViewById(R.id.ll_fix_time_right);

        // Only these three views react to taps; the other views only display values.
        noticeLayout.setOnClickListener(this);
        descLayout.setOnClickListener(this);
        fixTimeRightLayout.setOnClickListener(this);
    }
}
