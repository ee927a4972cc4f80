/*
 * Shows the receipt print settings. It loads them through the injected presenter on create,
 * displays paper width and copy count, and writes each copy-count change straight back to the
 * server. The plus/minus listener keeps the count between 1 and 10, and every accepted change goes
 * through saveTicketSetting, which copies the whole ticketSetting into a request. A failed save
 * reloads from the server so the display matches the stored values. The equipment button opens
 * BleDeviceManager and navigates only once it reports ready.
 */
package com.wellatra.smallstorepublic.set.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstorepublic.R;
import com.wellatra.smallstorepublic.set.contract.PrinterSetContract$Presenter;
import com.wellatra.smallstorepublic.set.presenter.TicketSettingPresenter;
import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;
import com.wellatra.smallstorepublic.set.widget.AddWithDeleteLayout;

import unnamed.BleDeviceManager;
import unnamed.PrinterEquipmentNavigator;
import unnamed.PrinterSetView;
import unnamed.TicketSettingCache;

/**
 * Description：打印设置
 */

@Router
@PresenterInject(TicketSettingPresenter.class)
public class PrinterSetActivity extends MvpBaseActivity<PrinterSetContract$Presenter> implements PrinterSetView {

    public TextView sizeText;
    public AddWithDeleteLayout numberLayout;
    /**
     * Last loaded settings. This is null until onTicketSettingLoaded runs, and the copy-count
     * listener edits it in place before each save.
     */
    public TicketSettingVO ticketSetting;


    public final void loadTicketSetting() {
        presenter.loadTicketSetting(true);
    }

    @RequiresApi
    public final void initView() {
        mNaviBarHelper.setNaviTitle("打印设置");
        sizeText = findViewById(R.id.tvPrinterSize);
        numberLayout = findViewById(R.id.adlPrinterNum);
        numberLayout.setIconToWhiteStyle();
        numberLayout.setEtAmountWidth(30);
        // The amount field can't be typed into, so the count changes only through the icons, and
        // each change goes through the save path.
        numberLayout.setEtAmountEnabled(false);
        numberLayout.setEtAmountBackground(getResources().getDrawable(R.color.white));
        findViewById(R.id.tvEquipmentManager).setOnClickListener(this);
        numberLayout.setOnIconClickListener(new AddWithDeleteLayout.OnIconClickListener() {
            @Override
            public boolean onLeftIconClick(int num) {
                // Pressing minus at 2 disables the button, because the result will be 1, the
                // lowest allowed. For example, 2 becomes 1, is saved, and minus greys out.
                if (numberLayout.mCurrentNum == 2) {
                    numberLayout.setLeftDisable();
                }
                int printNum = numberLayout.mCurrentNum;
                printNum--;
                // Below 1 nothing is saved and true is returned, the same value the upper-limit
                // case returns.
                if (printNum < 1) {
                    return true;
                }
                ticketSetting.printNum = printNum;
                saveTicketSetting();
                return false;
            }

            @Override
            public boolean onRightIconClick(int num, View itemView) {
                // No settings are loaded yet, so there is nothing to copy into a save request.
                if (ticketSetting == null) {
                    return false;
                }
                int printNum = numberLayout.mCurrentNum;
                printNum++;
                // For example, at 10 a press computes 11, shows the 10-copy limit toast and
                // returns true without saving.
                if (printNum > 10) {
                    showToast("一次最多打印10张");
                    return true;
                }
                ticketSetting.printNum = printNum;
                saveTicketSetting();
                // Undoes the minus disable applied when the count reached 1.
                if (numberLayout.mCurrentNum >= 1) {
                    numberLayout.setLeftEnable();
                }
                return false;
            }
        });
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.tvEquipmentManager) {
            // Navigation passes the current ticketSetting, which is still null if the load has not
            // finished.
            BleDeviceManager.getInstance().open(this, new BleDeviceManager.OnReadyListener() {
                @Override
                public void onReady() {
                    PrinterEquipmentNavigator.navigate(PrinterSetActivity.this, ticketSetting);
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ec_activity_printer_set);
        // initView runs before the load so that sizeText and numberLayout exist when the result
        // arrives.
        initView();
        loadTicketSetting();
    }

    public final void showTicketSetting(TicketSettingVO ticketSetting) {
        this.ticketSetting = ticketSetting;
        // The width is shown with an mm suffix; for example, format 58 displays "58mm".
        sizeText.setText(ticketSetting.format + "mm");
        numberLayout.setText(ticketSetting.printNum);
        // A count of 1 starts with minus disabled, matching the lower bound the listener keeps.
        if (ticketSetting.printNum == 1) {
            numberLayout.setLeftDisable();
        }
    }

    @Override
    public void onTicketSettingLoaded(TicketSettingVO ticketSetting, boolean showTip) {
        // Cached before display, so readers of TicketSettingCache see the values just returned by
        // the server.
        TicketSettingCache.getInstance().save(ticketSetting);
        showTicketSetting(ticketSetting);
    }

    @Override
    public void onTicketSettingSaved(TicketSettingResultVO resultVO) {
        // On failure, the edit already written into ticketSetting is replaced by reloading. A
        // success needs nothing, since the display already shows the new count.
        if (!resultVO.isSuccess) {
            showToast("修改失败");
            loadTicketSetting();
        }
    }

    @Override
    public void showToast3(CharSequence toast) {
        showToast(toast.toString());
    }

    public void saveTicketSetting() {
        TicketSettingRequestVO request = new TicketSettingRequestVO();
        // Every field is copied from the current settings, so a save sends the full record with
        // only printNum changed. ticketSetting must not be null here.
        TicketSettingVO src = ticketSetting;
        request.isAutomaticPrint = src.isAutomaticPrint;
        request.isHaveApplet = src.isHaveApplet;
        request.isHavePublicAccount = src.isHavePublicAccount;
        request.isHaveMember = src.isHaveMember;
        request.text = src.text;
        request.printNum = src.printNum;
        request.format = src.format;
        request.onlineMallQRCode = src.onlineMallQRCode;
        request.memberQRCode = src.memberQRCode;
        request.followQRCode = src.followQRCode;
        presenter.saveTicketSetting(request);
    }
}
