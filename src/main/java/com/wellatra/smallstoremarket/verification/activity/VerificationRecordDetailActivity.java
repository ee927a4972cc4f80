/*
 * Shows the details of one verified coupon. The code comes from the "code" intent extra and is
 * passed to the presenter's loadCoupon, which answers with showCouponInfo or onError.
 * showKeyValues turns each key-value entry of the coupon into a row in ll_coupon_info, using the
 * factory created in initViews. The back button only closes the screen.
 */
package com.wellatra.smallstoremarket.verification.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.presenter.VerificationRecordDetailPresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

import unnamed.CouponInfoViewFactory;
import unnamed.EditTextStyler;
import unnamed.VerificationRecordDetailView;

@PresenterInject({VerificationRecordDetailPresenter.class})
public class VerificationRecordDetailActivity extends MvpBaseActivity<VerificationRecordDetailPresenter> implements VerificationRecordDetailView {
    public TextView backButton;
    public String couponCode;
    public LinearLayout couponInfoLayout;
    // Created once in initViews and used for plain key-value rows and spacers, so showKeyValues
    // depends on initViews having run first.
    public CouponInfoViewFactory keyValueFactory;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ecmarket_activity_verification_record_detail);
        this.mNaviBarHelper.setNaviTitle(R.string.eccommon_coupon_verification_detail);
        initViews();
        String stringExtra = getIntent().getStringExtra("code");
        this.couponCode = stringExtra;
        this.presenter.loadCoupon(stringExtra);
    }

    public final void initViews() {
        TextView textView = (TextView) findViewById(R.id.tv_back);
        this.backButton = textView;
        EditTextStyler.setStrokeBackground(textView, 1, getResources().getColor(R.color.color_8a8a8f), 50.0f, -1);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerificationRecordDetailActivity.this.finish();
            }
        });
        this.couponInfoLayout = (LinearLayout) findViewById(R.id.ll_coupon_info);
        this.keyValueFactory = CouponInfoViewFactory.create(this);
    }

    @Override
    public void showCouponInfo(CouponInfoVO couponInfoVO) {
        showKeyValues(couponInfoVO);
    }

    public final void showKeyValues(CouponInfoVO couponInfoVO) {
        // A null coupon leaves the layout as it is; rows are appended to whatever the layout
        // already holds, and nothing is removed first.
        if (couponInfoVO == null) {
            return;
        }
        for (int i = 0; i < couponInfoVO.getKeyValues().size(); i++) {
            WrapKeyValue wrapKeyValue = couponInfoVO.getKeyValues().get(i);
            // Style 3 becomes a tag view made by a newly created factory with the layout as
            // parent; every other style becomes a key-value row that follows the entry's underline
            // flag.
            View createTagView = wrapKeyValue.getStyle() == 3 ? CouponInfoViewFactory.create(this).createTagView(wrapKeyValue.getKey(), wrapKeyValue.getValue(), this.couponInfoLayout) : this.keyValueFactory.createKeyValueView(wrapKeyValue.getKey(), wrapKeyValue.getValue(), wrapKeyValue.isShowUnderLine());
            // A positive upSpacing adds a spacer of that size before the row, so an entry's
            // spacing sits above its row.
            if (wrapKeyValue.getUpSpacing() > 0) {
                this.couponInfoLayout.addView(this.keyValueFactory.createSpacer(wrapKeyValue.getUpSpacing()));
            }
            this.couponInfoLayout.addView(createTagView);
        }
    }

    @Override
    public void onError(String str) {
        // Errors appear as a toast, and the layout is left unchanged.
        showToast(str);
    }
}
