/*
 * Shows the account-cancellation screen for the signed-in account. onCreate asks the presenter for
 * the account's cancellation status, and the answer arrives in showLogoffStatus. That callback
 * either swaps a new success or apply fragment into the container through switchFragment, or opens
 * OneKeyLoginActivity.
 */
package com.wellatra.livemanager.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.LogoffContract$Presenter;
import com.wellatra.livemanager.network.presenter.LogoffPresenter;
import com.wellatra.livemanager.response.LogoffStatusResp;

import unnamed.LogoffApplyFragment;
import unnamed.LogoffStatusView;
import unnamed.LogoffSuccessFragment;
import unnamed.NavigationUtils;
import unnamed.SessionManager;

/**
 * 注销页面：进入时先查询账号的注销状态，再按状态切换显示的fragment
 */
@PresenterInject(LogoffPresenter.class)
public class LogoffActivity extends MvpBaseActivity<LogoffContract$Presenter> implements LogoffStatusView {
    public AccountVo account;
    public LogoffSuccessFragment successFragment;
    public LogoffApplyFragment applyFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff);
        mNaviBarHelper.setTitleRes(R.string.title_logoff);
        account = SessionManager.getInstance().getAccount();
        // The session account is used without a null check, so this page needs a signed-in
        // session. The container stays empty until showLogoffStatus runs.
        presenter.queryLogoffStatus(account.getCountryCode(),account.getPhone());
    }

    @Override
    public void showLogoffStatus(LogoffStatusResp resp) {
        // A null response or null status shows the apply fragment, the same as status "-1". Any
        // other status string matches no branch and leaves the container as it is.
        if (resp!=null && resp.getStatus()!=null) {
            if ("0".equals(resp.getStatus())) {
                successFragment = new LogoffSuccessFragment();
                switchFragment(successFragment);
            } else if ("1".equals(resp.getStatus())) {
                NavigationUtils.startActivitySafely(LogoffActivity.this,OneKeyLoginActivity.class);
            } else if ("-1".equals(resp.getStatus())) {
                applyFragment = new LogoffApplyFragment();
                switchFragment(applyFragment);
            }
        } else {
            applyFragment = new LogoffApplyFragment();
            switchFragment(applyFragment);
        }
    }

    public final void switchFragment(Fragment targetFragment) {
        if (getFragmentManager()!=null){
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.container, targetFragment);
            // Allowing state loss lets the swap go through even when the status arrives after the
            // activity has saved its state.
            transaction.commitAllowingStateLoss();
        }
    }
}
