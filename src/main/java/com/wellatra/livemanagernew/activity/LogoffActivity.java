/*
 * Looks up the logged-in account's logoff status through the presenter and routes the user
 * according to the status code returned. onCreate asks with the account's country code and phone,
 * and the answer comes back through onLogoffStatusLoaded. "0" shows the success fragment, "1"
 * opens the logoff detail screen, and "-1" or a missing status shows the apply fragment, placed
 * into the container by switchFragment.
 */
package com.wellatra.livemanagernew.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.LogoffContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.LogoffPresenter;
import com.wellatra.livemanagernew.response.LogoffStatusResp;

import unnamed.ActivityUtils;
import unnamed.LogoffApplyFragment;
import unnamed.LogoffStatusView2;
import unnamed.LogoffSuccessFragment2;
import unnamed.SessionManager;

@PresenterInject(LogoffPresenter.class)
public class LogoffActivity extends MvpBaseActivity<LogoffContract$Presenter> implements LogoffStatusView2 {

    public LogoffApplyFragment errorFragment;
    public LogoffSuccessFragment2 successFragment;
    public AccountVo account;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_logoff);

        mNaviBarHelper.setTitleRes(R.string.title_logoff);

        account = SessionManager.getInstance().getAccount();
        presenter.loadLogoffStatus(account.getCountryCode(), account.getPhone());
    }

    @Override
    public void onLogoffStatusLoaded(LogoffStatusResp statusResp) {
        // A null response and a null status both fall back to the apply fragment, the same as
        // "-1"; any other status string matches no branch and leaves the container unchanged.
        if (statusResp == null || statusResp.getStatus() == null) {
            switchFragment(errorFragment = new LogoffApplyFragment());
        } else if ("0".equals(statusResp.getStatus())) {
            switchFragment(successFragment = new LogoffSuccessFragment2());

        } else if ("1".equals(statusResp.getStatus())) {
            // This branch opens another screen and does not finish this activity itself.
            ActivityUtils.startLogoffDetail(this);

        } else if ("-1".equals(statusResp.getStatus())) {
            switchFragment(errorFragment = new LogoffApplyFragment());
        }
    }

    /**
     * replace swaps out whatever fragment is already in the container, so repeated status
     * callbacks never stack fragments.
     */
    public final void switchFragment(Fragment fragment) {

        if (getFragmentManager() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commitAllowingStateLoss still commits after the activity state has been saved, though
        // then the change may be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
