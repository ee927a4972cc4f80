/*
 * Settings screen that opens the personal info, privacy, app info, license info and certification
 * screens, shows the anchor audit status and runs logout. The @PresenterInject annotation names
 * NickNamePresenter. onResume asks that presenter to check the anchor protocol on every resume,
 * and the answer arrives in showAnchorProtocolStatus, which redraws the status text. Logout starts
 * from a confirm dialog. Once the presenter reports a successful LogoutVo through
 * showLogoutFailure, the session is cleared and loggingOut blocks back navigation for the rest of
 * the screen's life.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.activity.CertificationActivity;
import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.NickNamePresenter;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;
import com.wellatra.routerannotation.Router;

import java.util.List;

import unnamed.ProtocolView;
import unnamed.UserSettings;
import unnamed.NavigationUtils;
import unnamed.DialogHelper2;
import unnamed.ActivityUtils;
import unnamed.SessionManager;

@PresenterInject(NickNamePresenter.class)
@Router
public class SettingActivity extends MvpBaseActivity<NickNameContract$Presenter> implements ProtocolView {
    public ConstraintLayout personalLayout;
    public ConstraintLayout privacyLayout;
    public ConstraintLayout securityLayout;
    public ConstraintLayout zhengzhaoLayout;
    /**
     * 退出登录标识
     */
    public boolean loggingOut = false;

    public TextView authInfoText;
    public LinearLayout authLayout;

    public View line1;
    public View line2;
    /**
     * Read from the launching intent's "isWos" extra, defaulting to true. It picks which
     * certification route the auth text opens and is forwarded to AppInfoActivity.
     */
    public boolean isWos = true;

    /**
     * Both icons are created once in onCreate and reused by showAnchorProtocolStatus on every
     * status update.
     */
    public Drawable authIcon;
    public Drawable unauthShopIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_mine);
        isWos = getIntent().getBooleanExtra("isWos",true);
        authIcon = getResources().getDrawable(R.drawable.icon_auth);
        // setCompoundDrawables draws a drawable at its own bounds, so each icon gets its intrinsic
        // size here; without bounds it would be drawn with zero size.
        authIcon.setBounds(0, 0, authIcon.getIntrinsicWidth(), authIcon.getIntrinsicHeight());
        unauthShopIcon = getResources().getDrawable(R.drawable.icon_status_unauth_shop);
        unauthShopIcon.setBounds(0, 0, unauthShopIcon.getIntrinsicWidth(), unauthShopIcon.getIntrinsicHeight());
        mNaviBarHelper.setTitle("设置");
        initViews();
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set.
     * This activity is the click listener for every entry and the logout text.
     */
    public final void initViews() {
        personalLayout = findViewById(R.id.cl_personal);
        privacyLayout = findViewById(R.id.cl_privacy);
        authInfoText = findViewById(R.id.tv_auth_info);
        securityLayout = findViewById(R.id.cl_security);
        zhengzhaoLayout = findViewById(R.id.cl_zhengzhao);
        authLayout = findViewById(R.id.ll_auth);
        line1 = findViewById(R.id.view_line1);
        line2 = findViewById(R.id.view_line2);

        personalLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        authInfoText.setOnClickListener(this);
        securityLayout.setOnClickListener(this);
        zhengzhaoLayout.setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);

        // 版本为4时隐藏认证及个人信息入口
        if(UserSettings.getInstance().getVersionCode()==4){
            authLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            personalLayout.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }else{
            authLayout.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            personalLayout.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Dispatches by view id. The personal screen is started with request code 3000 so that
     * onActivityResult can pass its result on.
     */
    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int id = v.getId();
        if (id == R.id.cl_personal) {
            Intent intent = new Intent(this, PersonalActivity.class);
            startActivityForResult(intent, 3000);
        } else if (id == R.id.cl_privacy) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_logout) {
            showLogoutDialog();
        } else if (id == R.id.tv_auth_info) {
            // When isWos is true, CertificationActivity opens through NavigationUtils. Otherwise
            // ActivityUtils picks the certification route.
            if(isWos) {
                NavigationUtils.startActivitySafely(this, CertificationActivity.class);
            } else {
                ActivityUtils.startCertification(this);
            }
        }else if(id==R.id.cl_security){
            Intent intent = new Intent(this, AppInfoActivity.class);
            intent.putExtra("isWos",isWos);
            startActivity(intent);
        }
        else if(id==R.id.cl_zhengzhao){
            Intent intent = new Intent(this, ZhengInfoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The cancel button gets a null listener, and the confirm listener only calls
     * presenter.loadUserInfo(). Nothing is cleared here; clearing happens in showLogoutFailure.
     */
    public final void showLogoutDialog() {
        DialogHelper2.showConfirmDialog(getFragmentManager(), "温馨提示", "确定退出当前账号吗?", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadUserInfo();
            }
        });
    }

    /**
     * Once loggingOut is set, back is consumed by returning true, so back can no longer leave this
     * screen after logout has begun. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (loggingOut) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same guard as onKeyDown, applied to the title bar's back button.
     */
    @Override
    public void onNaviLeftClick(View v) {
        if (!loggingOut) {
            super.onNaviLeftClick(v);
        }
    }


    /**
     * Only a 3000/3000 result with data from PersonalActivity is passed up. -1 is
     * Activity.RESULT_OK, so the caller sees a successful result that carries the same Intent. Any
     * other result leaves this activity's result unset.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == 3000 && data != null) {
            setResult(-1,data);
        }
    }

    /**
     * Runs on each resume, including after returning from certification, so the status text tracks
     * the latest audit state.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.checkAnchorProtocol(isWos);
    }

    @Override
    public void showLogoutResult(LogoutVo logoutVo) {

    }

    @Override
    public void showManagedUsers(List<UserManagedInfoResp> managedInfoResps) {

    }

    @Override
    public void showAgreementSigned(Boolean signed) {

    }

    /**
     * Clears the click listener first, so only audit status "11" makes the text clickable again.
     * Example: "12" shows the unauth icon with 管理员待审核 and no click. "11" keeps the default 未认证
     * text, adds a right arrow and restores the click that opens certification.
     */
    @Override
    public void showAnchorProtocolStatus(AnchorProtocolStatusResp resp) {
        String auditStatus = resp.getAuditStatus();
        resp.getSignStatue();
        authInfoText.setOnClickListener(null);
        // An empty or null audit status skips the whole update, leaving the text and icons from
        // the last call.
        if (!TextUtils.isEmpty(auditStatus)) {
            String authStatus = "未认证";
            switch (auditStatus) {
                case "10":
                    authInfoText.setTextColor(getResources().getColor(R.color.color_c9a584));
                    authInfoText.setCompoundDrawables(authIcon, null, null, null);
                    authStatus = "已认证";
                    break;
                case "11":
                    // The arrow is loaded again on each "11" update and given its intrinsic bounds
                    // for setCompoundDrawables.
                    Drawable arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_right);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());
                    authInfoText.setCompoundDrawables(unauthShopIcon, null, arrowDrawable, null);
                    authInfoText.setOnClickListener(this);
                    break;
                case "12":
                    authInfoText.setCompoundDrawables(unauthShopIcon, null, null, null);
                    authStatus = "管理员待审核";
                    break;
                case "13":
                    authInfoText.setCompoundDrawables(unauthShopIcon, null, null, null);
                    authStatus = "审核通过";
                    break;
                case "14":
                    authInfoText.setCompoundDrawables(unauthShopIcon, null, null, null);
                    authStatus = "管理员审核未通过";
                    break;
                // Unknown codes keep the default 未认证 text with the unauth icon.
                default:
                    authInfoText.setCompoundDrawables(unauthShopIcon, null, null, null);
                    break;
            }
            authInfoText.setText(authStatus);
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showCooperationAgreement(CooperationAgreementResp resp) {

    }

    @Override
    public void showCooperationAgreementSaved(CooperationAgreementResp resp) {

    }

    /**
     * A successful logout is finished here despite the method's name. Only a non-null LogoutVo
     * with isResult() true sets loggingOut, clears the session and hands off to
     * ActivityUtils.afterLogout; any other result is ignored.
     */
    @Override
    public void showLogoutFailure(LogoutVo logoutVo) {
        if (logoutVo != null && logoutVo.isResult()) {
            // 退出登录：清理Session
            loggingOut = true;
            SessionManager.getInstance().clear();
            ActivityUtils.afterLogout(this);
        }
    }
}
