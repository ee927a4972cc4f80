/*
 * Edits the user's nickname: the field is prefilled from the "nickName" intent extra, the right
 * navigation button sends the new name to the presenter together with the current head image, and
 * a successful update returns the name to the caller with result code 3000. The remaining
 * NickNameView callbacks are left empty here.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.NickNameContract$Presenter;
import com.wellatra.media.network.presenter.NickNamePresenter;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;

import unnamed.LoginSession;
import unnamed.StringUtils2;
import unnamed.NickNameView;

@PresenterInject(NickNamePresenter.class)
public class ChangeNickNameActivity extends MvpBaseActivity<NickNameContract$Presenter> implements NickNameView {
    public ImageView clearButton;
    public EditText nickInput;
    public String nickName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nickname);
        nickName = getIntent().getStringExtra("nickName");
        naviBar.setTitle("修改昵称");
        naviBar.setLeftIcon(R.drawable.icon_common_back);
        naviBar.setRightText("完成", getResources().getColor(R.color.colorAccent));
        // initViews runs after nickName is read, so the input can be prefilled with it.
        initViews();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // An empty input only shows a toast and sends no request.
        if (StringUtils2.isEmpty(nickInput.getText().toString())) {
            showToast("请输入昵称");
            return;
        }
        // The head image is taken unchanged from the session, so only the name changes.
        presenter.updateNickName(nickInput.getText().toString(), LoginSession.getInstance().getAccount().getHeadImg());
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.iv_clear:
                nickInput.setText("");
                break;
        }
    }

    public final void initViews() {
        nickInput = (EditText) findViewById(R.id.nickInput);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        // Clicks on the clear icon go to this activity, where onBtnClick empties the input for
        // that id.
        clearButton.setOnClickListener(this);
        nickInput.setText(nickName);
    }

    @Override
    public void onNickNameUpdated(Boolean aBoolean) {
        // On false the screen stays open with the typed text, so the user can submit again.
        if (aBoolean) {
            Intent intent = new Intent();
            intent.putExtra("nickName", nickInput.getText().toString());
            // The name is read from the input again at this point and handed back under the same
            // "nickName" key used on entry.
            setResult(3000, intent);
            finish();
        }
    }

    @Override
    public void onLogout(LogoutVo logoutVo) {

    }

    @Override
    public void onAnchorProtocolStatus(AnchorProtocolStatusResp anchorProtocolStatusResp) {

    }

    @Override
    public void onCooperationAgreement(CooperationAgreementResp cooperationAgreementResp) {

    }

    @Override
    public void onCooperationAgreementSigned(CooperationAgreementResp cooperationAgreementResp) {

    }
}
