/*
 * Collects the fields of a new coupon, builds a CreateCouponParam and hands it to the presenter,
 * then closes with RESULT_OK once showCreatedCoupon is called. The time page and the two text
 * pages are started for result with request codes 3, 1 and 2. onActivityResult stores what they
 * return in the fields, and onNaviRightClick reads those fields later. Whether expireDate is still
 * 0 at submit time decides which validity type is sent.
 */
package com.wellatra.smallstoremarket.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.contract.CouponCreatContract$Presenter;
import com.wellatra.smallstoremarket.coupon.presenter.CouponCreatPresenter;
import com.wellatra.smallstoremarket.coupon.requestvo.CreateCouponParam;
import com.wellatra.smallstoremarket.coupon.vo.CreateCouponVo;

import java.math.BigDecimal;

import unnamed.CouponConstants;
import unnamed.CouponCreatView;
import unnamed.CouponTimeUtils;

/**
 * 创建优惠券：名称、使用门槛、优惠金额、发放数量、每人限领；有效期为“领取后 N 天内有效”，或在时间页选的
 * 固定起止日期；使用须知和优惠说明在说明页编辑。“完成”提交，创建成功后带 RESULT_OK 返回。
 */
@Router
@PresenterInject(CouponCreatPresenter.class)
public class CouponCreatActivity extends MvpBaseActivity<CouponCreatContract$Presenter> implements CouponCreatView {

    public EditText nameInput;
    public EditText conditionInput;
    public EditText amountInput;
    public EditText stockInput;
    public EditText limitInput;
    public EditText daysInput;
    public TextView timeText;

    /**
     * 0 until a fixed period is picked on the time page; then the coupon has fixed dates (type 1)
     * instead of a number of days after taking it (type 2).
     */
    public long startDate;
    /**
     * Stays 0 until the time page returns a result; onNaviRightClick tests this field, not
     * startDate, to choose the fixed-date type.
     */
    public long expireDate;
    /**
     * Null until the notice page returns text; it is handed back to that page so earlier text can
     * be edited again.
     */
    public String useNotice;
    /**
     * Null until the description page returns text; it is round-tripped the same way as useNotice.
     */
    public String couponDesc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecmarket_activity_coupon_creat);
        mNaviBarHelper.setTitle("创建优惠券");
        mNaviBarHelper.setNaviBarColor(getResources().getColor(R.color.eccommon_color_161922), Color.WHITE, false);
        mNaviBarHelper.setRightText("完成", getResources().getColor(R.color.eccommon_color_686adb));
        mNaviBarHelper.setLeftIcon(R.drawable.ecmarket_bg_back);
        nameInput = findViewById(R.id.et_coupon_name);
        conditionInput = findViewById(R.id.et_coupon_condition);
        amountInput = findViewById(R.id.et_coupon_amount);
        stockInput = findViewById(R.id.et_coupon_stock);
        limitInput = findViewById(R.id.et_coupon_limit);
        daysInput = findViewById(R.id.et_coupon_days);
        timeText = findViewById(R.id.tv_coupon_time);
        // Registers the activity as click listener on the time, notice and description rows, whose
        // ids onBtnClick dispatches on.
        findViewById(R.id.ll_coupon_time).setOnClickListener(this);
        findViewById(R.id.fl_coupon_notic).setOnClickListener(this);
        findViewById(R.id.fl_coupon_des).setOnClickListener(this);
    }

    @Override
    public void onBtnClick(View v) {
        final int id = v.getId();
        if (id == R.id.ll_coupon_time) {
            // With nothing picked yet, the page opens at CouponTimeUtils.getMinStartTime() and the
            // end is set equal to that start; after a pick, it reopens on the stored range.
            long start = startDate != 0 ? startDate : CouponTimeUtils.getMinStartTime();
            // Request code 3 here must match the time branch in onActivityResult.
            startActivityForResult(new Intent(this, CouponTimeActivity.class)
                    .putExtra(CouponConstants.TIME_TYPE, 1)
                    .putExtra(CouponConstants.START_TIME, start)
                    .putExtra(CouponConstants.END_TIME, expireDate != 0 ? expireDate : start), 3);
        } else if (id == R.id.fl_coupon_notic) {
            // Request code 1 routes the returned text into useNotice; the current text, possibly
            // null, is sent in to pre-fill the editor.
            startActivityForResult(new Intent(this, CouponDescribeActivity.class)
                    .putExtra(CouponConstants.DESCRIBE_TYPE, 1)
                    .putExtra(CouponConstants.DESCRIBE_CONTENT, useNotice), 1);
        } else if (id == R.id.fl_coupon_des) {
            // Request code 2 routes the returned text into couponDesc.
            startActivityForResult(new Intent(this, CouponDescribeActivity.class)
                    .putExtra(CouponConstants.DESCRIBE_TYPE, 2)
                    .putExtra(CouponConstants.DESCRIBE_CONTENT, couponDesc), 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page or missing data leaves every stored value as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            useNotice = data.getStringExtra(CouponConstants.COUPON_DESC);
        } else if (requestCode == 2) {
            couponDesc = data.getStringExtra(CouponConstants.COUPON_DESC);
        } else if (requestCode == 3) {
            // A missing extra reads as 0; if the end reads 0, onNaviRightClick falls back to the
            // days-count type.
            startDate = data.getLongExtra(CouponConstants.RESULT_START_TIME, 0);
            expireDate = data.getLongExtra(CouponConstants.RESULT_END_TIME, 0);
            // Shows the range as two dates joined by "-", each in the year-month-day pattern
            // given.
            timeText.setText(DateUtils.formatDate(startDate, "yyyy年MM月dd日") + "-" + DateUtils.formatDate(expireDate, "yyyy年MM月dd日"));
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);
        CreateCouponParam param = new CreateCouponParam();
        param.name = nameInput.getText().toString();
        // Blank fields become zero through money and number; non-numeric text makes the BigDecimal
        // constructor or Integer.parseInt throw, and this method does not catch it.
        param.cashTicketCondition = money(conditionInput);
        param.cashTicketAmt = money(amountInput);
        param.stock = number(stockInput);
        param.userTakeLimit = number(limitInput);
        // Example: after a period is picked, expireDate is nonzero, so type 1 is sent with both
        // dates and daysInput is ignored; otherwise type 2 sends the days count, 0 if blank.
        if (expireDate != 0) {
            param.expireDateType = 1;
            param.startDate = startDate;
            param.expireDate = expireDate;
        } else {
            param.expireDateType = 2;
            param.expDayCount = number(daysInput);
        }
        param.useNotice = useNotice;
        param.couponDesc = couponDesc;
        presenter.create(param);
    }

    @Override
    public void showCreatedCoupon(CreateCouponVo createCouponVo) {
        // The returned CreateCouponVo is not read; the caller receives RESULT_OK with no data.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * new BigDecimal keeps the typed scale, so "12.50" stays 12.50; an empty field yields
     * BigDecimal.ZERO.
     */
    public static BigDecimal money(EditText input) {
        String text = input.getText().toString();
        return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }

    /**
     * An empty field gives 0; text such as "1.5", or a value above Integer.MAX_VALUE, throws
     * NumberFormatException.
     */
    public static int number(EditText input) {
        String text = input.getText().toString();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }
}
