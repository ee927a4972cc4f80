package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.network.contract.LiveHomeContract$Presenter;
import com.wellatra.media.network.presenter.LiveHomePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The homes' page (SaaSLiveMainActivity, LiveMainActivity): the header (LiveMainHeaderFragment: store
 * name, scan, profile) over the anchor card (LiveMainUserInfoFragment) and the live lists (LiveMainFragment) under pull-to-refresh. Written
 * from the homes' calls; the newer modules' page of this role is LiveHomeFragment2.
 */
@PresenterInject(LiveHomePresenter.class)
public class LiveHomeFragment extends BaseMvpFragment3<LiveHomeContract$Presenter> implements OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public LiveMainHeaderFragment headerFragment;
    public LiveMainUserInfoFragment userInfoFragment;
    public LiveMainFragment liveMainFragment;

    /**
     * The current refresh's token; each page reports it back through progressListener with its
     * index (0 the anchor card, 1 the live lists) when its data has arrived; the spinner stops when
     * both have.
     */
    public long refreshToken;
    public Map<Integer, Long> reported = new HashMap<>();

    public ProgressListener2 progressListener = new ProgressListener2() {
        @Override
        public void onProgress(long token, int index) {
            if (refreshLayout == null || !refreshLayout.isRefreshing()) {
                return;
            }
            reported.put(index, token);
            Long user = reported.get(0);
            Long lists = reported.get(1);
            if (user != null && user == refreshToken && lists != null && lists == refreshToken) {
                refreshLayout.finishRefresh();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_page_refresh);
        refreshLayout.setOnRefreshListener(this);

        android.app.FragmentManager manager = getChildFragmentManager();
        headerFragment = (LiveMainHeaderFragment) manager.findFragmentById(R.id.fl_header);
        if (headerFragment == null) {
            headerFragment = new LiveMainHeaderFragment();
            headerFragment.setArguments(getArguments());
            manager.beginTransaction().replace(R.id.fl_header, headerFragment).commitAllowingStateLoss();
        }
        userInfoFragment = (LiveMainUserInfoFragment) manager.findFragmentById(R.id.fl_user_info);
        if (userInfoFragment == null) {
            userInfoFragment = new LiveMainUserInfoFragment();
            userInfoFragment.setArguments(getArguments());
            manager.beginTransaction().replace(R.id.fl_user_info, userInfoFragment).commitAllowingStateLoss();
        }
        userInfoFragment.setInfoListener(progressListener);

        liveMainFragment = (LiveMainFragment) manager.findFragmentById(R.id.fl_live_content);
        if (liveMainFragment == null) {
            liveMainFragment = LiveMainFragment.newInstance();
            manager.beginTransaction().replace(R.id.fl_live_content, liveMainFragment).commitAllowingStateLoss();
        }
        liveMainFragment.setProgressListener(progressListener);
    }

    /**
     * Whether the header offers the merchant switch.
     */
    public void setShowMerchantChangeEnter(boolean show) {
        if (getArguments() != null) {
            getArguments().putBoolean("need_show_merchant_change_enter", show);
        }
        if (headerFragment != null) {
            headerFragment.setStoreNameVisible(show);
        }
    }

    /**
     * The session (merchant, store) changed: every page reloads.
     */
    public void reloadData() {
        if (activity == null || activity.isFinishing() || isDetached()) {
            return;
        }
        if (headerFragment != null) {
            headerFragment.refresh();
        }
        if (userInfoFragment != null) {
            userInfoFragment.refreshIfActive();
        }
        if (liveMainFragment != null) {
            liveMainFragment.changeData();
        }
    }

    /**
     * The store changed: the room lists reload.
     */
    public void refreshLiveRooms() {
        refreshLiveList();
    }

    /**
     * A session was created: the room lists reload.
     */
    public void onLiveSessionCreated() {
        refreshLiveList();
    }

    public void refreshLiveList() {
        if (refreshLayout != null && !isDetached()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        refreshToken = System.currentTimeMillis();
        reported.clear();
        if (userInfoFragment != null) {
            userInfoFragment.setAnchorId(refreshToken);
        }
        if (liveMainFragment != null) {
            liveMainFragment.onRoomChanged(refreshToken);
        }
    }

    /**
     * The profile (MineMsgActivity, request 2000) came back changed: the pages show the new
     * account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            reloadData();
        }
    }
}
