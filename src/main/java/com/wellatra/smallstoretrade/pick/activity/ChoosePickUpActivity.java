/*
 * Lets the user pick a workbench from a pull-to-refresh list and makes it the current store. The
 * presenter fills the list through showScenes. A tap runs onSceneItemSelected, then
 * saveSelectedStore, sets RESULT_OK, sends the store-change broadcasts and finishes. That order
 * matters: checkLogoutBroadcast reads the id held in ServerTimeManager before saveSelectedStore
 * replaces it. Leaving without a choice is allowed at once only when StoreManager already has a
 * current store; otherwise a confirm dialog decides.
 */
package com.wellatra.smallstoretrade.pick.activity;

import com.wellatra.smallstoretrade.R;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.vo.StoreVO;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.routerannotation.Router;
import com.wellatra.smallstoretrade.pick.contract.ChooseTickUpContract$Presenter;
import com.wellatra.smallstoretrade.pick.presenter.ChooseTickUpPresenter;
import com.wellatra.smallstoretrade.pick.vo.SceneItemsEntity;

import java.util.List;

import unnamed.DialogActionListener;
import unnamed.DialogConfig;
import unnamed.DialogUtils;
import unnamed.PullRefreshHelper;
import unnamed.ScenePickupAdapter;
import unnamed.SceneItemsView;
import unnamed.ServerTimeManager;
import unnamed.SpUtils;
import unnamed.StoreManager;
import unnamed.StringUtils4;
import unnamed.UserSession;
import unnamed.AccountManager;

@Router
@PresenterInject(ChooseTickUpPresenter.class)
public class ChoosePickUpActivity extends MvpBaseActivity<ChooseTickUpContract$Presenter> implements SceneItemsView {
    public PullRecyclerView rvChooseBusiness;
    public ScenePickupAdapter sceneAdapter;
    /**
     * Page last requested. onRefresh resets it to 1, and showScenes reads it to choose between
     * replacing and appending, and between the two empty-list cases.
     */
    public int pageNo = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_choose_business);
        initView();
    }

    public final void initView() {
        mNaviBarHelper.setTitleRes(R.string.eccommon_choose_work);
        rvChooseBusiness = (PullRecyclerView) findViewById(R.id.rvChooseBusiness);

        sceneAdapter = new ScenePickupAdapter(this);
        sceneAdapter.setListener(new ScenePickupAdapter.ItemClickListener<SceneItemsEntity>() {
            @Override
            public void onItemClick(View view, int position, SceneItemsEntity data) {
                // A null row is ignored, so nothing is saved, no result is set and the screen
                // stays open.
                if (data == null) {
                    return;
                }
                // Must run before saveSelectedStore, because checkLogoutBroadcast compares the
                // tapped id with the value that saveSelectedStore then overwrites with that same
                // id.
                onSceneItemSelected(data);
                saveSelectedStore(data);

                setResult(RESULT_OK);
                sendSubStoreChangeBroadcast();
                sendChangeSubStoreBroadcast();
                finish();
            }
        });
        rvChooseBusiness.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The helper holds the adapter and the empty-list text. Load more is disabled here, so the
        // list is driven by refreshes even though onLoadMore is still wired to the next page.
        PullRefreshHelper refreshHelper = PullRefreshHelper.create(this).bind(rvChooseBusiness, false);
        refreshHelper.setEmptyText(getString(R.string.eccommon_choose_tick_up));
        refreshHelper.setAdapter(sceneAdapter);
        refreshHelper.setRefreshEnabled(true);
        refreshHelper.setLoadMoreEnabled(false);
        refreshHelper.setListener(new PullRecyclerView.PullListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so showScenes clears the adapter before
                // adding the new items.
                pageNo = 1;
                presenter.loadPickupList(pageNo);
            }

            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                presenter.loadPickupList(pageNo);
            }
        });
        refreshHelper.start();
    }

    @Override
    public void onNaviLeftClick(View view) {
        confirmExit();
    }

    /**
     * Shared by the navigation back button and the hardware back key, so both paths apply the same
     * rule about leaving without a store.
     */
    @SuppressWarnings("deprecation")
    public final void confirmExit() {
        // 用户退出时 如果当前还有其他门店，那么就允许返回到主页
        if (StoreManager.getInstance().getCurrentStore() != null) {
            finish();
        } else {
            // With no current store, a type-1 dialog asks the user to choose a workbench. Only the
            // positive button closes the screen; the negative one leaves the user on the list.
            DialogConfig.Builder builder = new DialogConfig.Builder(this);
            builder.setType(1);
            builder.setNegativeText(getString(R.string.eccommon_cancel));
            builder.positiveText(getString(R.string.eccommon_sure));
            builder.message("请选择工作台，才可进一步操作");
            builder.setDialogActionListener(new DialogActionListener() {

                @Override
                public void onPositiveClick(View view) {
                    finish();
                }

                @Override
                public void onNegativeClick(View view) {
                }
            });
            builder.build().show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            // Returning true consumes the back key, so the default finish never bypasses
            // confirmExit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showScenes(List<SceneItemsEntity> itemList) {
        // An empty first page means the account has no workbench permission. Confirming sets
        // result code 10001 and finishes. The lines below still run, clearing the adapter and
        // stopping the indicators.
        if (StringUtils4.isEmpty(itemList) && pageNo == 1) {
            DialogUtils.showConfirmDialog(this, "您的账号无店铺工作台权限", "知道啦", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    setResult(10001);
                    finish();
                }
            });
        }
        // Page 1 replaces the list; any later page is appended to what is already shown.
        if (pageNo == 1) {
            sceneAdapter.clear();
        }
        sceneAdapter.addItems(itemList);

        // Both indicators are stopped because this method answers both a refresh and a load-more
        // request.
        rvChooseBusiness.refreshComplete();
        rvChooseBusiness.loadMoreComplete();
        // Only an empty page after the first marks the list as having no more data; an empty first
        // page is handled by the dialog above.
        if (StringUtils4.isEmpty(itemList) && pageNo > 1) {
            rvChooseBusiness.setNoMore(true);
        }
    }

    public void sendSubStoreChangeBroadcast() {
        // Sent only on API level 21 (Lollipop) or lower, while sendChangeSubStoreBroadcast below
        // is sent on every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent("com.wellatra.saas.change_sub_store");
            sendBroadcast(intent);
        }
    }

    public final void sendChangeSubStoreBroadcast() {
        Intent intent = new Intent("com.wellatra.saas.change.ec.sub.store");
        sendBroadcast(intent);
    }

    @Override
    public void showToast3(CharSequence charSequence) {
        if (charSequence != null) {
            showToast(charSequence.toString());
        }
        rvChooseBusiness.refreshComplete();
        rvChooseBusiness.loadMoreComplete(true);
    }

    /**
     * 检查logout广播
     */
    public void checkLogoutBroadcast(SceneItemsEntity sceneItemsEntity) {
        // The value held by ServerTimeManager is made a string and compared with the item id. For
        // example, id 42 against a held 42 sends nothing, while 42 against 17 sends the logout
        // broadcast.
        String storeId = "" + ServerTimeManager.getInstance().getServerTime();
        if (!sceneItemsEntity.getItemId().equals(storeId)) {
            Intent intent = new Intent("com.wellatra.saas.logout_message");
            sendBroadcast(intent);
        }
    }

    /**
     * Long.parseLong throws NumberFormatException unless the item id is a decimal long, so a
     * selection only succeeds with numeric ids.
     */
    public final StoreVO toStoreVO(SceneItemsEntity sceneItemsEntity) {
        StoreVO storeVO = new StoreVO();
        storeVO.setStoreId(Long.parseLong(sceneItemsEntity.getItemId()));
        storeVO.setStoreName(sceneItemsEntity.getItemName());
        storeVO.setSceneType(sceneItemsEntity.getItemSceneType());
        return storeVO;
    }

    /**
     * 保存选中的门店
     */
    public void saveSelectedStore(SceneItemsEntity sceneItemsEntity) {
        // The fixed time is cleared before the tapped item's id is stored, so the later comparison
        // in checkLogoutBroadcast sees this id.
        ServerTimeManager.getInstance().clearFixedTime();
        ServerTimeManager.getInstance().setServerTime(Long.parseLong(sceneItemsEntity.getItemId()));

        StoreManager.getInstance().setCurrentStore(this, toStoreVO(sceneItemsEntity));
    }

    public void onSceneItemSelected(SceneItemsEntity sceneItemsEntity) {
        checkLogoutBroadcast(sceneItemsEntity);
        clearUserCache();
    }

    /**
     * Clears the account data and overwrites the cached business permission with an empty string.
     */
    public void clearUserCache() {
        AccountManager.getInstance().clear();
        SpUtils.putString(BaseApplication.getInstance(), "SP_CACHE_USER_BUSINESS_PERMISSION", "");
    }
}
