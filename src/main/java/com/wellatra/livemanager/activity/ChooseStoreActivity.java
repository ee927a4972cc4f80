/*
 * Lists the stores of the merchant chosen earlier, page by page, and, after a store is clicked,
 * asks the presenter about it. The clicked store is kept in selectedStore, which
 * onPermissionResult reads later, so a click must come before that callback. On a positive result
 * the store is written to both SessionManager and LoginSession and SaaSLiveMainActivity opens;
 * otherwise a dialog explains that the store has no permission. The navigation bar's right button
 * offers an account switch, and onLogoutResult clears both sessions and returns to login.
 */
package com.wellatra.livemanager.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.vo.StoreVo;
import com.wellatra.livemanager.R;
import com.wellatra.media.activity.OneKeyLoginActivity;
import com.wellatra.media.activity.SaaSLiveMainActivity;
import com.wellatra.livemanager.network.contract.ChooseStoreContract$Presenter;
import com.wellatra.livemanager.network.presenter.StorePresenter;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;

import unnamed.ActivityNavigator2;
import unnamed.BizPermissions;
import unnamed.ChooseStoreView;
import unnamed.ColorDividerDecoration;
import unnamed.DensityUtils;
import unnamed.DialogHelper2;
import unnamed.LoginSession;
import unnamed.NavigationUtils;
import unnamed.NullSafe;
import unnamed.RecyclerViewBuilder;
import unnamed.SessionManager;
import unnamed.StoreAdapter;

@PresenterInject(StorePresenter.class)
public class ChooseStoreActivity extends MvpBaseActivity<ChooseStoreContract$Presenter> implements ChooseStoreView {

    public PullRecyclerView storeList;
    public StoreAdapter storeAdapter;
    public int pageIndex = 1;
    public StoreVo selectedStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_store);

        initNaviBar();
        initStoreList();
        presenter.selectStore(pageIndex);
    }
    @Override
    public void onNaviRightClick(View view) {
        super.onNaviRightClick(view);

        StringBuilder builder = new StringBuilder("您当前登录的账号是:")
                .append(LoginSession.getInstance().getAccount().getPhone())
                .append("\n确定要切换账号登录吗？");
        // Confirming calls confirmStore on the presenter; cancel has no listener.
        DialogHelper2.show(getFragmentManager(), "温馨提示", builder, "确定切换", "取消",
                v -> presenter.confirmStore(), null);

    }
    @Override
    public void showStores(StoreDataVo storeData) {
        // A null or empty response only stops the refresh indicator, leaving the rows and
        // pageIndex unchanged.
        if(storeData == null || storeData.getResults() == null || storeData.getResults().size() == 0){
            storeList.refreshComplete();
            return;
        }

        if(pageIndex == 1){

            storeAdapter.setData(storeData.getResults());
        }else if(!NullSafe.isEmptyList(storeData.getResults())){
            storeAdapter.addData(storeData.getResults());
        }

        storeAdapter.notifyDataSetChanged();

        if(pageIndex == 1){
            storeList.refreshComplete();
        }

        // Paging ends when the adapter holds at least totalCount rows: 20 shown of 25 keeps
        // load-more open, and 25 of 25 closes it and hides the hint if nothing is listed.
        if (storeAdapter.getItemCount() < storeData.getTotalCount()) {
            storeList.loadMoreComplete(false);
        } else {
            storeList.loadMoreComplete(true);
            storeList.setHideNoLoadMoreHint(storeAdapter.getItemCount() == 0);
        }
    }

    @Override
    public void onPermissionResult(PermissionResultVo result) {
        // result.flag decides the outcome, and selectedStore from the last click is the store
        // applied.
        if(result.flag){
            SessionManager.getInstance().refreshMerchant();
            SessionManager.getInstance().applyStore(selectedStore);
            // The store is copied field by field into the media module's StoreVo type before
            // LoginSession saves it.
            LoginSession.getInstance().saveStore(this, new com.wellatra.media.vo.StoreVo(selectedStore.storeId, selectedStore.pid,
                    selectedStore.isHead, selectedStore.storeName, selectedStore.privilegeType, selectedStore.sceneType, selectedStore.storeStat));
            BizPermissions.getInstance().updatePermissions(null);
            ActivityNavigator2.start(this, SaaSLiveMainActivity.class);
        }else {
            DialogHelper2.show(getFragmentManager(), "温馨提示",
                    getResources().getString(R.string.store_have_not_perm), null, "我知道了", null, null);
        }
    }

    @Override
    public void onLogoutResult(LogoutVo logout) {
        if (logout != null && logout.isResult()) {
            SessionManager.getInstance().clear();
            LoginSession.getInstance().clearSession(this);
            NavigationUtils.startActivitySafely(ChooseStoreActivity.this, OneKeyLoginActivity.class);
        }
    }

    public final void initStoreList(){
        storeList = findViewById(R.id.rvStore);
        storeAdapter = new StoreAdapter(this);
        storeAdapter.setOnItemClickListener((storeVo, position) -> {
            // Stores with storeStat 20 ignore clicks, and a storeId of 0 is sent to the presenter
            // as null alongside the store's aggregate id type.
            if(storeVo.getStoreStat() == 20)return;
                selectedStore = storeVo;
                if(storeVo.getStoreId() == 0){
                    presenter.loadStores(null,storeVo.getStoreIdAggregateIdType());
                }else {
                    presenter.loadStores(storeVo.getStoreId(),storeVo.getStoreIdAggregateIdType());
                }
        });

        RecyclerViewBuilder recyclerBuilder = RecyclerViewBuilder.from(this)
                .attach(storeList, new ColorDividerDecoration(getResources().getColor(R.color.colorPrimary),
                        DensityUtils.dpToPx(this, 15), 0, 0, 0));
        recyclerBuilder.setAdapter(storeAdapter);
        recyclerBuilder.setEmptyLayout(R.layout.ls_live_empty_view);
        // Refresh is disabled, so after the first request only load-more changes pageIndex.
        recyclerBuilder.setRefreshEnabled(false);
        recyclerBuilder.setLoadMoreEnabled(true);
        recyclerBuilder.setRefreshListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.selectStore(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex += 1;
                presenter.selectStore(pageIndex);
            }
        });
        recyclerBuilder.build();

    }

    public final void initNaviBar(){
        mNaviBarHelper.setTitle("选择门店");
        // Shows the account-switch text handled by onNaviRightClick.
        mNaviBarHelper.setRightTextWithColor(this.getString(R.string.exchang_account), this.getResources().getColor(R.color.color_686ADB));

    }
}
