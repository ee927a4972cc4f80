/*
 * Hosts the main screen: a home tab and a shop tab swapped inside one container by a
 * FragmentSwitcher, plus a create-live button. Creating a session is a chain of presenter
 * callbacks: a phone-binding check, then a pre-check that yields an anchor id, then a room list
 * whose first entry seeds CreateLiveSessionActivity. Permission keys load in two steps and are
 * merged before being saved to BizPermissions and passed on to the shop fragment. EventBus
 * subscriptions, registered in onCreate and removed in onDestroy, drive the create tip, the
 * first-run guide and shop state checks.
 */
package com.wellatra.livemanager.home.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livebase.base.vo.TargetViewMsg;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.activity.LiveAgreementActivity;
import com.wellatra.livemanager.home.network.contract.LiveMainContract$Presenter;
import com.wellatra.livemanager.home.network.presenter.ChooseLSRoomPresenter;
import com.wellatra.livemanager.home.network.presenter.LiveMainPresenter;
import com.wellatra.livemanager.home.response.BizPermissionResp;
import com.wellatra.livemanager.home.response.CreateLSPreCheckResp;
import com.wellatra.livemanager.response.LiveRoomResp;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BizPermissions;
import unnamed.LiveAnalytics;
import unnamed.StatusBarHelper;
import unnamed.UserSettings;
import unnamed.LiveSdk;
import unnamed.CommonParams;
import unnamed.EventBusHelper;
import unnamed.LocalStorage;
import unnamed.ShopFragment;
import unnamed.DialogHelper2;
import unnamed.LiveHomeFragment2;
import unnamed.FragmentSwitcher;
import unnamed.FragmentFactory;
import unnamed.ChooseLSRoomView;
import unnamed.PageTracker;
import unnamed.GuideTargetBuilder;
import unnamed.LiveLogger;
import unnamed.LiveMainView;
import unnamed.CertificationTipDialog;
import unnamed.GuideDialogFragment;
import unnamed.SessionManager;

@PresenterInject(LiveMainPresenter.class)
public class LiveMainActivity extends MvpBaseActivity<LiveMainContract$Presenter> implements LiveMainView, ChooseLSRoomView {

    private TextView shopTab;
    private TextView homeTab;
    private Button createLiveButton;
    private View homeLine;
    private View storeLine;
    private ObjectAnimator guideAnimator;
    /**
     * Taken from the first id of a passing pre-check and later passed to
     * CreateLiveSessionActivity; stays null until a pre-check passes.
     */
    private Long anchorId;
    private CertificationTipDialog certificationDialog;
    private StatusBarHelper statusBarHelper;
    /**
     * Read from the launch intent in onCreate and copied into the home fragment's arguments, so it
     * must be set before the switcher creates that fragment.
     */
    private boolean fromHome = false;
    private ChooseLSRoomPresenter roomPresenter;
    private ImageView createNoticeIcon;
    /**
     * Builds each tab fragment on demand from its tag; any tag other than HOME_TAG or STORE_TAG
     * yields null.
     */
    private final FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getFragmentManager(), new FragmentFactory<String, Fragment>() {
        @Override
        public Fragment create(String args) {
            if (HOME_TAG.equals(args)) {
                LiveHomeFragment2 fragment = new LiveHomeFragment2();
                Bundle bundle = new Bundle();
                // Reads fromHome when the fragment is built, not when the switcher is declared, so
                // the value assigned in onCreate is the one used.
                bundle.putBoolean("need_show_merchant_change_enter", fromHome);
                fragment.setArguments(bundle);
                return fragment;
            } else if (STORE_TAG.equals(args)) {
                return new ShopFragment();
            } else {
                return null;
            }
        }
    });

    private static final String HOME_TAG = "home";
    private static final String STORE_TAG = "shop";
    /**
     * Keys from loadBizKeys, kept so they can be merged with the later permission response; a null
     * response leaves the previous value.
     */
    private String permissionKeys;

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * Remembers the last create-tip event so switching back to the home tab can restore the notice
     * icon.
     */
    private Boolean showCreateTip = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 24 and above, writes a hidden DecorView field through reflection to make the
        // status bar tint transparent; any failure is swallowed so the activity still starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Remove the system's semi-transparent status bar tint
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
            } catch (Exception ignored) {
            }
        }
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the @Subscribe handlers below never
        // receive events.
        EventBusHelper.getDefault().register(this);
        updateTrackingParams();
        LiveAnalytics.trackPage("homeApp");
        roomPresenter = new ChooseLSRoomPresenter();
        roomPresenter.attachView(this);
        statusBarHelper = new StatusBarHelper(this);
        statusBarHelper.setImmersive(true);
        statusBarHelper.setLightStatusBar(true);
        // An absent extra defaults to 1, so a plain launch counts as coming from home.
        fromHome = getIntent().getIntExtra("enter_from", 1) == 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarTranslucent(true);
        }
        setContentView(R.layout.activity_live_main);
        
        // Both tabs share one container; the home tab is shown first, matching the tab styling the
        // layout starts with.
        fragmentSwitcher.addFragment(R.id.fl_page_container, HOME_TAG);
        fragmentSwitcher.addFragment(R.id.fl_page_container, STORE_TAG);
        fragmentSwitcher.showFragment(HOME_TAG);

        this.homeLine = findViewById(R.id.homeLine);
        this.storeLine = findViewById(R.id.storeLine);

        this.homeTab = findViewById(R.id.tv_home_page);
        homeTab.setOnClickListener(this);
        this.shopTab = findViewById(R.id.tv_small_store);
        shopTab.setOnClickListener(this);

        createLiveButton = findViewById(R.id.btn_create_live_session);
        createLiveButton.setOnClickListener(this);
        createNoticeIcon = findViewById(R.id.ivCreateNotice);
        createNoticeIcon.setOnClickListener(this);
        // Moves the notice icon 20 pixels up and back every 800 ms, reversing forever until
        // onDestroy cancels it.
        guideAnimator = ObjectAnimator.ofFloat(createNoticeIcon, "translationY", -20);
        guideAnimator.setDuration(800);
        guideAnimator.setRepeatCount(ValueAnimator.INFINITE);
        guideAnimator.setRepeatMode(ValueAnimator.REVERSE);
        guideAnimator.start();

        // Starts the permission chain: onPermissionKeysLoaded stores these keys, then requests the
        // business permissions that are merged in onBizPermissionLoaded.
        presenter.loadBizKeys();
        showWarningDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        // The animator repeats indefinitely, so it is cancelled here rather than left running
        // after the activity is gone.
        if (guideAnimator != null) {
            guideAnimator.cancel();
        }
    }

    // Back key sends the app to the launcher instead of finishing this activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Sends the user to the launcher rather than finishing, so this activity stays in the
        // task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent main = new Intent("android.intent.action.MAIN");
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.addCategory("android.intent.category.HOME");
            startActivity(main);
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Reuses the running activity: tracking params and permissions are reloaded, both fragments
     * are reset, and the notice dialog is shown again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateTrackingParams();
        presenter.loadBizKeys();

        LiveHomeFragment2 homeFragment = (LiveHomeFragment2) fragmentSwitcher.findFragment(HOME_TAG);
        if (homeFragment != null) {
            homeFragment.reset();
            // Uses the new intent's extra directly; the fromHome field keeps the value read in
            // onCreate.
            homeFragment.setHeaderVisibility(intent.getIntExtra("enter_from", 1) == 1);
        }
        ShopFragment shopFragment = (ShopFragment) fragmentSwitcher.findFragment(STORE_TAG);
        if (shopFragment != null) {
            shopFragment.refreshData(null);
            shopFragment.reload();
        }
        showWarningDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
    }

    @Override
    public void onBtnClick(View view) {
        super.onBtnClick(view);
        if (view.getId() == R.id.tv_home_page) {
            // Tabs record their state in view tags, "checked" or "uncheck"; re-selecting the
            // current tab does nothing.
            if ("checked".equals(homeTab.getTag())) {
                return;
            }
            createNoticeIcon.setVisibility(showCreateTip ? View.VISIBLE : View.GONE);
            homeTab.setTextColor(getResources().getColor(R.color.white));
            homeLine.setVisibility(View.VISIBLE);
            storeLine.setVisibility(View.GONE);
            shopTab.setTextColor(getResources().getColor(R.color.color_99));
            homeTab.setTag("checked");
            shopTab.setTag("uncheck");
            fragmentSwitcher.showFragment(HOME_TAG);
        } else if (view.getId() == R.id.tv_small_store) {
            showShopTab();
        } else if (view.getId() == R.id.btn_create_live_session || view.getId() == R.id.ivCreateNotice) {
            // With a version code of 4 the click only shows a toast and returns before the button
            // is disabled.
            boolean liveVersion = UserSettings.getInstance().getVersionCode() == 4;
            if (liveVersion) {
                showToast("暂无操作权限");
                return;
            }
            LiveAnalytics.trackEvent("homeApp", "create_click", null);
            // Disabled to block repeat taps while the request chain runs; every callback that ends
            // the chain, including errors, re-enables it.
            createLiveButton.setEnabled(false);
            if (!BizPermissions.getInstance().isAnchorCreate()) {
                showToast("暂无创建直播权限");
                createLiveButton.setEnabled(true);
                return;
            }
            // Continues in onPhoneBound.
            presenter.checkPhoneBound();
        }
    }

    /**
     * Any Boolean posted on the bus lands here; the icon stays hidden while the shop tab is
     * checked, but the flag is kept for the next switch to home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowCreateTip(Boolean show) {
        this.showCreateTip = show;
        createNoticeIcon.setVisibility(show && !"checked".equals(shopTab.getTag()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from onCreate and onNewIntent; a missing merchant writes an empty bizType, then the
     * SDK session is stopped after its params are updated.
     */
    private void updateTrackingParams() {
        MerchantVo merchant = SessionManager.getInstance().getMerchant();
        CommonParams.getInstance().put("bizType", merchant != null ? merchant.getBizType() : "");
        CommonParams.getInstance().put("wid", UserSettings.getInstance().getLastTime());
        CommonParams.getInstance().put("pid", UserSettings.getInstance().getSessionStart());
        CommonParams.getInstance().put("storeId", UserSettings.getInstance().getLoginTime());
        LiveSdk.getInstance().putParam("wid", UserSettings.getInstance().getLastTime());
        LiveSdk.getInstance().putParam("pid", UserSettings.getInstance().getSessionStart());
        LiveSdk.getInstance().stopSession();
    }

    /**
     * Shows the guide at most once: the stored flag is set before showing, so a second collection
     * is ignored even if this dialog is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetViewCollected(List<TargetViewMsg> targetViewMsgs) {
        LiveLogger.debug("onTargetViewCollected: " + targetViewMsgs.toString());
        if (!LocalStorage.getBoolean("key_live_use_guide")) {
            LocalStorage.put("key_live_use_guide", true);
            showGuide(targetViewMsgs);
        }
    }

    /**
     * Any String posted on the bus triggers this; checkShopState still runs when showShopTab
     * returns early for version code 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckShopState(String s) {
        showShopTab();
        ShopFragment shopFragment = (ShopFragment) fragmentSwitcher.findFragment(STORE_TAG);
        if (shopFragment != null) {
            shopFragment.checkShopState();
        }
    }

    /**
     * Mutates the caller's list: the shop tab target goes first and the create button last, then
     * the whole list is sent to the dialog as JSON under "target".
     */
    private void showGuide(List<TargetViewMsg> targetViewMsgs) {
        targetViewMsgs.add(0, GuideTargetBuilder.build(this, shopTab, R.drawable.icon_text_store,
                R.drawable.guide_notice_store, R.id.guide_owner_store, TargetViewMsg.Direction.TOP));
        targetViewMsgs.add(GuideTargetBuilder.build(this, createLiveButton, R.drawable.icon_main_create_live_streaming_normal,
                R.drawable.guide_create_live, R.id.guide_create_live, TargetViewMsg.Direction.TOP));
        Bundle bundle = new Bundle();
        bundle.putString("target", new Gson().toJson(targetViewMsgs));
        GuideDialogFragment guideDialogFragment = new GuideDialogFragment();
        guideDialogFragment.setArguments(bundle);
        // Not cancelable, so the user must step through the guide instead of dismissing it.
        guideDialogFragment.setCancelable(false);
        guideDialogFragment.show(getSupportFragmentManager(), "guide");
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean translucent) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (translucent) {
            // Sets or clears only the translucent-status bit, leaving the other window flags
            // untouched.
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            lp.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setAttributes(lp);
    }

    @Override
    public void onPhoneBound(Boolean result) {
        createLiveButton.setEnabled(true);
        // A null result is treated like false and shows the notice dialog instead of continuing.
        if (null != result && result) {
            presenter.preCheckCreateLive(SessionManager.getInstance().getAccount().getPhone());
        } else {
            showWarningDialog();
        }
    }

    @Override
    public void onPreCheckResult(CreateLSPreCheckResp checkResult) {
        createLiveButton.setEnabled(true);
        if (checkResult.getPass() != null && checkResult.getPass()) {
            if (checkResult.getAnchorIds() != null && checkResult.getAnchorIds().size() > 0) {
                anchorId = checkResult.getAnchorIds().get(0);
                roomPresenter.loadRooms(1, 10);
            } else {
                showToast("未获取到主播ID");
                createLiveButton.setEnabled(true);
            }
        } else if (checkResult.getBlockProcess() != null) {
            // Codes 2 and 3 share one message; 7 opens the agreement screen with request 1083,
            // whose OK result reruns the pre-check; codes not listed get a generic failure toast.
            switch (checkResult.getBlockProcess()) {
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
                    startActivityForResult(new Intent(this, LiveAgreementActivity.class), 1083);
                    break;
                case 9:
                    showToast("主播认证审核未通过，请联系管理员");
                    break;
                case 10:
                    showToast("暂无直播权限");
                    break;
                case 11:
                    showToast("请电脑端创建直播间");
                    break;
                default:
                    showToast("创建直播失败");
                    break;
            }
            createLiveButton.setEnabled(true);
        }

    }

    @Override
    public void onRoomListLoaded(PagedResponse<LiveRoomResp> listPageResult) {
        // Only the total count gates the launch; if the page list is empty or its first room id is
        // null the activity still starts, just without a room id extra.
        if (listPageResult.getTotalCount() > 0) {
            Intent intent = new Intent(this, CreateLiveSessionActivity.class);
            if (anchorId != null) {
                intent.putExtra("anchor_id", (anchorId).longValue());
            }

            if (listPageResult.getPageList() != null && listPageResult.getPageList().size() > 0
                    && listPageResult.getPageList().get(0).getRoomId() != null) {
                // Only the first room on the page is used; for example, with 3 rooms the first
                // one's id is sent.
                intent.putExtra("live_room_id", listPageResult.getPageList().get(0).getRoomId().longValue());
            }

            startActivityForResult(intent, 103);
            createLiveButton.setEnabled(true);
        } else {
            showToast("没有获取到直播间");
            createLiveButton.setEnabled(true);
        }
    }

    private void showCertificationTip() {
        // Keeps a single dialog instance and skips show while it is already visible, so repeated
        // certification results do not stack dialogs.
        if (certificationDialog == null) {
            certificationDialog = new CertificationTipDialog();
        }
        if (!certificationDialog.isVisible()) {
            certificationDialog.show(getFragmentManager(), "CertificationTipDialog");
        }
    }

    /**
     * Shown on create, on each new intent and when the phone is not bound; the button label and
     * click action depend on whether the version code is 4.
     */
    private void showWarningDialog() {
        String content = "尊敬的各位小店用户，由于相关政策原因，直播小店将于2022年7月15日进行下线，届时将不再提供直播服务，为了保障您的资金安全，请尽快于7月15日23：59分前对账户余额进行全额提现！ 感谢您这段时间的支持，如有进一步的业务需要，详情可电话12345678咨询微商城解决方案。";
         DialogHelper2.show(getFragmentManager(), "温馨提示", content, "", UserSettings.getInstance().getVersionCode()==4?"我知道了":"立即提现", null, new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // For version code 4 the click only closes the dialog; otherwise it opens the
                 // shop tab and asks the shop fragment to check its state.
                 if (UserSettings.getInstance().getVersionCode() != 4) {
                     showShopTab();
                     ShopFragment shopFragment = (ShopFragment) fragmentSwitcher.findFragment(STORE_TAG);
                     if (shopFragment != null) {
                         shopFragment.checkShopState();
                     }
                 }
             }
         });
    }

    @Override
    public void onRequestError(String msg) {
        showToast(msg);
        createLiveButton.setEnabled(true);
    }

    private void showShopTab() {
        // Version code 4 blocks the shop tab entirely, both from the tab click and from the
        // callers that switch here.
        boolean liveVersion = UserSettings.getInstance().getVersionCode() == 4;
        if (liveVersion) {
            showToast("暂无操作权限");
            return;
        }
        if ("checked".equals(shopTab.getTag())) {
            return;
        }
        createNoticeIcon.setVisibility(View.GONE);
        shopTab.setTextColor(getResources().getColor(R.color.white));
        homeTab.setTextColor(getResources().getColor(R.color.color_99));
        homeLine.setVisibility(View.GONE);
        storeLine.setVisibility(View.VISIBLE);
        shopTab.setTag("checked");
        homeTab.setTag("uncheck");
        LiveAnalytics.trackPage("shopApp");
        fragmentSwitcher.showFragment(STORE_TAG);
    }

    @Override
    public void onLoadingHide(String msg) {
        presenter.loadBizPermissions();
    }

    @Override
    public void onPermissionKeysLoaded(BizPermissionResp resp) {
        this.permissionKeys = resp != null ? resp.getKeys() : this.permissionKeys;
        presenter.loadBizPermissions();
    }

    @Override
    public void onBizPermissionLoaded(BizPermissionResp resp) {
        // Merges the two key sets with ";": keys "a;b" and response "c" give "a;b;c"; a null or
        // empty response keeps "a;b"; empty stored keys give just the response keys.
        String finalPermissions = resp == null ? permissionKeys : (TextUtils.isEmpty(resp.getKeys()) ? this.permissionKeys
                : (TextUtils.isEmpty(permissionKeys) ? resp.getKeys() : permissionKeys + ";" + resp.getKeys()));
        Log.i("新======", String.valueOf(finalPermissions));
        BizPermissions.getInstance().savePermissions(finalPermissions);
        ShopFragment shopFragment = (ShopFragment) fragmentSwitcher.findFragment(STORE_TAG);
        if (shopFragment != null) {
            shopFragment.onPermissionsUpdated();
        }
    }

    @Override
    public void onShopPermissionChanged(String shopPermission) {
        // Saves only the keys from loadBizKeys, without merging in the business permissions.
        BizPermissions.getInstance().savePermissions(permissionKeys);
        ShopFragment shopFragment = (ShopFragment) fragmentSwitcher.findFragment(STORE_TAG);
        if (shopFragment != null) {
            shopFragment.onPermissionsUpdated();
        }
    }

    @Override
    public void onMessageError(CharSequence message) {
        super.onMessageError(message);
        createLiveButton.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            LiveHomeFragment2 homeFragment = (LiveHomeFragment2) fragmentSwitcher.findFragment(HOME_TAG);
            ShopFragment shopFragment = (ShopFragment)fragmentSwitcher.findFragment(STORE_TAG);
            switch (requestCode) {
                case 1083:
                case 1097:
                     presenter.preCheckCreateLive(SessionManager.getInstance().getAccount().getPhone());
                    break;
                case 103://创建直播
                    homeFragment.refresh();
                    break;
                case 2000:
                    if (homeFragment != null) {
                        homeFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    if (shopFragment != null) {
                        shopFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

}
