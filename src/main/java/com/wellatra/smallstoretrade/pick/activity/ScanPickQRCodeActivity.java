/*
 * Scans a customer's self-pickup QR code and opens the verification details for it. onScanResult
 * stores the raw text and asks the presenter to load details. showVerDetails ignores the model and
 * passes the stored text to VerificationRouter. A manual-verification button is added to the
 * inflated stub layout. Messages from showToast4 appear in a dialog that closes the screen once
 * confirmed.
 */
package com.wellatra.smallstoretrade.pick.activity;

import com.wellatra.smallstoretrade.R;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.pick.presenter.VerDetailsPresenter;
import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.DialogUtils;
import unnamed.VerDetailsView;
import unnamed.VerificationRouter;

@Router
@PresenterInject(VerDetailsPresenter.class)
public class ScanPickQRCodeActivity extends MvpScanQRCodeActivity<VerDetailsPresenter> implements VerDetailsView {
    /**
     * Holds the last scanned text from onScanResult until showVerDetails uses it to open the
     * details.
     */
    public String scanResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScanTitle("扫码核销");
    }

    @Override
    public void onScanResult(String result) {
        scanResult = result;
        presenter.loadVerDetails(result);
    }

    @Override
    public void showVerDetails(VerDetailsVO model) {
        // 去详情
        VerificationRouter.openDetails(this, scanResult);
    }

    @Override
    public String getScanHint() {
        return "扫描客户的自提订单二维码";
    }

    @Override
    public void initStubView(int layoutId) {

        super.initStubView(layoutId);

        View view = ((ViewStub) findViewById(layoutId)).inflate();
        if (view != null) {
            // The button is added only when the stub's root is a LinearLayout. The click listener
            // sits on the whole parent, so any tap in it opens manual verification.
            if (view instanceof LinearLayout) {
                LinearLayout parentView = (LinearLayout) view;
                parentView.addView(createManualVerifyButton());
                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VerificationRouter.openManualVerify(ScanPickQRCodeActivity.this);
                    }
                });
            }
        }

    }

    /**
     * 创建手动核销按钮
     */
    public final TextView createManualVerifyButton() {
        TextView manualVerifyButton = new TextView(this);
        manualVerifyButton.setTextColor(getResources().getColor(R.color.color_007aff));
        // The text size is applied in raw pixels from the dimension, so it is not scaled again.
        // The height comes from the view_wh_50 dimension.
        manualVerifyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_18));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.view_wh_50));
        manualVerifyButton.setLayoutParams(lp);
        manualVerifyButton.setGravity(Gravity.CENTER);
        manualVerifyButton.setBackgroundColor(Color.WHITE);
        manualVerifyButton.setText("手动核销");
        return manualVerifyButton;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showToast4(CharSequence charSequence) {
        // 弹出提示，确认后关闭页面
        if (charSequence == null) {
            return;
        }
        DialogUtils.showConfirmDialog(this, charSequence.toString(), "我知道了", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    public void showAddRightsFlag(AddRightsFlagResponseVo flagResponseVo) {

    }
}
