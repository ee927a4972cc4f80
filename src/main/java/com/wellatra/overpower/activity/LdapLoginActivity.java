/*
 * Screen that either signs in with a phone number, a domain account name and a password, or signs
 * that account out, depending on a flag saved by an earlier sign-in. A button click is checked and
 * turned into a parameter object for the injected presenter. The success callbacks broadcast the
 * result to this app's own package and then save or clear the stored login state.
 */
package com.wellatra.overpower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.overpower.R;
import com.wellatra.overpower.contract.LdapLoginContract$Presenter;
import com.wellatra.overpower.presenter.LdapLoginPresenter;
import com.wellatra.overpower.vo.LdapLogoutVO;
import com.wellatra.overpower.vo.LdapUserOutParam;
import com.wellatra.overpower.vo.LdapUserParam;
import com.wellatra.overpower.vo.LdapUserVO;

import unnamed.AesUtil2;
import unnamed.LdapLoginView;
import unnamed.LdapPreferences;

/**
 * 域账号登录
 */

@PresenterInject(LdapLoginPresenter.class)
public class LdapLoginActivity extends MvpBaseActivity<LdapLoginContract$Presenter> implements LdapLoginView {
    public EditText phoneEdit, ldapUsernameEdit, passwordEdit;
    public Button loginButton;
    /**
     * Key taken from the launching intent and used to encrypt the password; sign-in stops while it
     * is empty.
     */
    public String loginKey;
    /**
     * Read once in initViews and not changed by the success callbacks, so the button keeps its
     * mode until the views are set up again.
     */
    public boolean ldapLoginMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ldap_new_activity_login);
        mNaviBarHelper.setTitle("越权登录");
        loginKey = getIntent().getStringExtra("key");
        initViews();
    }

    public final void initViews() {
        // A true flag selects logout mode, which relabels the button and fills in the saved
        // account name.
        ldapLoginMode = LdapPreferences.getBoolean(this, "isLamdLogin");

        phoneEdit = findViewById(R.id.etUsername);
        ldapUsernameEdit = findViewById(R.id.etLdapUsername);
        passwordEdit = findViewById(R.id.etPwd);
        loginButton = findViewById(R.id.btnLogin);
        // The activity itself is the click listener for the one login button.
        loginButton.setOnClickListener(this);

        if (ldapLoginMode) {
            loginButton.setText("退出");
            ldapUsernameEdit.setText(LdapPreferences.getString(this, "LamdName"));
        } else {
            loginButton.setText("登录");
        }
    }

    @Override
    public void onLdapLoginSuccess(LdapUserVO data) {
        Intent intent = new Intent();
        intent.setAction("com.wellatra.broadcasttest.ldap.login");
        intent.setPackage(getPackageName());
        intent.putExtra("type",1);
        intent.putExtra("takon",data.token);
        intent.putExtra("wid",data.wid);
        intent.putExtra("phone",data.phone);
        sendBroadcast(intent);
        LdapPreferences.putBoolean(this, "isLamdLogin", true);
        LdapPreferences.putString(this, "LamdName", data.ldapUserName);
    }

    @Override
    public void onBtnClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            // Logout needs only the account name; quickLogin passes it on to the presenter's
            // logout.
            if (ldapLoginMode) {
                if (TextUtils.isEmpty(ldapUsernameEdit.getText().toString().trim())) {
                    showToast("请输入账号");
                    return;
                }
                LdapUserOutParam param = new LdapUserOutParam();
                param.setLdapUserName(ldapUsernameEdit.getText().toString().trim());
                presenter.quickLogin(param);
            } else {
                // Checks run in order and stop at the first empty field; each value is trimmed, so
                // input made only of spaces counts as empty.
                if (TextUtils.isEmpty(loginKey)) {
                    showToast("key is null");
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    showToast("请输入用手机号");
                    return;
                }
                if (TextUtils.isEmpty(ldapUsernameEdit.getText().toString().trim())) {
                    showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
                    showToast("请输入密码");
                    return;
                }
                LdapUserParam param = new LdapUserParam();
                param.setPhone(phoneEdit.getText().toString().trim());
                param.setLdapUserName(ldapUsernameEdit.getText().toString().trim());
                // The trimmed password is encrypted with loginKey, and only that encrypted form
                // goes into the parameter.
                param.setLdapPassword(AesUtil2.encrypt(passwordEdit.getText().toString().trim(), loginKey));
                presenter.login(param);
            }
        }
    }

    @Override
    public void onLdapLogoutSuccess(LdapLogoutVO logoutVO) {
        // Type 2 carries no extras and marks a logout; LdapPreferences is cleared afterwards.
        Intent intent = new Intent();
        intent.setAction("com.wellatra.broadcasttest.ldap.login");
        intent.setPackage(getPackageName());
        intent.putExtra("type",2);
        sendBroadcast(intent);
        LdapPreferences.clear(this);
    }

}
