/*
 * Runs the goods barcode scanning screen: a code, scanned or typed in the bar above the framing
 * rect, is looked up through GoodsQueryManager. A single hit opens the GoodsPresenter, and
 * selecting it binds the item into the bottom balance controller with the code. Zero or several
 * hits open the goods list screen. After every lookup, whatever the outcome, scanning restarts
 * three seconds later. The scanPending flag keeps no more than one restart waiting at a time.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstorepublic.widget.SearchView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;

import unnamed.BalanceHelper;
import unnamed.CameraManager;
import unnamed.CheckoutManager;
import unnamed.DensityUtils;
import unnamed.ScanGoodsItemHolder;
import unnamed.GoodsListNavigator;
import unnamed.GoodsPresenter;
import unnamed.GoodsQueryManager;
import unnamed.KeyboardUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 二维码扫描界面
 *
 */
public class GoodsScanActivity extends MvpScanQRCodeActivity {

    public ScanGoodsItemHolder balanceController;
    public BalanceLayout balanceLayout;
    public String scanCode;
    /**
     * True while a delayed restartScan is waiting. It is reset only inside that runnable, and only
     * when the activity is not finishing.
     */
    public boolean scanPending;

    @Override
    public String getScanTitle() {
        return "扫描商品码";
    }

    @Override
    public void requestCameraPermission() {
        PermissionHelper.requestPermission(GoodsScanActivity.this, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo info) {
                getScanView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addOverlays();
                    }
                }, 1000);
            }

            @Override
            public void requestFailed(PermissionInfo info) {

            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫描商品码");
        // The overlay is added right after creation. requestCameraPermission adds it again one
        // second after the permission is granted, because addSearchView does nothing while the
        // framing rect is null.
        addOverlays();
    }

    public void scheduleResumeScan() {
        // A second call made while a restart is already waiting returns at once, so a failed
        // lookup and a handled lookup cannot queue two restarts.
        if (scanPending) return;
        scanPending = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GoodsScanActivity.this != null && !GoodsScanActivity.this.isFinishing()) {
                    scanPending = false;
                    restartScan();
                }
            }
        }, 3000);
    }

    public final void addOverlays() {
        getScanView().post(new Runnable() {
            @Override
            public void run() {
                Rect rect = CameraManager.get().getFramingRect();
                addSearchView(rect);
            }
        });
    }

    @Override
    public void onScanResult(String langCode) {
        // The base class sees the scan first. The code is then kept in scanCode so that the
        // presenter or the list screen receives it along with the goods.
        super.onScanResult(langCode);
        scanCode = langCode;
        queryGoodsByCode(langCode);
    }

    @Override
    public void initBottomStub(int actionType) {
        super.initBottomStub(actionType);
        View lay = ((ViewStub) findViewById(actionType)).inflate();
        if (null != lay && lay instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) lay;
            View balanceLayout = View.inflate(this, R.layout.ectrade_bill_balance_layout, null);
            bindBalanceLayout(balanceLayout);
            layout.addView(balanceLayout);
        }
    }

    /**
     * The steps run in this order: the layout is attached, its car image listener is set, and the
     * controller is created and bound to it. The layout is then filled with the order's goods
     * count and amount from CheckoutManager, and BalanceHelper is asked to update it.
     */
    public final void bindBalanceLayout(View balanceLayout) {
        this.balanceLayout = (BalanceLayout) balanceLayout.findViewById(R.id.bl_layout);
        BalanceHelper.attachLayout(this, this.balanceLayout, true);
        this.balanceLayout.addIvCarImgOnClickListener(this);
        balanceController = ScanGoodsItemHolder.create(this, this.balanceLayout);
        balanceController.bindViews(balanceLayout);
        balanceController.setBalanceLayout(this.balanceLayout);
        if (this.balanceLayout != null)
            this.balanceLayout.fillData(CheckoutManager.getOrderInfo().goodsTotalNum, CheckoutManager.getOrderInfo().orderAmount);
        BalanceHelper.updateLayout(this, this.balanceLayout);
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first. Only tvCancel additionally closes the screen.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tvCancel) {
            finish();
        }
    }

    public void addSearchView(Rect rect) {
        if (rect == null) return;
        final SearchView searchView = new SearchView(this);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and queries nothing. Other input is trimmed before the
                // lookup.
                if (TextUtils.isEmpty(searchView.getText())) {
                    ToastUtil.show(GoodsScanActivity.this, "请输入搜索内容");
                    return;
                } else {
                    scanCode = searchView.getText().trim();
                    queryGoodsByCode(scanCode);
                }
            }
        });

        int height = DensityUtils.dp2px(this, 40);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, height);
        searchView.setLayoutParams(layoutParams);
        // As in the gathering screen, the bar ends half its height above the framing rect: with a
        // 120px height and rect.top 600, the top margin is 420.
        layoutParams.topMargin = rect.top - height - height / 2;
        ((FrameLayout) getScanView().getParent()).addView(searchView);
        searchView.setHint("请输入商品条码");
        searchView.setRightText("搜索");
    }

    public void queryGoodsByCode(String barCode) {
        if (StringUtils.isEmpty(barCode)) return;

        GoodsQueryManager.create(this)
                .query(barCode, new GoodsQueryManager.Callback() {
                    @Override
                    public void onSuccess(BaseListVO<BillGoodsVO> list) {
                        // A missing result or a missing page list counts as no match. Scanning
                        // simply resumes, with no message.
                        if (list == null || list.pageList == null) {
                            scheduleResumeScan();
                            return;
                        }
                        handleBillGoods(list);
                    }

                    @Override
                    public void onFailure(CharSequence message) {
                        scheduleResumeScan();
                    }
                });
    }

    public void handleBillGoods(final BaseListVO<BillGoodsVO> list) {
        KeyboardUtils.hideKeyboard(this);

        // Exactly one item opens the detail presenter. An empty list goes to the else branch, so
        // the list screen opens as well. The cast there requires pageList to be an ArrayList.
        if (list.pageList.size() == 1) {
            final GoodsPresenter presenter = GoodsPresenter.create(this);
            presenter.setSelectListener(new GoodsPresenter.SelectListener() {
                @Override
                public void onSelect() {
                    BillGoodsVO g = list.pageList.get(0);
                    // The controller is read through the static accessor when the user selects the
                    // item, not when the listener is created.
                    getBalanceController(GoodsScanActivity.this).bind(g, scanCode);
                }
            });
            presenter.setBalanceLayout(balanceLayout);
            presenter.show(list.pageList.get(0), scanCode);
        } else {
            balanceController.hide();
            GoodsListNavigator.showGoodsList(this, (ArrayList<BillGoodsVO>) list.pageList, balanceLayout, scanCode);
        }
        // The scan restart is scheduled after either branch. The code stays in scanCode for the
        // next manual or scanned lookup.
        scheduleResumeScan();
    }

    static ScanGoodsItemHolder getBalanceController(GoodsScanActivity activity) {
        return activity.balanceController;
    }
}
