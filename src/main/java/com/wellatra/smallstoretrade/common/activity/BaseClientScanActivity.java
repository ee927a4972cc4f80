/*
 * Base QR-scan screen that looks up a client from a scanned code through BaseClientScanPresenter
 * and passes the found id to onQueryWid, an empty hook for subclasses. Only a CustomerScanActivity
 * instance forwards scans to the presenter. A lookup that returns wid 0 restarts scanning, and
 * each toast schedules another restart 3000 ms later unless the activity is finishing. It also
 * inflates a tip stub and adds a tappable "manual search" row to it.
 */
package com.wellatra.smallstoretrade.common.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.CustomerScanActivity;
import com.wellatra.smallstoretrade.billing.vo.MyClientQrScanVO;
import com.wellatra.smallstoretrade.common.presenter.BaseClientScanPresenter;

import unnamed.QrScanCallback;

public class BaseClientScanActivity extends MvpScanQRCodeActivity<BaseClientScanPresenter> implements QrScanCallback {

    @Override
    public void onScanResult(String qrStr) {
        super.onScanResult(qrStr);
        if (this instanceof CustomerScanActivity) {
            presenter.queryClient(qrStr, 2);
        }
    }


    @Override
    public void onQrScanned(MyClientQrScanVO queryCodeVO) {
        // Only non-zero ids reach onQueryWid; a 0 resumes the scanner instead.
        if (queryCodeVO.getQueryWid() == 0) {//查询不到客户
            restartScan();
        } else {
            onQueryWid(queryCodeVO.getQueryWid());
        }
    }

    /**
     * Empty hook; subclasses receive the found client id here.
     */
    public void onQueryWid(long queryWid) {

    }

    @Override
    public void showToast(CharSequence msg) {
        super.showToast(msg);
        //提示显示3000毫秒后重新扫描
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The delayed restart is skipped once the activity is finishing, so a closing
                // screen does not resume scanning.
                if (BaseClientScanActivity.this != null && !BaseClientScanActivity.this.isFinishing())
                    restartScan();
            }
        }.sendEmptyMessageDelayed(0, 3000);
    }

    public void onTipClicked() {

    }

    @Override
    public void inflateTipLayout(int stubId) {
        super.inflateTipLayout(stubId);
        View inflatedLayout = ((ViewStub) findViewById(stubId)).inflate();
        // Only a LinearLayout root receives the tip view and its click handler; any other layout
        // is left untouched.
        if (inflatedLayout != null && inflatedLayout instanceof LinearLayout) {
            LinearLayout stubLayout = (LinearLayout) inflatedLayout;
            stubLayout.addView(createTitleView());
            stubLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTipClicked();
                    // After onTipClicked, the screen finishes when closeOnTap is false and stays
                    // open when it is true.
                    if (!closeOnTap) {
                        finish();
                    }
                }
            });
        }
    }

    //设置tip内容
    public final TextView createTitleView() {
        // Builds a white, full-width row with the view_wh_60 height and centred blue text taken
        // from getDefaultText, which subclasses can override.
        TextView tipTv = new TextView(this);
        tipTv.setTextColor(getResources().getColor(R.color.color_2589ff));
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_18));
        tipTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.view_wh_60)));
        tipTv.setGravity(Gravity.CENTER);
        tipTv.setBackgroundColor(Color.WHITE);
        tipTv.setText(getDefaultText());
        return tipTv;
    }

    public String getDefaultText() {
        return "手动搜索";
    }

    public boolean closeOnTap;

}
