/*
 * Hosts the live-management home screen. It embeds a LiveHomeFragment, loads business permissions,
 * and drives the create-live flow. A button click checks a local permission flag, then asks the
 * presenter for live info; presenter callbacks (showPreCheckResult, showLiveRooms, showToast4)
 * move the flow on and open either a certification dialog, an agreement screen, a room chooser or
 * the session-creation screen. The create button is disabled on click and re-enabled on each path
 * that ends the attempt. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.wellatra.media.activity;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.media.network.presenter.SaaSLiveMainPresenter;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;
import com.wellatra.media.vo.MerchantVo;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginSession;
import org.greenrobot.eventbus.EventBus;
import unnamed.AnalyticsTracker;
import unnamed.StatusBarTint;
import unnamed.CertificationTipDialog;
import unnamed.LiveRoomListView;
import unnamed.BizPermissions;
import unnamed.SessionInfo2;
import unnamed.ActivityNavigator2;
import unnamed.LiveHomeFragment;
import unnamed.AppConfig2;

/**
 * 直播管理首页，用来检测权限等
 */
@PresenterInject(SaaSLiveMainPresenter.class)
public class SaaSLiveMainActivity extends MvpBaseActivity<SaaSLiveMainContract$Presenter> implements LiveRoomListView {

    private FragmentManager fragmentManager;
    private LiveHomeFragment liveHomeFragment;

    private Button createLiveButton;
    private StatusBarTint statusBarManager;
    /**
     * Set only by showPreCheckResult and read by showLiveRooms, so the room step must run after a
     * pre-check to carry the right anchor.
     */
    private Long anchorId; // 预检查时返回的主播号
    private CertificationTipDialog certificationTipDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 24 and above, reflection sets a hidden DecorView color field to transparent
        // before super.onCreate. Any failure is swallowed, which leaves the default status-bar
        // tint.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        super.onCreate(savedInstanceState);
        // greenrobot EventBus throws on register if the subscriber class has no @Subscribe method,
        // which is why the empty onShowCreateTip handler below exists.
        EventBus.getDefault().register(this);

        reportUserInfo();
        ActivityNavigator2.init();
        //  数据打点
        AnalyticsTracker.trackPageView("homeApp");

        //状态栏颜色处理
        statusBarManager = new StatusBarTint(this);
        statusBarManager.setStatusBarTintEnabled(true);
        statusBarManager.setNavigationBarTintEnabled(true);

        if (Build.VERSION.SDK_INT >= 19) {
            setStatusBarTranslucent(true);
        }
        setContentView(R.layout.activity_saas_live_main);

        //处理进程 被回收的情况
        if (savedInstanceState != null && savedInstanceState.containsKey("live_home_fragment")) {
            liveHomeFragment = (LiveHomeFragment) getFragmentManager()
                    .findFragmentByTag(LiveHomeFragment.class.getSimpleName());
        }
        // A new fragment is created on a fresh start, or when the tag lookup finds nothing.
        if (liveHomeFragment == null) {
            liveHomeFragment = new LiveHomeFragment();
            //  商户切换入口显示
            Bundle arguments = new Bundle();
            arguments.putBoolean("need_show_merchant_change_enter", true);
            liveHomeFragment.setArguments(arguments);
        }

        fragmentManager = getFragmentManager();
        // The tag used here is the same simple class name that the restore lookup and
        // onSaveInstanceState depend on. commitAllowingStateLoss allows the commit even if state
        // has already been saved.
        fragmentManager.beginTransaction().replace(R.id.fl_page_container, liveHomeFragment, LiveHomeFragment.class
                .getSimpleName()).commitAllowingStateLoss();
        createLiveButton = (Button) findViewById(R.id.btn_create_live_session);
        createLiveButton.setOnClickListener(this);

        presenter.loadSaaSPermission();
    }

    /**
     * 上报用户信息，进入首页及商户变化的时候调用
     */
    private void reportUserInfo() {
        MerchantVo merchant = LoginSession.getInstance().getMerchant();
        // An empty string is stored when no merchant is present in the session.
        AppConfig2.getInstance().putValue("bizType", merchant != null ? merchant.getBizType() : "");
        AppConfig2.getInstance().putValue("wid", SessionInfo2.getInstance().getStartTime());
        AppConfig2.getInstance().putValue("pid", SessionInfo2.getInstance().getEndTime());
        AppConfig2.getInstance().putValue("storeId", SessionInfo2.getInstance().getDuration());
    }

    /**
     * 展示认证弹层
     */
    private void showCertificationTip() {
        // The dialog is created lazily and reused. A visible dialog is not shown again, so
        // repeated pre-check failures do not stack dialogs.
        if (certificationTipDialog == null) {
            certificationTipDialog = new CertificationTipDialog();
        }
        if (certificationTipDialog.isVisible()) {
            return;
        }
        certificationTipDialog.show(getFragmentManager(), "CertificationTipDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only when a fragment exists, and onCreate checks for this key before
        // trying the tag lookup.
        if (outState != null && liveHomeFragment != null) {
            outState.putString("live_home_fragment", LiveHomeFragment.class
                    .getSimpleName());
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int i = v.getId();
        if (i == R.id.btn_create_live_session || i == R.id.ivCreateNotice) {
            AnalyticsTracker.trackTap("homeApp", "create_click", null);
            // Disabled to block repeat taps while the request is pending; each ending path below
            // or in the presenter callbacks enables it again.
            createLiveButton.setEnabled(false);

            //首先判断直播权限
            if (!BizPermissions.getInstance()
                    .getAnchorCreateAll()) {
                //没有创建直播权限
                showToast("暂无创建直播权限");
                createLiveButton.setEnabled(true);
                return;
            }
            // Assumes the session holds an account, because getPhone is called on it without a
            // null check.
            presenter.loadSaaSLiveInfo(LoginSession.getInstance()
                    .getAccount()
                    .getPhone());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //  商户变化时重新上报用户信息
        reportUserInfo();
        presenter.loadSaaSPermission();

        // 店铺改变， 刷新直播间列表
        if (liveHomeFragment != null) {
            liveHomeFragment.refreshLiveRooms();
        }
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. 103 is the request code used for both the room
        // chooser and the session-creation screen, and 1083 is used for the agreement screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    liveHomeFragment.onLiveSessionCreated();
                    break;
                case 1083:
                case CertificationTipDialog.REQUEST_CERTIFICATION:
                    // 直播协议同意通过，去主播认证
                    presenter.loadSaaSLiveInfo(LoginSession.getInstance()
                            .getAccount()
                            .getPhone());
                    break;
                case 2000:
                    // Forwarded to the fragment by hand; the fragment is assumed non-null here.
                    liveHomeFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showBizPermission(BizPermissionResp permissions) {
        BizPermissions.getInstance().updatePermissions(permissions.getKeys());
    }

    @Override
    public void showLiveRooms(PagedResponse<LiveRoomResp> response) {

        // A null or empty page list ends the attempt with a toast.
        if (response.getPageList() != null && response.getPageList().size() > 0) {
            Intent intent;
            Long liveRoomId;

            // With more than one room, for example three, the user picks one in
            // ChooseLSRoomActivity. With exactly one room, its id is passed straight to
            // CreateLiveSessionActivity.
            if (response.getPageList().size() > 1) {
                //  多个直播间进入选择直播间页面
                intent = new Intent(this, ChooseLSRoomActivity.class);
                if (anchorId != null) {
                    intent.putExtra("anchor_id", anchorId.longValue());
                }
                startActivityForResult(intent, 103);
                // 页面跳转后，开启重复点击
                createLiveButton.setEnabled(true);
                return;
            } else if (response.getPageList().size() == 1) {
                liveRoomId = response.getPageList()
                        .get(0)
                        .getRoomId();
            } else {
                liveRoomId = null;
            }

            intent = new Intent(this, CreateLiveSessionActivity.class);
            if (anchorId != null) {
                intent.putExtra("anchor_id", anchorId);
            }
            if (liveRoomId != null) {
                intent.putExtra("live_room_id", liveRoomId.longValue());
            }
            startActivityForResult(intent, 103);
            // 页面跳转后，开启重复点击
            createLiveButton.setEnabled(true);
        } else {
            showToast("无符合条件直播间，无法创建直播");
            createLiveButton.setEnabled(true);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is not displayed; this callback only triggers a permission reload.
        BizPermissions.getInstance().loadPermissions();
    }

    @Override
    public void showPreCheckResult(CreateLSPreCheckResp response) {
        // A null pass value counts as a failure. On a pass the button stays disabled until
        // showLiveRooms handles the room list that loadSaaSHome leads to.
        if (response.getPass() != null && response.getPass()) {
            if (response.getAnchorIds() != null && response.getAnchorIds()
                    .size() > 0) {
                // Only the first anchor id is used. When the list is empty, anchorId is cleared.
                anchorId = response.getAnchorIds()
                        .get(0);
                presenter.loadSaaSHome();
            } else {
                anchorId = null;
                presenter.loadSaaSHome();
            }
        } else {
            // A null blockProcess shows no toast, but the button is still re-enabled below.
            if (response.getBlockProcess() != null) {
                switch (response.getBlockProcess()) {
                    case 1:
                        //  主播提交审核
                        showCertificationTip();
                        break;

                    case 2:
                    case 3:
                        //  主播审核中
                        showToast("主播认证审核中请耐心等待");
                        break;

                    case 7:
                        //  直播协议
                        Intent intent = new Intent(SaaSLiveMainActivity.this, LiveAgreementActivity.class);
                        // The result comes back in onActivityResult as request code 1083, which
                        // restarts the create flow.
                        startActivityForResult(intent, 1083);
                        break;

                    case 9:
                        //  主播审核失败，请联系管理员
                        showToast("主播认证审核未通过，请联系管理员");
                        break;

                    case 4:
                        //  风控失败
                        showToast("创建直播间,风控失败");
                        break;

                    case 10:
                        //无直播权限
                        showToast("暂无创建直播权限");
                        break;

                    default:
                        showToast("创建直播失败");
                        break;
                }
            }
            // 展示toast之后，开启重复点击
            createLiveButton.setEnabled(true);
        }
    }

    @Override
    public void showToast4(CharSequence message) {
        // Presenter-side toasts also mark the end of an attempt, so the button is re-enabled here
        // as well.
        super.showToast4(message);
        // 展示toast之后，开启重复点击
        createLiveButton.setEnabled(true);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags
            // unchanged.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 返回键回到桌面
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty main-thread subscriber for Boolean events. Its only effect is letting the EventBus
     * registration in onCreate succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCreateTip(Boolean needReSelf) {
    }
}
