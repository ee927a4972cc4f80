/*
 * Lets a logged-in account choose which merchant to work under, then routes to the next screen.
 * The list is loaded in pages by the account phone. The first page may place one "live small
 * store" entry on top of the regular merchants. Picking an entry saves the merchant in
 * LoginSession, and the app then opens store choice, the SaaS main screen, or the live main
 * screen. canGoBack, read from the intent, decides whether back and the switch-account button are
 * available. jumpPageType from the latest response decides whether a small store may be created.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.livemanager.activity.ChooseStoreActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.media.network.contract.ChooseMerchantContract$Presenter;
import com.wellatra.media.network.presenter.MerchantPresenter;
import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogHelper;
import unnamed.AppConfig2;
import unnamed.ActivityNavigator2;
import unnamed.BizPermissions;
import unnamed.ChannelConfig;
import unnamed.DensityUtil;
import unnamed.DividerDecoration;
import unnamed.ListUtils;
import unnamed.LoginSession;
import unnamed.MerchantAdapter;
import unnamed.MerchantView;
import unnamed.PaySdkFacade;
import unnamed.PreferenceUtils;
import unnamed.RecyclerViewBuilder;

@PresenterInject(MerchantPresenter.class)
public class ChooseMerchantActivity extends MvpBaseActivity<ChooseMerchantContract$Presenter> implements MerchantView {
    /**
     * Current merchant page, starting at 1; only load-more changes it in the shown flow.
     */
    public int pageNum = 1;
    public PullRecyclerView recyclerView;
    public ImageView emptyImage;
    public MerchantAdapter merchantAdapter;
    public MerchantVo selectedMerchant;
    public LinearLayout createStoreLayout;
    /**
     * When false, the back key and the left navigation icon are both blocked, and the
     * switch-account button is hidden.
     */
    public boolean canGoBack;
    public String phone;
    /**
     * Stays -1 until the first response arrives; the value 4 blocks creating a small store.
     */
    public int jumpPageType = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_merchant);
        canGoBack = getIntent().getBooleanExtra("can_go_back", false);
        // The activity stack is cleared on entry, which is why leaving is gated by canGoBack
        // instead of always being allowed.
        ActivityNavigator2.clearActivities();
        initTitleBar();
        initMerchantList();
        // initTitleBar must run first, because it sets the phone used by this request.
        presenter.loadMerchantList(phone, pageNum);
    }


    @Override
    public void onNaviLeftClick(View v) {
        if (canGoBack) {
            super.onNaviLeftClick(v);
        }
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        StringBuilder sb = new StringBuilder();
        sb.append("您当前登录的账号是:").append(phone).append("\n").append("确定要切换账号登录吗？");
        // Confirming asks the presenter for merchant info; cancel has no action. The prompt shows
        // the phone currently logged in.
        AlertDialogHelper.show(getFragmentManager(), "温馨提示", sb, "确定切换", "取消", view -> {
            presenter.loadMerchantInfo();
        }, null);
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.btn_create_live_small_store:
                // With jumpPageType 4, a notice is shown and no status request is made.
                if (jumpPageType == 4) {
                    AlertDialogHelper.show(getFragmentManager(), "温馨提示", getResources().getString(R.string.cannot_create_small_store),
                            null, "我知道了", null, null);
                    return;
                }
                presenter.loadMerchantStatus();
                break;
        }

    }

    public final void initTitleBar() {
        naviBar.setLeftIcon(R.drawable.icon_common_back);
        naviBar.setTitle("选择店铺");
        naviBar.setRightText(getResources().getString(R.string.exchang_account), getResources().getColor(R.color.color_686ADB));
        naviBar.setRightVisibility(canGoBack ? View.VISIBLE : View.GONE);
        // Every list request, including load-more, uses the phone read here.
        phone = LoginSession.getInstance().getAccount().getPhone();
    }

    public final void initMerchantList() {
        emptyImage = (ImageView) findViewById(R.id.ivNoLive);
        createStoreLayout = (LinearLayout) findViewById(R.id.ll_create_live_store);
        createStoreLayout.setVisibility(View.GONE);
        recyclerView = (PullRecyclerView) findViewById(R.id.rvMerchant);
        merchantAdapter = new MerchantAdapter(this);
        merchantAdapter.setOnItemClickListener((data, position) -> {
            // Entries with pidStat 20 ignore taps entirely; selectedMerchant keeps its previous
            // value.
            if (data.getPidStat() == 20) {
                return;
            }
            selectedMerchant = data;
            // bizType is saved for every accepted selection, before the two routes split.
            AppConfig2.getInstance().putValue("bizType", selectedMerchant.getBizType());

            // Regular merchants go through routeAfterSelect. The small-store entry instead builds
            // a head store from the merchant's own pid, store id and shop name, fixes privilege
            // and scene type to 1, sets the channel, saves everything and opens LiveMainActivity
            // with enter_from 1.
            if (!selectedMerchant.isLiveSmallStore()) {
                routeAfterSelect();
            } else {
                BizPermissions.getInstance().updatePermissions(null);
                LoginSession.getInstance().saveMerchant(this, selectedMerchant);
                LoginSession.getInstance().saveAccount(this);

                StoreVo vo = new StoreVo();
                vo.setPid(selectedMerchant.getPid());
                vo.setHead(true);
                vo.setStoreId(selectedMerchant.getStoreId());
                vo.setStoreName(selectedMerchant.getShopName());
                vo.setPrivilegeType(1);
                vo.setSceneType(1);
                ChannelConfig.setChannel("XYECommerce");

                LoginSession.getInstance().saveStore(this, vo);
                LoginSession.getInstance().saveAccount(this);

                Intent intent = new Intent(this, LiveMainActivity.class);
                intent.putExtra("enter_from", 1);
                LoginSession.getInstance().saveEnterFrom(this, 1);
                startActivity(intent);
                finish();
            }
        });
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .attach(recyclerView, new DividerDecoration(getResources().getColor(R.color.colorPrimary), DensityUtil.dp2px(this, 15), 0, 0, 0));
        builder.setAdapter(merchantAdapter);
        // Pull-to-refresh is off, so later pages come only from load-more.
        builder.setRefreshEnabled(false);
        builder.setLoadMoreEnabled(true);
        builder.setEmptyView(R.layout.ls_live_empty_view);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {

                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        presenter.loadMerchantList(phone, pageNum);
                    }

                    @Override
                    public void onLoadMore() {
                        pageNum++;
                        presenter.loadMerchantList(phone, pageNum);
                    }
                });
    }

    public final void routeAfterSelect() {
        BizPermissions.getInstance().updatePermissions(null);
        LoginSession.getInstance().saveMerchant(this, selectedMerchant);
        LoginSession.getInstance().saveAccount(this);
        // The session store and the saved store key are cleared, so a store chosen under an
        // earlier merchant does not carry over.
        LoginSession.getInstance().setStore(null);
        PreferenceUtils.putString(this, "SP_KEY_STORE", "");
        // With stores, ChooseStoreActivity opens and this screen stays on the stack; without
        // stores, the SaaS main screen opens and this one finishes.
        if (selectedMerchant.isHasStore()) {
            ActivityNavigator2.start(this, ChooseStoreActivity.class);
        } else {
            LoginSession.getInstance().saveAccount(this);
            ActivityNavigator2.start(this, SaaSLiveMainActivity.class);
            finish();
        }
    }

    @Override
    public void onMerchantListLoaded(MerchantDataVo dataVo) {
        // Updated from every page, so the check in onBtnClick uses the latest response.
        jumpPageType = dataVo.getJumpPageType();
        if (pageNum == 1) {
            // Only the first page decides whether the create-store panel is shown.
            if (dataVo.isNeedCreateLive()) {
                createStoreLayout.setVisibility(View.VISIBLE);
            } else {
                createStoreLayout.setVisibility(View.GONE);
            }
        }
        // A page counts as non-empty if either the regular results or the small-store list has
        // items.
        if ((dataVo.getResults() != null && dataVo.getResults().size() > 0) ||
                (dataVo.getList() != null && dataVo.getList().size() > 0)) {
            if (pageNum == 1) {
                List<MerchantVo> merchantVoList = new ArrayList<>();
                // Only the first small-store item is used, and it is flagged and placed first. For
                // example, a list [A, B] and results [C, D] give [A (small store), C, D].
                if (dataVo.getList() != null && dataVo.getList().size() > 0) {
                    MerchantVo vo = dataVo.getList().get(0);
                    vo.setLiveSmallStore(true);
                    merchantVoList.add(vo);
                }
                if (dataVo.getResults() != null && dataVo.getResults().size() > 0) {
                    merchantVoList.addAll(dataVo.getResults());
                }
                merchantAdapter.setData(merchantVoList);
            } else {
                // Later pages append regular results only; the small-store list is ignored after
                // page 1.
                if (!ListUtils.isEmpty(dataVo.getResults())) {
                    merchantAdapter.addData(dataVo.getResults());
                }
            }
            merchantAdapter.refreshData();
            if (pageNum == 1) {
                recyclerView.refreshComplete();
            }
            if (dataVo.isHasNext()) {
                recyclerView.loadMoreComplete(false);
            } else {
                recyclerView.loadMoreComplete(true);
                // The "no more" hint is hidden when the adapter holds no rows at all.
                recyclerView.setHideNoLoadMoreHint(merchantAdapter.getDataCount() == 0);
            }
        } else {
            // An empty response ends the refresh, and on a later page the load-more too.
            recyclerView.refreshComplete();
            if (pageNum > 1) {
                recyclerView.loadMoreComplete(true);
            }
        }
    }

    @Override
    public void onLogout(LogoutVo logoutVo) {
        // The session is cleared only on a positive result. The next screen is then chosen when
        // the pay SDK reports back: status 1022 opens one-key login, and any other status opens
        // register-and-login.
        if (logoutVo != null && logoutVo.isResult()) {
            LoginSession.getInstance().clearSession(BaseApplication.getInstance());
            PaySdkFacade.getInstance().addListener((status, message) -> {
                if (status == 1022) {
                    ActivityNavigator2.start(this, OneKeyLoginActivity.class);
                } else {
                    ActivityNavigator2.start(this, RegisterAndLoginActivity.class);
                }
            });
        }
    }

    @Override
    public void onSmallStoreCreated(MerchantVo vo) {
        // The list is reloaded so that the newly created store appears in it.
        recyclerView.refresh();
    }

    @Override
    public void showNotice(String msg) {
        // The dialog has only a dismiss button, and its callback does nothing.
        AlertDialogHelper.show(getFragmentManager(), "温馨提示", msg,
                null, "我知道了", null, v -> {

                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without canGoBack, the back key is consumed and a reminder toast is shown, so the user
        // must choose a merchant.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canGoBack) {
            showToast(getResources().getString(R.string.notice_choose_merchant));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
