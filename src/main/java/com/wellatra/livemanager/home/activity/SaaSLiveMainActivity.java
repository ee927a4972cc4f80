/*
 * Hosts the live-streaming home screen: it shows the home fragment and runs the create-live flow
 * through SaaSLiveMainPresenter, whose results come back to the view callbacks here. On create and
 * on each new intent it fills shared request parameters and then loads biz keys. Those keys are
 * held in permissionKeys, merged with the later permission response and saved to BizPermissions. A
 * create click disables the button, checks the saved permission and runs a pre-check by account
 * phone. It then loads rooms and opens either a room chooser or the session screen, and the result
 * callbacks turn the button back on.
 */
package com.wellatra.livemanager.home.activity;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.activity.ChooseLSRoomActivity;
import com.wellatra.livemanager.activity.LiveAgreementActivity;
import com.wellatra.livemanager.home.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.livemanager.home.network.presenter.SaaSLiveMainPresenter;
import com.wellatra.livemanager.home.response.BizPermissionResp;
import com.wellatra.livemanager.home.response.CreateLSPreCheckResp;
import com.wellatra.livemanager.response.LiveRoomResp;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BizPermissions;
import unnamed.LiveAnalytics;
import unnamed.StatusBarHelper;
import unnamed.UserSettings;
import unnamed.LiveSdk;
import unnamed.CommonParams;
import unnamed.EventBusHelper;
import unnamed.LiveFluxDialog;
import unnamed.LiveHomeFragment2;
import unnamed.FragmentSwitcher;
import unnamed.FragmentFactory;
import unnamed.PageTracker;
import unnamed.CertificationTipDialog;
import unnamed.SaaSLiveMainView;
import unnamed.SessionManager;

@PresenterInject(SaaSLiveMainPresenter.class)
public class SaaSLiveMainActivity extends MvpBaseActivity<SaaSLiveMainContract$Presenter> implements SaaSLiveMainView {

    /**
     * Builds fragments on demand by key. Only "home" yields a fragment: a LiveHomeFragment2 with
     * need_show_merchant_change_enter set to true. Any other key gives null.
     */
    public final FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getFragmentManager(), new FragmentFactory<String, Fragment>() {
        @Override
        public Fragment createFragment(String s) {
            if ("home".equals(s)) {
                LiveHomeFragment2 fragment = new LiveHomeFragment2();                                    // 主页
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_show_merchant_change_enter", true);
                fragment.setArguments(bundle);
                return fragment;
            }
            return null;
        }
    });
    public StatusBarHelper statusBarHelper;             // 状态栏兼容
    public Button createLiveButton;
    /**
     * Keys from the latest non-null biz-keys response, held so showBizPermissions can put them in
     * front of the permission keys.
     */
    public String permissionKeys;
    public CertificationTipDialog certificationTipDialog;
    /**
     * First anchor id from the last passing pre-check, or null. showRoomList passes it as
     * anchor_id to whichever screen it opens.
     */
    public Long anchorId;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void showBizPermissions(BizPermissionResp bizPermissionResp) {
        // Joins the stored keys and the response keys with ';'. With permissionKeys "a;b" and
        // response keys "c", "a;b;c" is saved. With permissionKeys null, only "c" is saved. A null
        // response or empty keys saves permissionKeys as it is, which may be null.
        String bKeys;
        if (bizPermissionResp == null) {
            bKeys = permissionKeys;
        } else {
            if (TextUtils.isEmpty(bizPermissionResp.getKeys())) {
                bKeys = permissionKeys;
            } else {
                bKeys = permissionKeys == null ? bizPermissionResp.getKeys() : permissionKeys + ";" + bizPermissionResp.getKeys();
            }
        }
        Log.i("新======", String.valueOf(bKeys));
        BizPermissions.getInstance().savePermissions(bKeys);
    }

    @Override
    public void showBizKeys(BizPermissionResp bizPermissionResp) {
        // A null response keeps the previous keys. The permission load runs either way, so the
        // merge always follows.
        if (bizPermissionResp != null) {
            permissionKeys = bizPermissionResp.getKeys();
        }
        presenter.loadBizPermissions();
    }

    @Override
    public void onError(CharSequence text) {
        super.onError(text);
        // Pre-check failures reach here through the presenter, so the create button that was
        // disabled on click is enabled again.
        createLiveButton.setEnabled(true);
    }

    @Override
    public void onBizPermissionsError(String message) {
        // The permission load failed, so only the earlier biz keys are saved.
        BizPermissions.getInstance().savePermissions(permissionKeys);
    }

    @Override
    public void onPreCheckResult(CreateLSPreCheckResp result) {
        // Re-enabled before any branch, so every outcome below leaves the button usable.
        createLiveButton.setEnabled(true);
        if (result.getPass() != null && result.getPass()) {
            if (result.getAnchorIds() != null && result.getAnchorIds().size() > 0) {
                // Only the first anchor id is kept. With an empty list, anchorId is cleared. The
                // room list is loaded either way.
                anchorId = result.getAnchorIds().get(0);
                presenter.loadRoomList();
            } else {
                anchorId = null;
                presenter.loadRoomList();
            }
        } else {
            // A failed check whose flux has shop tag 2 and warning flag 2 shows the flux dialog
            // with flux_type 2 and skips the blockProcess handling.
            if (result.getFlux() != null && result.getFlux().getShopTag() == 2 && result.getFlux().getWarningFlag() == 2) {
                LiveFluxDialog fluxDialog = new LiveFluxDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flux_type", 2);
                fluxDialog.setArguments(bundle);
                fluxDialog.show(getFragmentManager(), "LiveFluxDialog");
            } else {
                // blockProcess picks the follow-up. 1 opens the certification dialog. 7 opens the
                // agreement screen with request code 1083, so a successful return reruns the
                // pre-check. Other listed and unlisted values show a toast, and null shows
                // nothing.
                if (result.getBlockProcess() != null) {
                    switch (result.getBlockProcess()) {
                        case 1:
                            showCertificationTip();
                            break;
                        case 2:
                        case 3:
                            showToast("主播认证审核中请耐心等待");
                            break;
                        case 4:
                            showToast("创建直播间,风控失败");
                            break;
                        case 7:
                            startActivityForResult(new Intent(SaaSLiveMainActivity.this, LiveAgreementActivity.class), 1083);
                            break;
                        case 9:
                            showToast("主播认证审核未通过，请联系管理员");
                            break;
                        case 10:
                            showToast("暂无创建直播权限");
                            break;
                        case 11:
                            showToast("请电脑端创建直播间");
                            break;
                        default:
                            showToast("创建直播失败");
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void showRoomList(PagedResponse<LiveRoomResp> response) {
        // Routes by room count. No rooms shows a toast, more than one opens ChooseLSRoomActivity,
        // and exactly one opens CreateLiveSessionActivity with that room's id as live_room_id.
        // Both screens use request code 103, so a successful return refreshes the home fragment.
        if (response.getPageList() != null && response.getPageList().size() > 0) {
            if (response.getPageList().size() > 1) {           // 进入选择直播间
                Intent intent = new Intent(SaaSLiveMainActivity.this, ChooseLSRoomActivity.class);
                if (anchorId != null) {
                    intent.putExtra("anchor_id", anchorId.longValue());
                }
                startActivityForResult(intent, 103);
                createLiveButton.setEnabled(true);
            } else {                                            // 直接进入创建直播间
                Long roomId = null;
                if (response.getPageList().size() == 1) {
                    roomId = response.getPageList().get(0).getRoomId();
                }

                Intent intent = new Intent(SaaSLiveMainActivity.this, CreateLiveSessionActivity.class);
                if (anchorId != null) {
                    intent.putExtra("anchor_id", anchorId);
                }
                if (roomId != null) {
                    intent.putExtra("live_room_id", roomId.longValue());
                }
                startActivityForResult(intent, 103);
                createLiveButton.setEnabled(true);
            }
        } else {
            showToast("无符合条件直播间，无法创建直播");
            createLiveButton.setEnabled(true);
        }
    }

    @Override
    public void onBizKeysError(String message) {
        // Permissions still load when the keys request fails, so the merge uses the permission
        // keys with whatever permissionKeys already holds.
        presenter.loadBizPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. 103 refreshes the home fragment, 1083 and 1097 rerun the
        // pre-check, and 2000 is passed on to the home fragment when it exists.
        if (resultCode == RESULT_OK) {
            LiveHomeFragment2 fragment = (LiveHomeFragment2) fragmentSwitcher.findFragment("home");
            if (requestCode == 103) {
                if (fragment != null) {
                    fragment.refresh();
                }
            } else if (requestCode == 1083 || requestCode == 1097) { // 创建直播间前置判断（开播协议）
                presenter.preCheckCreateLive(SessionManager.getInstance().getAccount().getPhone());
            } else if (requestCode == 2000 && null != fragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        if (v.getId() == R.id.btn_create_live_session
                || v.getId() == R.id.ivCreateNotice) {
            // 数据分析
            LiveAnalytics.trackEvent("homeApp", "create_click", null);

            // Disabled before the permission check so the create button cannot start a second
            // pre-check while one is pending.
            createLiveButton.setEnabled(false);
            // Reads the permissions saved by showBizPermissions or onBizPermissionsError. The
            // pre-check runs only when they allow anchor creation.
            if (!BizPermissions.getInstance().isAnchorCreate()) {
                showToast("暂无创建直播权限");
                createLiveButton.setEnabled(true);
                return;
            }
            presenter.preCheckCreateLive(SessionManager.getInstance().getAccount().getPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCreateTip(Boolean show) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // 7.0及以上版本，设置状态栏透明
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and up, sets the DecorView's mSemiTransparentStatusBarColor field to 0
            // through reflection, before super.onCreate. Any exception is swallowed and the
            // default colour stays.
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), 0);//改为透明
            } catch (Exception ignored) {
            }
        }

        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this);
        initRequestParams();

        // 数据分析
        LiveAnalytics.trackPageView("homeApp");

        statusBarHelper = new StatusBarHelper(this);
        statusBarHelper.setTranslucent(true);
        statusBarHelper.setFullScreen(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusBar(true);
        }
        setContentView(R.layout.activity_saas_live_main);
        // The same "home" key is looked up later by onActivityResult and onNewIntent.
        fragmentSwitcher.addFragment(R.id.fl_page_container, "home");
        fragmentSwitcher.commit();

        createLiveButton = (Button) findViewById(R.id.btn_create_live_session);
        createLiveButton.setOnClickListener(this);

        // Starts the keys-then-permissions chain. Both showBizKeys and onBizKeysError go on to
        // loadBizPermissions.
        presenter.loadBizKeys();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the launcher home screen instead of finishing this activity, and
        // the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance refreshes its parameters and permissions as onCreate does, then calls
        // onHostReady on the existing home fragment.
        initRequestParams();
        presenter.loadBizKeys();
        LiveHomeFragment2 fragment = (LiveHomeFragment2) fragmentSwitcher.findFragment("home");
        if (fragment != null) {
            fragment.onHostReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //数据分析
        PageTracker.trackPage(this);
    }

    /**
     * Writes bizType (empty with no merchant in session), wid, pid and storeId to CommonParams. It
     * copies wid and pid to LiveSdk, then stops the LiveSdk session.
     */
    public final void initRequestParams() {
        MerchantVo vo = SessionManager.getInstance().getMerchant();
        CommonParams.getInstance().put("bizType", vo != null ? vo.getBizType() : "");
        CommonParams.getInstance().put("wid", UserSettings.getInstance().getLastTime());
        CommonParams.getInstance().put("pid", UserSettings.getInstance().getSessionStart());
        CommonParams.getInstance().put("storeId", UserSettings.getInstance().getLoginTime());
        LiveSdk.getInstance().putParam("wid", UserSettings.getInstance().getLastTime());
        LiveSdk.getInstance().putParam("pid", UserSettings.getInstance().getSessionStart());
        LiveSdk.getInstance().stopSession();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void setTranslucentStatusBar(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the FLAG_TRANSLUCENT_STATUS bit is set or cleared, and the other window flags are
        // kept.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public final void showCertificationTip() {
        // One dialog is created lazily and reused. It is shown only when not already visible, so
        // repeated blockProcess 1 results do not stack dialogs.
        if (certificationTipDialog == null) {
            certificationTipDialog = new CertificationTipDialog();
        }
        if (!certificationTipDialog.isVisible()) {
            certificationTipDialog.show(getFragmentManager(), "CertificationTipDialog");
        }
    }

}
