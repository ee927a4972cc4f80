/*
 * Lets the logged-in account pick a merchant from a paged list, writes the choice into
 * SessionManager and routes to the matching next screen. onCreate first copies the current
 * merchant and store so that restoreLoginData can put them back if the user leaves without
 * finishing a store choice. The "can_go_back" intent flag decides whether back navigation and the
 * account-switch button are available. initNaviBar has to run before the first search because it
 * fills accountPhone, which every searchMerchants call sends. The presenter answers through
 * showMerchants, onLogoutResult and onCheckManagedInfo.
 */
package com.wellatra.livemanager.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livebase.base.vo.StoreVo;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.home.activity.LiveMainActivity;
import com.wellatra.livemanager.home.activity.SaaSLiveMainActivity;
import com.wellatra.livemanager.network.contract.ChooseMerchantContract$Presenter;
import com.wellatra.livemanager.network.presenter.MerchantPresenter;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.MerchantDataVo;
import com.wellatra.livemanager.response.StartLiveResultVo;
import com.wellatra.livemanager.response.UserManagedInfoResp;
import com.wellatra.routerannotation.Router;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BizPermissions;
import unnamed.ChooseMerchantView;
import unnamed.ColorDividerDecoration;
import unnamed.CommonParams;
import unnamed.DensityUtils;
import unnamed.DialogHelper2;
import unnamed.MerchantAdapter;
import unnamed.Navigator;
import unnamed.NavigationUtils;
import unnamed.NullSafe;
import unnamed.RecyclerViewBuilder;
import unnamed.SessionManager;
import unnamed.StringHolder;
import unnamed.UserSettings;

@Router
@PresenterInject(MerchantPresenter.class)
public class ChooseMerchantActivity extends MvpBaseActivity<ChooseMerchantContract$Presenter> implements ChooseMerchantView {

    public PullRecyclerView merchantList;
    public MerchantAdapter merchantAdapter;
    public LinearLayout emptyView;
    public Button createButton;
    public TextView logoffView;
    public int pageIndex = 1;
    /**
     * When false, the back key and the left navigation button do not leave this screen, and the
     * account-switch button is hidden.
     */
    public boolean canGoBack = false;

    public MerchantVo selectedMerchant;

    /**
     * Session merchant and store as they were when this screen opened, read back by
     * restoreLoginData.
     */
    public MerchantVo originalMerchant;
    public StoreVo originalStore;
    public String accountPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant);

        Log.i("ChooseMerchantActivity", "============开始数据");
        originalMerchant = SessionManager.getInstance().getMerchant();
        originalStore = SessionManager.getInstance().getStore();

        canGoBack = getIntent().getBooleanExtra("can_go_back", false);

        SessionManager.getInstance().setEnterFrom(this, 1);

        initViews();
        initNaviBar();
        // accountPhone has just been set by initNaviBar; the first request is page 1.
        presenter.searchMerchants(accountPhone, pageIndex);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int id = v.getId();
        if (id == R.id.btn_crate) {
            WebViewActivity.startWebView(this, "示例直播", "http://www.live-vendor.example/topic/live?channelSource", true);
        } else if (id == R.id.tv_logoff) {
            // The logoff text view starts a presenter request rather than opening LogoffActivity
            // directly.
            presenter.loadMerchants();
        }
    }

    @Override
    public void onNaviLeftClick(View view) {
        // Without canGoBack the left button does nothing; with it, the earlier session data is
        // restored first.
        if (canGoBack) {
            restoreLoginData();
            super.onNaviLeftClick(view);
        }
    }

    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);

        StringBuilder builder = new StringBuilder("您当前登录的账号是:")
                .append(accountPhone)
                .append("\n确定要切换账号登录吗？");
        // The "确定切换" button calls loadSelectedMerchant on the presenter; the cancel button has no
        // listener and only closes the dialog.
        DialogHelper2.show(getFragmentManager(), "温馨提示", builder, "确定切换", "取消",
                v -> presenter.loadSelectedMerchant(), null);

    }

    public final void initViews() {
        emptyView = findViewById(R.id.ll_no_data);
        merchantList = findViewById(R.id.rvMerchant);
        createButton = findViewById(R.id.btn_crate);
        logoffView = findViewById(R.id.tv_logoff);
        createButton.setOnClickListener(this);
        logoffView.setOnClickListener(this);
        merchantAdapter = new MerchantAdapter(this);
        merchantAdapter.setOnItemClickListener((merchant, position) -> {
            // Entries whose pidStat is 20 ignore clicks.
            if (merchant.getPidStat() != 20) {
                selectedMerchant = merchant;
                // 设置CommonParams中的业务类型
                CommonParams.getInstance().put("bizType", merchant.getBizType());
                // Entries from the list that showMerchants marks as small stores skip store
                // selection: permissions are cleared, a head store is built from the merchant's
                // pid, storeId, shop name and privilege type, and LiveMainActivity is opened with
                // type 1 before this screen finishes.
                if (selectedMerchant.isLiveSmallStore()) {
                    showToast("小店已下线");
                    BizPermissions.getInstance().savePermissions(null);
                    SessionManager.getInstance().applyMerchant(selectedMerchant);
                    StoreVo store = new StoreVo();
                    store.setPid(selectedMerchant.getPid());
                    store.setHead(true);
                    store.setStoreId(selectedMerchant.getStoreId());
                    store.setStoreName(selectedMerchant.getShopName());
                    store.setPrivilegeType(selectedMerchant.getPrivilegeType());
                    StringHolder.setValue("XYECommerce");
                    SessionManager.getInstance().applyStore(store);
                    ActivityNavigator.startWithType(this, LiveMainActivity.class, 1);
                    finish();
                } else {
                    routeAfterSelect();
                }
            }
        });
        RecyclerViewBuilder recyclerBuilder = RecyclerViewBuilder.from(this)
                .attach(merchantList, new ColorDividerDecoration(getResources().getColor(R.color.colorPrimary),
                        DensityUtils.dpToPx(this, 15), 0, 0, 0));
        recyclerBuilder.setAdapter(merchantAdapter);
        // Pull-to-refresh is off, so in practice only load-more changes pageIndex; onRefresh stays
        // wired and would restart at page 1.
        recyclerBuilder.setRefreshEnabled(false);
        recyclerBuilder.setLoadMoreEnabled(true);
        recyclerBuilder.setEmptyLayout(R.layout.ls_live_empty_view);
        recyclerBuilder.setRefreshListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.searchMerchants(accountPhone, pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex += 1;
                presenter.searchMerchants(accountPhone, pageIndex);
            }
        });
    }

    @Override
    public void showMerchants(MerchantDataVo merchantData) {
        if (merchantData == null) {
            showToast("数据为空");
            return;
        }
        int pageJumpType = merchantData.getJumpPageType();
        // A response counts as non-empty when either the small-store list or the regular results
        // contain an item.
        if ((merchantData.getResults() != null && merchantData.getResults().size() > 0) || (merchantData.getList() != null && merchantData.getList().size() > 0)) {
            emptyView.setVisibility(View.GONE);
            // On page 1 the small-store entries are flagged and placed ahead of the regular
            // results; later pages append only getResults, so the small-store list is used only on
            // the first page.
            if (pageIndex == 1) {
                List<MerchantVo> finaldata = new ArrayList<>();//合并集合
                if (merchantData.getList() != null && merchantData.getList().size() > 0) {//微店列表不为空.
                    for (MerchantVo vo:merchantData.getList()){
                        vo.setLiveSmallStore(true);
                    }
                    finaldata.addAll(merchantData.getList());
                }
                if (merchantData.getResults() != null && merchantData.getResults().size() > 0){
                    finaldata.addAll(merchantData.getResults());
                }
                merchantAdapter.setData(finaldata);
            } else {
               if (!NullSafe.isEmptyList(merchantData.getResults())){
                   merchantAdapter.addData(merchantData.getResults());
               }
            }
            merchantAdapter.notifyDataSetChanged();
            if (pageIndex == 1) {
                merchantList.refreshComplete();
            }
            // Paging stops on the server's hasNext flag; at the end, the no-more hint is hidden
            // when the adapter is empty.
            if (merchantData.isHasNext()) {
                merchantList.loadMoreComplete(false);
            } else {
                merchantList.loadMoreComplete(true);
                merchantList.setHideNoLoadMoreHint(merchantAdapter.getItemCount() == 0);
            }
        } else {
            // Both lists empty: page 1 shows the empty view, and a later page just marks the end
            // of paging.
            merchantList.refreshComplete();
            if (pageIndex == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                merchantList.loadMoreComplete(true);
            }
        }
        //这里要给出提示了，存在没有恢复的直播间
        if (merchantData.getLivingRoomIdWos() != null && merchantData.getLivingRoomIdWos().getRoomId() != null) {
            DialogHelper2.show(getFragmentManager(), "温馨提示", "你有一场直播因异常退出已被暂停", null, "我知道了",
                    null,
                    v -> presenter.bindMerchant(UserSettings.getInstance().getLoginTime(),
                            merchantData.getLivingRoomIdWos().getRoomId(), 3L, merchantData.getLivingRoomIdWos().isNewSystem()));
        }

    }

    @Override
    public void onLogoutResult(LogoutVo logout) {
        // Only a successful logout clears the session and opens the one-key login screen.
        if (logout != null && logout.isResult()) {
            SessionManager.getInstance().clear();
            NavigationUtils.startActivitySafely(this, OneKeyLoginActivity.class);
        }
    }

    @Override
    public void onStartLiveResult(StartLiveResultVo response) {

    }

    /**
     * A null bosId keeps routing on this screen: a merchant with stores goes on to
     * ChooseStoreActivity and this screen stays in the stack, while one without stores is applied
     * and opens SaaSLiveMainActivity, then finishes. A non-null bosId hands off to Navigator.
     * Every branch resets the session store to null.
     */
    public final void routeAfterSelect() {
        //bosId为空时，统一使用此页面信息；bosId不为空则走组合路由
        if(selectedMerchant.getBosId() == null){
            if (selectedMerchant.isHasStore()) {
                SessionManager.getInstance().setMerchant(selectedMerchant);
                SessionManager.getInstance().applyStore(null);
                NavigationUtils.startActivitySafely(this, ChooseStoreActivity.class);
            } else {
                SessionManager.getInstance().applyMerchant(selectedMerchant);
                SessionManager.getInstance().applyStore(null);
                ActivityNavigator.start(this, SaaSLiveMainActivity.class);
                finish();
            }
        }else {
            SessionManager.getInstance().setMerchant(selectedMerchant);
            SessionManager.getInstance().applyStore(null);
            Navigator.navigate(this);
        }
    }

    public final void initNaviBar() {
        mNaviBarHelper.setTitle("选择店铺");
        mNaviBarHelper.setRightText(this.getResources().getString(R.string.exchang_account),
                this.getResources().getColor(R.color.color_686ADB));
        mNaviBarHelper.setRightVisibility(canGoBack ?
                View.VISIBLE : View.GONE);
        // accountPhone is read from the session account here and later used for searches and the
        // switch-account dialog.
        accountPhone = SessionManager.getInstance().getAccount().getPhone();
    }

    @Override
    public void onCheckManagedInfo(List<UserManagedInfoResp> list) {
        // Any returned managed-info entry blocks account cancellation with a dialog; an empty or
        // null list opens LogoffActivity.
        if (list != null && list.size() > 0) {
            DialogHelper2.show(getFragmentManager(), "温馨提示",
                    "检测到您的账号与店铺有绑定关系，请先联系店铺管理员解除您的账号与店铺的绑定关系",
                    null, "我知道了", null, null);
        } else {
            NavigationUtils.startActivitySafely(this, LogoffActivity.class);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed with a toast when canGoBack is false; back when allowed, and
        // every other key, first runs restoreLoginData and then the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack) {
            showToast(getResources().getString(R.string.notice_choose_merchant));
            return true;
        } else {
            restoreLoginData();
            return super.onKeyDown(keyCode, event);
        }
    }


    public final void restoreLoginData() {

        Log.i("ChooseMerchantActivity", "============恢复数据");
        // Restores only while the session has no store, as after routeAfterSelect cleared it, so a
        // store already applied by the small-store path is kept.
        if (SessionManager.getInstance().getStore() == null) {
            Log.i("ChooseMerchantActivity", "============开始恢复");
            SessionManager.getInstance().applyMerchant(originalMerchant);
            SessionManager.getInstance().applyStore(originalStore);
        }
    }
}
