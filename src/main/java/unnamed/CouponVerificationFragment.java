/*
 * Fragment that shows a coupon's key/value details and lets the user confirm its verification. The
 * host passes the coupon and code through setCouponData, and this must happen before the view is
 * created, because onViewCreated builds the rows once from couponInfo. Tapping the verify button
 * opens a confirm dialog whose positive action asks the presenter to verify the stored code.
 * Results come back through onError, which shows a one-button dialog, or onVerificationSuccess,
 * which shows a message and finishes the activity.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.presenter.CouponVerificationPresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;
import com.wellatra.smallstoremarket.verification.vo.OperationResultDataVO;

import java.io.Serializable;

@PresenterInject(CouponVerificationPresenter.class)
public class CouponVerificationFragment extends BaseMvpFragment<CouponVerificationPresenter> implements CouponVerificationView {
    public LinearLayout couponInfoLayout;
    public CouponInfoViewFactory keyValueFactory;
    public CouponInfoVO couponInfo;
    public String verificationCode;

    @Override
    public int getLayoutId() {
        return R.layout.ecmarket_fragment_verification_coupon;
    }

    /**
     * Appends one row per entry to couponInfoLayout, with an optional spacer before it; rows are
     * only added, never cleared, so a second call duplicates them.
     */
    public final void createKeyValuePairView() {
        if (couponInfo == null) {
            return;
        }
        for (int i = 0; i < couponInfo.getKeyValues().size(); i++) {
            WrapKeyValue info = couponInfo.getKeyValues().get(i);

            View view;
            // Style 3 entries get a styled view from a fresh factory, attached to
            // couponInfoLayout; every other style uses keyValueFactory with the entry's underline
            // flag.
            if (info.getStyle() == 3) {
                view = CouponInfoViewFactory.create(activity).createStyledView(info.getKey(), info.getValue(), couponInfoLayout);
            } else {
                view = keyValueFactory.createKeyValueView(info.getKey(), info.getValue(), info.isShowUnderLine());
            }

            // A positive up-spacing such as 10 inserts a spacer of that size before the row; zero
            // or a negative value inserts none.
            if (info.getUpSpacing() > 0) {
                couponInfoLayout.addView(keyValueFactory.createSpacer(info.getUpSpacing()));
            }
            couponInfoLayout.addView(view);

        }
    }

    @Override
    public void onError(String errorMessage) {
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setType(1);
        builder.setMessage(errorMessage);
        builder.setPositiveText(getResources().getString(R.string.common_know));
        builder.build().show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        couponInfoLayout = (LinearLayout) view.findViewById(R.id.ll_coupon_info);
        keyValueFactory = CouponInfoViewFactory.create(activity);
        // The click only opens a confirmation; verification starts from the confirm listener,
        // using whatever verificationCode holds at that moment.
        view.findViewById(R.id.bt_verification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogConfig.Builder builder = new DialogConfig.Builder(activity);
                builder.setType(1);
                builder.setMessage(getResources().getString(R.string.eccommon_sure_verification));
                builder.setPositiveText(getResources().getString(R.string.eccommon_sure));
                builder.setNegativeText(getResources().getString(R.string.eccommon_cancel));
                builder.setConfirmListener(new DialogDismissListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.verifyCoupon(verificationCode);
                    }
                });
                builder.build().show();
            }
        });

        createKeyValuePairView();
    }

    /**
     * A null or non-CouponInfoVO value leaves any earlier coupon in place, but the code is always
     * overwritten, even with null.
     */
    public void setCouponData(Serializable serializable, String str) {
        if (serializable != null && (serializable instanceof CouponInfoVO)) {
            couponInfo = (CouponInfoVO) serializable;
        }
        verificationCode = str;
    }

    @Override
    public void onVerificationSuccess(OperationResultDataVO data) {
        showMessage("核销成功");
        activity.finish();
    }

}
