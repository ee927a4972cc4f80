/*
 * Hosts the live home's three child pages (an optional store header, the live list and the user
 * card) and runs one pull-to-refresh across them. A refresh stamps the current time and hands that
 * stamp to the list and the card, which report back through one shared callback. The spinner stops
 * only after both callback entries carry the current stamp. The header is added, and its container
 * shown, only when the stored "sp_key_enter_from" value is 1.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellatra.livemanager.R;

import java.util.HashMap;
import java.util.Map;

public class LiveHomeFragment2 extends BasePresenterFragment2 implements AppBarLayout.OnOffsetChangedListener, PageRefreshListener {

    public AppBarLayout appBarLayout;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout headerContainer;
    public FragmentSwitcher pageAdapter;

    /**
     * Stamp of the refresh in progress; children echo it back so late answers from an earlier
     * refresh can be told apart.
     */
    public long lastRefreshTime;
    public Map<Integer, Long> refreshTimestamps = new HashMap<>();

    /**
     * The list and the card both get this callback; index picks the map entry, 0 or 1.
     */
    public ScrollCallback dataCallback = new ScrollCallback() {
        @Override
        public void onDataLoaded(long liveId, int index) {
            // 非刷新状态时忽略
            if (!refreshLayout.isRefreshing()) {
                return;
            }
            // Example: a refresh stamped 1000 gets (1000, 0) and keeps spinning because entry 1 is
            // missing; then (1000, 1) finishes it. An entry of 900 from an older refresh never
            // matches.
            refreshTimestamps.put(index, liveId);
            Long dataTime = refreshTimestamps.get(0);
            Long userTime = refreshTimestamps.get(1);
            if (dataTime != null && dataTime == lastRefreshTime
                    && userTime != null && userTime == lastRefreshTime) {
                refreshLayout.finishRefresh();
            }
        }
    };

    // 刷新入口
    public void refresh() {
        // Skips the call when the view is not built yet or the fragment is detached.
        if (refreshLayout != null && !isDetached()) {
            refreshLayout.autoRefresh();
        }
    }

    // 设置头部显示隐藏
    public void setHeaderVisibility(boolean visible) {
        LiveMainHeaderFragment headerFragment = (LiveMainHeaderFragment) pageAdapter.getFragment("header");
        if (headerFragment != null) {
            headerFragment.setStoreNameVisible(visible);
        }
        // The argument reaches only the header's store name; the container's visibility follows
        // the stored entry alone.
        headerContainer.setVisibility(
                LocalStorage.getInt("sp_key_enter_from") == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_home;
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        getArguments();
        StatusBarHeightUtil.apply(findView(R.id.statusBar));
        appBarLayout = (AppBarLayout) findView(R.id.abl);
        appBarLayout.addOnOffsetChangedListener(this);
        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_page_refresh);
        headerContainer = (FrameLayout) findView(R.id.fl_header);
        refreshLayout.setOnRefreshListener(this);
        // The header and the user card get this fragment's own arguments, the list gets none, and
        // an unknown key yields null.
        pageAdapter = new FragmentSwitcher(getChildFragmentManager(), new FragmentFactory<String, Fragment>() {
            @Override
            public Fragment create(String key) {
                Fragment fragment = null;
                if ("user".equals(key)) {
                    fragment = new LiveMainUserInfoFragment();
                    fragment.setArguments(getArguments());
                } else if ("header".equals(key)) {
                    fragment = new LiveMainHeaderFragment();
                    fragment.setArguments(getArguments());
                } else if ("data".equals(key)) {
                    fragment = new LiveMainFragment2();
                }
                return fragment;
            }
        });
        if (LocalStorage.getInt("sp_key_enter_from") == 1) {
            pageAdapter.add(R.id.fl_header, "header");
        }
        pageAdapter.add(R.id.fl_live_content, "data");
        pageAdapter.add(R.id.fl_user_info, "user");
        pageAdapter.commit();
        // Children are looked up after commit, and both get the same dataCallback so their reports
        // land in one map.
        LiveMainFragment2 fragment = (LiveMainFragment2) pageAdapter.getFragment("data");
        if (fragment != null) {
            fragment.setLiveListener(dataCallback);
        }
        LiveMainUserInfoFragment userFragment = (LiveMainUserInfoFragment) pageAdapter.getFragment("user");
        if (userFragment != null) {
            userFragment.setCallback(dataCallback);
        }
    }

    /**
     * 通知各子页面数据变更
     */
    @Override
    public void onHostReady() {
        // Stops when the activity is gone or finishing, or the fragment is detached, so no child
        // is touched then.
        if (activity == null || activity.isFinishing() || isDetached()) {
            return;
        }
        Logger3.d("jj===", "changeData LiveHomeFragment");
        if (pageAdapter == null) {
            return;
        }
        // The header exists only on the entry path that added it, hence the null check.
        LiveMainHeaderFragment headerFragment = (LiveMainHeaderFragment) pageAdapter.getFragment("header");
        if (headerFragment != null) {
            headerFragment.onHostReady();
        }
        LiveMainUserInfoFragment userFragment = (LiveMainUserInfoFragment) pageAdapter.getFragment("user");
        if (userFragment != null) {
            userFragment.onHostReady();
        }
        LiveMainFragment2 dataFragment = (LiveMainFragment2) pageAdapter.getFragment("data");
        if (dataFragment != null) {
            dataFragment.onHostReady();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the app bar is fully expanded and negative once it scrolls up, so
        // pull-to-refresh works only at the top.
        if (verticalOffset >= 0) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshableLayout refreshLayout) {
        lastRefreshTime = System.currentTimeMillis();
        // Clearing drops entries from an earlier refresh, so a new one cannot finish on old
        // reports.
        refreshTimestamps.clear();
        if (pageAdapter == null) {
            return;
        }
        LiveMainUserInfoFragment userFragment = (LiveMainUserInfoFragment) pageAdapter.getFragment("user");
        if (userFragment != null) {
            userFragment.setLiveId(lastRefreshTime);
        }
        LiveMainFragment2 dataFragment = (LiveMainFragment2) pageAdapter.getFragment("data");
        if (dataFragment != null) {
            dataFragment.updateCurrentFragment(lastRefreshTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from a started screen triggers the same refresh a pull would.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
