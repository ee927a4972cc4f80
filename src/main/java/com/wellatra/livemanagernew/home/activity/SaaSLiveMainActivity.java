/*
 * Home screen of the live manager; it hosts the "home" page fragment and drives the create-live
 * flow. A tap on the create button is checked against cached biz permissions, then
 * presenter.preCheckLiveCreate runs. onPreCheckResult either loads the paged room list or shows a
 * dialog or toast. onRoomListLoaded then opens the room chooser or the first create step with
 * request code 103. The button is disabled while this chain runs and each callback re-enables it.
 * Permissions and base info are reloaded in onCreate and onNewIntent.
 */
package com.wellatra.livemanagernew.home.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.LiveBaseApplication;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livecore.player.activity.CreateLiveSessionStep1Activity;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.activity.ChooseLSRoomActivity;
import com.wellatra.livemanagernew.home.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.livemanagernew.home.network.presenter.SaaSLiveMainPresenter;
import com.wellatra.livemanagernew.home.response.BizPermissionResp;
import com.wellatra.livemanagernew.home.response.CreateLSPreCheckResp;
import com.wellatra.livemanagernew.response.LiveRoomResp;
import com.wellatra.routerannotation.Router;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BizPermissions;
import unnamed.LiveProductInfoManager;
import unnamed.LiveAnalytics;
import unnamed.StatusBarHelper;
import unnamed.UserSettings;
import unnamed.LiveSdk;
import unnamed.CommonParams;
import unnamed.EventBusHelper;
import unnamed.CertificationTipDialog;
import unnamed.LiveFluxDialog;
import unnamed.FragmentSwitcher;
import unnamed.FragmentFactory;
import unnamed.LiveHomeFragment2;
import unnamed.SaaSLiveMainView2;
import unnamed.SessionManager;

@Router
@PresenterInject(SaaSLiveMainPresenter.class)
public class SaaSLiveMainActivity extends MvpBaseActivity<SaaSLiveMainContract$Presenter> implements SaaSLiveMainView2 {
    /**
     * Builds pages by key. Only "home" yields a page: a LiveHomeFragment2 told to show the
     * merchant-change entry. Any other key gets null. findPage("home") below casts this page back
     * to LiveHomeFragment2.
     */
    public final FragmentSwitcher pageSwitcher = new FragmentSwitcher(getFragmentManager(), new FragmentFactory<String, Fragment>() {
        @Override
        public Fragment create(String key) {
            if ("home".equals(key)) {
                Fragment fragment = new LiveHomeFragment2();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_show_merchant_change_enter", true);
                fragment.setArguments(bundle);
                return fragment;
            }
            return null;
        }
    });

    public StatusBarHelper statusBarHelper;

    public Button createButton;

    /**
     * Created on first use and reused by showCertificationTip.
     */
    public CertificationTipDialog certificationDialog;

    /**
     * Set by onPreCheckResult to the first anchor id, or to null. onRoomListLoaded reads it to
     * pass "anchor_id" on.
     */
    public Long anchorId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //START:关闭状态栏底色
        if (Build.VERSION.SDK_INT >= 24) {
            //7.0以上使用反射
            try {
                // Reaches the hidden DecorView field through reflection on API 24 and up, before
                // super.onCreate. Any failure, such as a class or field missing on a device, is
                // swallowed and the default status bar tint stays.
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        //END:关闭状态栏底色
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. onShowCreateTip is the subscriber
        // EventBus delivers Boolean events to.
        EventBusHelper.getInstance().register(this);
        setupTrackingParams();
        LiveAnalytics.trackPageView("homeApp");
        statusBarHelper = new StatusBarHelper(this);
        statusBarHelper.setImmersive(true);
        statusBarHelper.setDarkIcons(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarTranslucent(true);
        }
        setContentView(R.layout.lm_activity_saas_live_main);

        pageSwitcher.addPage(R.id.fl_page_container, "home");
        pageSwitcher.commit();
        createButton = findViewById(R.id.btn_create_live_session);
        createButton.setOnClickListener(this);
        presenter.loadPermissions();
        presenter.loadBaseInfo();
        // Uses permissions cached from an earlier load, and onBizPermission updates the visibility
        // when the fresh response arrives. INVISIBLE keeps the button's layout space.
        if (BizPermissions.getInstance().isAnchorCreate()) {
            createButton.setVisibility(View.VISIBLE);
        } else {
            createButton.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }


    @Override
    public void onProductInfo(JsonElement productInfo) {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object. The
        // object's JSON text is what gets stored.
        Log.i("====产品",productInfo.getAsJsonObject().toString());
        LiveProductInfoManager.getInstance().saveProductInfo(productInfo.getAsJsonObject().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCreateTip(Boolean shouldShow) {
    }

    /**
     * Re-enables the create button so that a failed request in the create flow does not leave it
     * disabled.
     */
    @Override
    public void onError(CharSequence message) {
        super.onError(message);
        createButton.setEnabled(true);
    }

    /**
     * Example: 3 rooms open ChooseLSRoomActivity with anchor_id, exactly 1 room opens
     * CreateLiveSessionStep1Activity with that room's id, and a null or empty list shows a toast.
     * Every branch re-enables the button.
     */
    @Override
    public void onRoomListLoaded(PagedResponse<LiveRoomResp> resp) {
        if (resp.getPageList() != null && resp.getPageList().size() > 0) {
            if (resp.getPageList().size() > 1) {
                Intent intent = new Intent(this, ChooseLSRoomActivity.class);
                if (anchorId != null) {
                    intent.putExtra("anchor_id", anchorId.longValue());
                }
                startActivityForResult(intent, 103);
                createButton.setEnabled(true);
                return;
            }
            // Only reached with a single room, so the id comes from index 0. liveId is still
            // checked before it is put into the intent.
            Long liveId = resp.getPageList().size() == 1 ? resp.getPageList().get(0).getRoomId() : null;
            Intent intent = new Intent(this, CreateLiveSessionStep1Activity.class);
            if (anchorId != null) {
                intent.putExtra("anchor_id", anchorId);
            }
            if (liveId != null) {
                intent.putExtra("live_room_id", liveId.longValue());
            }
            startActivityForResult(intent, 103);
            createButton.setEnabled(true);
        } else {
            showToast("无符合条件直播间，无法创建直播");
            createButton.setEnabled(true);
        }
    }

    @Override
    public void onPermissionsChecked(String result) {
        // The result string is ignored; permissions are reloaded through restorePermissions.
        BizPermissions.getInstance().restorePermissions();

    }

    @Override
    public void onBizPermission(BizPermissionResp resp) {
        // Saves the fresh permission keys, then recomputes the create button's visibility from
        // them.
        BizPermissions.getInstance().savePermissions(resp.getKeys());
        createButton.setVisibility(BizPermissions.getInstance().isAnchorCreate() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. 1097 and 1083 rerun the create precheck with the account
        // phone, and 2000 is forwarded to the home fragment. 103, the code used for both create
        // screens, tells the fragment that a session was created.
        if (resultCode == Activity.RESULT_OK) {
            LiveHomeFragment2 homeFragment = (LiveHomeFragment2) pageSwitcher.findPage("home");
            switch (requestCode) {
                case 1097:
                case 1083:
                    presenter.preCheckLiveCreate(SessionManager.getInstance().getAccount().getPhone());
                    break;
                case 2000:
                    if (homeFragment != null) {
                        homeFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 103:
                    if (homeFragment != null) {
                        homeFragment.onSessionCreated();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int id = v.getId();
        // Disabled at once so that repeat taps do not start a second precheck. It is re-enabled on
        // the no-permission path or by the later callbacks.
        if (id == R.id.btn_create_live_session || id == R.id.ivCreateNotice) {
            LiveAnalytics.trackEvent("homeApp", "create_click", null);
            createButton.setEnabled(false);
            if (!BizPermissions.getInstance().isAnchorCreate()) {
                showToast("暂无创建直播权限");
                createButton.setEnabled(true);
                return;
            }
            presenter.preCheckLiveCreate(SessionManager.getInstance().getAccount().getPhone());
        }
    }

    /**
     * Sets or clears only the translucent-status bit. OR adds it and AND with its complement
     * removes it, leaving every other window flag as it was.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void setStatusBarTranslucent(boolean isTrans) {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (isTrans) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(winParams);
    }

    /**
     * Reached when this instance gets a new intent. Tracking params, permissions and base info are
     * reloaded, and the existing home fragment refreshes instead of being recreated.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setupTrackingParams();
        presenter.loadPermissions();
        presenter.loadBaseInfo();
        LiveHomeFragment2 homeFragment = (LiveHomeFragment2) pageSwitcher.findPage("home");
        if (homeFragment != null) {
            homeFragment.refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The update check runs only when the application object is a LiveBaseApplication.
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance() instanceof LiveBaseApplication) {
            ((LiveBaseApplication) BaseApplication.getInstance()).checkAppUpdata(this);
        }
    }

    // 埋点所需相关参数
    public final void setupTrackingParams() {
        // A null merchant stores an empty bizType. Each value is stored under the key written
        // beside it, and then the SDK session is stopped.
        MerchantVo merchantVo = SessionManager.getInstance().getMerchant();
        CommonParams.getInstance().put("bizType", merchantVo != null ? merchantVo.getBizType() : "");
        CommonParams.getInstance().put("wid", UserSettings.getInstance().getLastTime());
        LiveSdk.getInstance().putParam("bosid", UserSettings.getInstance().getShareId());
        LiveSdk.getInstance().putParam("vid", UserSettings.getInstance().getStartCount());
        LiveSdk.getInstance().putParam("productid", UserSettings.getInstance().getPageCount());
        LiveSdk.getInstance().putParam("productinstanceid", UserSettings.getInstance().getDuration());
        LiveSdk.getInstance().stopSession();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键时回到桌面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Rather than finish being called, this activity is left alive in its task and the key
            // is consumed.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;//返回真表示返回键被屏蔽掉
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reuses one dialog and skips show while it is already visible, so repeated failed prechecks
     * do not stack dialogs.
     */
    public final void showCertificationTip() {
        if (certificationDialog == null) {
            certificationDialog = new CertificationTipDialog();
        }
        if (!certificationDialog.isVisible()) {
            certificationDialog.show(getFragmentManager(), "CertificationTipDialog");
        }
    }

    @Override
    public void onPreCheckResult(CreateLSPreCheckResp resp) {
        // Re-enabled first so that every outcome, including a null response, leaves the button
        // usable.
        createButton.setEnabled(true);
        if (resp == null) {
            showToast("数据错误");
            return;
        }

        // getPass() is a Boolean. Null counts as not passed and falls into the failure branch.
        if (resp != null && resp.getPass() != null && resp.getPass()) {
            if (resp.getAnchorIds() != null && resp.getAnchorIds().size() > 0) {
                // The first anchor id is kept for the create screen. If the list is empty,
                // anchorId is cleared.
                anchorId = resp.getAnchorIds().get(0);
                presenter.loadPagedLiveList();
            } else {
                anchorId = null;
                presenter.loadPagedLiveList();
            }
        } else {
            // The flux check comes first. shopTag 2 with warningFlag 2 shows the flux dialog with
            // flux_type 2 and returns, so blockProcess is not examined.
            if (resp != null && resp.getFlux() != null && (2 == resp.getFlux().getShopTag() &&
                    2 == resp.getFlux().getWarningFlag())) {
                LiveFluxDialog liveFluxDialog = new LiveFluxDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("flux_type", 2);
                liveFluxDialog.setArguments(bundle);
                liveFluxDialog.show(getFragmentManager(), "LiveFluxDialog");
                return;
            }

            // A null blockProcess shows nothing. Example: 1 opens the certification tip, 2 and 3
            // share one toast, and 7 is silent. A code such as 5 falls to the generic failure
            // toast.
            if (resp != null && resp.getBlockProcess()!=null) {

                switch (resp.getBlockProcess()) {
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
                }
            }
        }
    }
}
