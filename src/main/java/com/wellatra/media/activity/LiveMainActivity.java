/*
 * Hosts a home screen with two switchable tabs, a live home page and a small shop page, plus a
 * button that starts creating a live session. onCreate wires the view, restores or creates both
 * fragments, and asks the presenter for business permissions. Creating a live session runs in
 * stages: local permission check, then a server pre-check through the presenter
 * (onPreCheckResult), then a room-list request through roomPresenter (onRoomListLoaded), then
 * launch of the session screen. createLiveButton stays disabled while this runs, and every failure
 * or completion path re-enables it. EventBus delivers a Boolean that toggles the floating create
 * notice.
 */
package com.wellatra.media.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.media.network.contract.LiveMainContract$Presenter;
import com.wellatra.media.network.presenter.ChooseLSRoomPresenter;
import com.wellatra.media.network.presenter.LiveMainPresenter;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;
import com.wellatra.media.vo.MerchantVo;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator2;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig2;
import unnamed.BizPermissionView;
import unnamed.BizPermissions;
import unnamed.CertificationTipDialog;
import unnamed.GetChooseLSRoomView;
import unnamed.LiveHomeFragment;
import unnamed.LoginSession;
import unnamed.SessionInfo2;
import unnamed.ShopInfo;
import unnamed.ShopMainFragment;
import unnamed.StatusBarTint;
import org.greenrobot.eventbus.EventBus;

/**
 * 直播首页
 */
@PresenterInject(LiveMainPresenter.class)
public class LiveMainActivity extends MvpBaseActivity<LiveMainContract$Presenter> implements GetChooseLSRoomView, BizPermissionView {

    /**
     * Tab labels whose tag is set to "checked" or "uncheck" on tap; a tab whose tag is "checked"
     * ignores further taps, and both tags start unset.
     */
    public TextView smallStoreTab;
    public TextView homeTab;
    public Button createLiveButton;
    /**
     * Either restored from the fragment manager by tag after recreation or built fresh in
     * onCreate; both fragments share one container and are switched with hide/show.
     */
    public LiveHomeFragment homeFragment;
    public ShopMainFragment smallShopFragment;
    public android.app.FragmentManager fragmentManager;
    public CertificationTipDialog certificationTipDialog;
    /**
     * Second presenter, created and bound by hand in onCreate, which fetches the room list after
     * the pre-check passes.
     */
    public ChooseLSRoomPresenter roomPresenter;
    /**
     * First anchor id from a passing pre-check, later put on the create-session intent when it is
     * not null.
     */
    public Long anchorId;
    public ImageView createNoticeIcon;
    /**
     * Bobbing animation on the create notice; started in onCreate and cancelled in onDestroy.
     */
    public ObjectAnimator noticeAnimator;

    /**
     * Latest value received in onShowCreateTip; the home tab reads it to decide whether the notice
     * reappears.
     */
    public Boolean showCreateTip = false;

    /**
     * 同步公共跟踪参数
     */
    public final void trackCommonParams() {

        // A missing merchant yields an empty bizType rather than a null entry.
        MerchantVo merchantVo = LoginSession.getInstance().getMerchant();

        AppConfig2.getInstance().putValue("bizType", merchantVo != null ? merchantVo.getBizType() : "");
        // The wid, pid and storeId keys are filled from SessionInfo2's start time, end time and
        // duration, in that order.
        AppConfig2.getInstance().putValue("wid", Long.valueOf(SessionInfo2.getInstance().getStartTime()));
        AppConfig2.getInstance().putValue("pid", Long.valueOf(SessionInfo2.getInstance().getEndTime()));
        AppConfig2.getInstance().putValue("storeId", SessionInfo2.getInstance().getDuration());
    }

    public final void showCertificationTip() {

        // Created lazily on first use and kept, so later calls reuse one dialog instance.
        if (certificationTipDialog == null) {
            certificationTipDialog = new CertificationTipDialog();
        }

        // Skipping show when the dialog is already visible avoids adding a second copy of the same
        // dialog fragment.
        if (!certificationTipDialog.isVisible()) {
            certificationTipDialog.show(getFragmentManager(), "CertificationTipDialog");
        }

    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    @Override
    public void onBizPermissionLoaded(BizPermissionResp response) {

        // Store the permission keys first, since the shop fragment's refreshTools is called right
        // after.
        BizPermissions.getInstance().updatePermissions(response.getKeys());
        smallShopFragment.refreshTools();
    }

    @Override
    public void onError(CharSequence message) {
        super.onError(message);
        createLiveButton.setEnabled(true);
    }

    @Override
    public void onRequestFail(String errorMsg) {
        super.showToast(errorMsg);
        createLiveButton.setEnabled(true);
    }

    @Override
    public void onBizPermissionFail(String msg) {
        // On a failed request, fall back to the BizPermissions singleton's own loadPermissions.
        BizPermissions.getInstance().loadPermissions();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // The bit is OR-ed in or masked out of the current flags, and setAttributes must be called
        // for the window to pick up the change.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;

        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //禁用状态栏变色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7.0 and later, reflection sets a private color field on the decor view to
            // transparent; any failure, such as the class or field not existing, is swallowed and
            // startup continues.
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
            }
        }
        super.onCreate(savedInstanceState);
        // Registration matches the unregister in onDestroy and is needed for onShowCreateTip to
        // receive events.
        EventBus.getDefault().register(this);
        trackCommonParams();
        ActivityNavigator2.init();
        AnalyticsTracker.trackPageView("homeApp");

        roomPresenter = new ChooseLSRoomPresenter();
        roomPresenter.setView(this);

        statusBarHelper = new StatusBarTint(this);
        statusBarHelper.setStatusBarTintEnabled(true);
        statusBarHelper.setNavigationBarTintEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        setContentView(R.layout.activity_live_main);

        /**
         * 根据后台进入时,是否需保存fragment
         */
        if (savedInstanceState != null) {
            // The keys written by onSaveInstanceState only signal that a fragment existed; the
            // instance itself is looked up by the same simple-class-name tag used when it was
            // added.
            if (savedInstanceState.containsKey(LIVE_HOME_FRAGMENT)) {
                Log.i("===", "liveHomeFragment====");
                homeFragment = (LiveHomeFragment) getFragmentManager().findFragmentByTag(LiveHomeFragment.class.getSimpleName());

            }
            if (savedInstanceState.containsKey(LIVE_SMALL_SHOP_FRAGMENT)) {
                Log.i("===", "liveSmallShopFragment====");
                smallShopFragment = (ShopMainFragment) getFragmentManager().findFragmentByTag(ShopMainFragment.class.getSimpleName());

            }
        }
        // When nothing was restored, a new fragment is built; enter_from defaults to 1, so a
        // missing extra or a value of 1 sets the flag true, while enter_from=2 sets it false.
        if (homeFragment == null) {
            homeFragment = new LiveHomeFragment();

            Bundle homePageExtra = new Bundle();
            homePageExtra.putBoolean("need_show_merchant_change_enter", getIntent().getIntExtra("enter_from", 1) == 1);
            homeFragment.setArguments(homePageExtra);
        }
        if (smallShopFragment == null) {
            smallShopFragment = new ShopMainFragment();
        }
        fragmentManager = getFragmentManager();

        // The isAdded checks keep a restored fragment from being added to the container a second
        // time.
        if (!smallShopFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fl_page_container, smallShopFragment, ShopMainFragment.class.getSimpleName()).commitAllowingStateLoss();
        }

        if (!homeFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fl_page_container, homeFragment, LiveHomeFragment.class.getSimpleName()).commitAllowingStateLoss();
        }

        //默认进入主播首页
        fragmentManager.beginTransaction().hide(smallShopFragment).show(homeFragment).commitAllowingStateLoss();

        homeTab = (TextView) findViewById(R.id.tv_home_page);
        homeTab.setOnClickListener(this);

        smallStoreTab = (TextView) findViewById(R.id.tv_small_store);
        smallStoreTab.setOnClickListener(this);

        createLiveButton = (Button) findViewById(R.id.btn_create_live_session);
        createLiveButton.setOnClickListener(this);

        createNoticeIcon = (ImageView) findViewById(R.id.ivCreateNotice);
        createNoticeIcon.setOnClickListener(this);

        // Moves the icon to translationY -20 over 800 ms and back, repeating forever.
        noticeAnimator = ObjectAnimator.ofFloat(createNoticeIcon, "translationY", -20f);
        noticeAnimator.setDuration(800L);
        noticeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        noticeAnimator.setRepeatMode(ValueAnimator.REVERSE);
        noticeAnimator.start();
        // presenter comes from MvpBaseActivity through the PresenterInject annotation; the result
        // arrives in onBizPermissionLoaded or onBizPermissionFail.
        presenter.loadBizPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The endless animator is cancelled so it stops driving the icon once the activity is
        // destroyed.
        if (noticeAnimator != null) {
            noticeAnimator.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the launcher home screen instead of finishing, so this activity
        // stays alive underneath.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public StatusBarTint statusBarHelper;

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent refreshes the same things as a cold start: tracking values, permissions,
        // the home fragment's data and merchant-change flag, and the shop info and photo.
        super.onNewIntent(intent);
        trackCommonParams();
        presenter.loadBizPermission();
        if (homeFragment != null) {
            homeFragment.reloadData();
            homeFragment.setShowMerchantChangeEnter(intent.getIntExtra("enter_from", 1) == 1);
        }

        if (smallShopFragment != null) {
            // Passing null clears the shop info before the photo is reloaded.
            smallShopFragment.updateShopInfo((ShopInfo) null);
            smallShopFragment.loadShopPhoto();
        }

    }


    private static final String LIVE_HOME_FRAGMENT = "live_home_fragment";
    private static final String LIVE_SMALL_SHOP_FRAGMENT = "live_small_shop_fragment";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only marker strings are saved; onCreate uses their presence to decide whether to look up
        // existing fragments.
        if (outState != null) {
            if (homeFragment != null) {
                outState.putString(LIVE_HOME_FRAGMENT, LiveHomeFragment.class.getSimpleName());
            }

            if (smallShopFragment != null) {
                outState.putString(LIVE_SMALL_SHOP_FRAGMENT, ShopMainFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.btn_create_live_session:
            case R.id.ivCreateNotice:
                AnalyticsTracker.trackTap("homeApp", "create_click", null);
                // The button is disabled to block repeat taps; each exit of the flow below, in
                // this method or a later callback, re-enables it.
                createLiveButton.setEnabled(false);

                // Without the anchor-create permission, the flow ends here with a toast and no
                // server call.
                if (!BizPermissions.getInstance().getAnchorCreateAll()) {
                    showToast("暂无创建直播权限");
                    createLiveButton.setEnabled(true);
                    return;
                }
                // The server pre-check is keyed by the logged-in account's phone; its answer comes
                // back in onPreCheckResult.
                presenter.createLivePreCheck(LoginSession.getInstance().getAccount().getPhone());
                break;
            case R.id.tv_small_store:
                if ("checked".equals(smallStoreTab.getTag())) {
                    return;
                }
                // The shop tab always hides the create notice; the home tab restores it from
                // showCreateTip.
                createNoticeIcon.setVisibility(View.GONE);
                smallStoreTab.setTextColor(getResources().getColor(R.color.white));
                homeTab.setTextColor(getResources().getColor(R.color.color_99));
                smallStoreTab.setTag("checked");
                homeTab.setTag("uncheck");
                AnalyticsTracker.trackPageView("shopApp");
                fragmentManager.beginTransaction().hide(homeFragment).show(smallShopFragment).commitAllowingStateLoss();
                break;
            case R.id.tv_home_page:
                if ("checked".equals(homeTab.getTag())) {
                    return;
                }
                createNoticeIcon.setVisibility(showCreateTip ? View.VISIBLE : View.GONE);
                homeTab.setTextColor(getResources().getColor(R.color.white));
                smallStoreTab.setTextColor(getResources().getColor(R.color.color_99));
                homeTab.setTag("checked");
                smallStoreTab.setTag("uncheck");
                fragmentManager.beginTransaction().hide(smallShopFragment).show(homeFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onPreCheckResult(CreateLSPreCheckResp response) {
        // A null pass flag counts as not passing.
        if (response.getPass() != null && response.getPass()) {

            // Only the first anchor id is used; an empty or null list ends the flow with a toast.
            if (response.getAnchorIds() != null && response.getAnchorIds().size() > 0) {
                anchorId = response.getAnchorIds().get(0);

                // Requests the room list with arguments 1 and 10; the result arrives in
                // onRoomListLoaded.
                roomPresenter.loadRoomList(1, 10);
            } else {
                showToast("未获取到主播ID");
                createLiveButton.setEnabled(true);
            }

        } else {
            // A null blockProcess shows no message and only re-enables the button; unknown codes
            // fall to the default toast.
            if (response.getBlockProcess() != null) {
                switch (response.getBlockProcess()) {
                    case 1:
                        //认证
                        showCertificationTip();
                        break;
                    case 2:
                    case 3:
                        //资质认证审核中
                        showToast("主播认证审核中请耐心等待");
                        break;
                    case 7:
                        //协议
                        Intent intent = new Intent(this, LiveAgreementActivity.class);
                        // Request code 1083 makes onActivityResult re-run the pre-check when the
                        // agreement screen returns RESULT_OK.
                        startActivityForResult(intent, 1083);
                        break;

                    case 9:
                        //主播认证审核失败
                        showToast("主播认证审核未通过，请联系管理员");
                        break;
                    case 10:
                        // 创建直播权限
                        showToast("暂无直播权限");
                        break;
                    case 4:
                        //风控
                        showToast("创建直播间,风控失败");
                        break;
                    default:
                        showToast("创建直播失败");
                        break;
                }
            }
            createLiveButton.setEnabled(true);
        }

    }

    @Override
    public void onRoomListLoaded(PagedResponse<LiveRoomResp> response) {
        // A positive total count is enough to launch; the room id is added only when the first
        // list entry has one, so the screen can start with neither extra.
        if (response.getTotalCount() > 0) {

            Intent createLiveIntent = new Intent(this, CreateLiveSessionActivity.class);

            if (anchorId != null) {
                createLiveIntent.putExtra("anchor_id", anchorId.longValue());
            }
            if (response.getPageList() != null && response.getPageList().size() > 0) {
                if (response.getPageList().get(0).getRoomId() != null) {
                    createLiveIntent.putExtra("live_room_id", response.getPageList().get(0).getRoomId().longValue());
                }
            }
            // Request code 103 leads to a live list refresh in onActivityResult on RESULT_OK.
            startActivityForResult(createLiveIntent, 103);
            createLiveButton.setEnabled(true);

        } else {
            showToast("没有获取到直播间");
            createLiveButton.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for all request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 103:
                    homeFragment.refreshLiveList();
                    break;
                case 2000:
                    // Code 2000 is forwarded to both fragments by hand.
                    homeFragment.onActivityResult(requestCode, resultCode, data);
                    smallShopFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case 1083:
                // Returning from the agreement or certification screen with success retries the
                // pre-check without another tap.
                case CertificationTipDialog.REQUEST_CERTIFICATION:
                    presenter.createLivePreCheck(LoginSession.getInstance().getAccount().getPhone());
                    break;
            }

        }
    }

    /**
     * Delivered on the main thread, so views can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCreateTip(Boolean shType) {
        showCreateTip = shType;
        // The notice shows only when the flag is true and the shop tab is not the checked one; for
        // example, with the shop tab checked, an event of true stores the flag but keeps the icon
        // hidden until the home tab is tapped.
        createNoticeIcon.setVisibility(showCreateTip && !"checked".equals(smallStoreTab.getTag()) ? View.VISIBLE : View.GONE);
    }
}
