/*
 * Edits the user's nickname. The input is prefilled from the "nickName" extra, and the right
 * navigation text "完成" submits through the presenter's updateNickName with the account's current
 * head image. When a share id exists and the input is blank, the default name "用户" plus
 * getLastTime is used instead. The ProtocolView callback showAgreementSigned, when true, returns
 * the chosen name to the caller and closes the screen. The other ProtocolView callbacks are left
 * empty.
 */
package com.wellatra.livemanagernew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.NickNamePresenter;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

import unnamed.ProtocolView;
import unnamed.StringUtils2;
import unnamed.UserSettings;
import unnamed.SessionManager;

@PresenterInject(NickNamePresenter.class)
public class ChangeNickNameActivity extends MvpBaseActivity<NickNameContract$Presenter> implements ProtocolView {

    public EditText nickInput;
    public ImageView clearButton;
    public String nickName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_change_nickname);
        // The caller's current name; bindViews puts it into the input.
        nickName = getIntent().getStringExtra("nickName");
        mNaviBarHelper.setTitle("修改昵称");
        mNaviBarHelper.setRightTextWithColor("完成", getResources().getColor(R.color.colorAccent));
        bindViews();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.iv_clear) {
            nickInput.setText("");
        }
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // Without a share id, the typed text is sent as is, even when blank. With one, a blank
        // entry is replaced by "用户" plus getLastTime.
        if (UserSettings.getInstance().getShareId() == null) {
            presenter.updateNickName(nickInput.getText().toString(), SessionManager.getInstance().getAccount().getHeadImg());
        } else {
            if (StringUtils2.isBlank(nickInput.getText().toString())) {
                presenter.updateNickName("用户" + UserSettings.getInstance()
                        .getLastTime(), SessionManager.getInstance().getAccount().getHeadImg());
            } else {
                presenter.updateNickName(nickInput.getText().toString(), SessionManager.getInstance().getAccount().getHeadImg());
            }
        }
    }

    public final void bindViews() {
        nickInput = findViewById(R.id.nickInput);
        clearButton = findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        nickInput.setText(nickName);
    }

    @Override
    public void showManagedUsers(List<UserManagedInfoResp> managedUsers) {

    }

    @Override
    public void showAgreementSigned(Boolean result) {
        // Only a true result closes the screen. The returned name repeats the choice made in
        // onNaviRightClick, so both places must change together.
        if (result) {
            Intent intent = new Intent();
            if (UserSettings.getInstance().getShareId() == null) {
                intent.putExtra("nickName", nickInput.getText().toString());
            } else {
                if (StringUtils2.isBlank(nickInput.getText().toString())) {
                    intent.putExtra("nickName", "用户" + UserSettings.getInstance().getLastTime());
                } else {
                    intent.putExtra("nickName", nickInput.getText().toString());
                }
            }
            // The caller receives the name under "nickName" with result code 3000.
            setResult(3000, intent);
            finish();
        }
    }

    @Override
    public void showCooperationAgreement(CooperationAgreementResp agreement) {

    }

    @Override
    public void showAnchorProtocolStatus(AnchorProtocolStatusResp protocolStatus) {

    }

    @Override
    public void showCooperationAgreementSaved(CooperationAgreementResp agreementVO) {

    }

    @Override
    public void showLogoutResult(LogoutVo logoutVo) {

    }

    @Override
    public void showLogoutFailure(LogoutVo logoutVo) {

    }

    @Override
    public void showError(Throwable t) {

    }
}
