/*
 * Hosts a bottom tab bar where each tab shows one fragment, with every fragment tagged by its
 * class's simple name. onCreate sets the layout, finds the TabLayout, restores which fragments
 * exist, then builds tabs from addTabItems and selects the first one. onTabClick adds a fragment
 * the first time its tab is chosen and only shows or hides fragments after that. The set of added
 * tags and the current fragment's tag are saved with the instance state and used to hide restored
 * fragments. A broadcast receiver restarts the page on a store change and swaps the tab's red-dot
 * icon.
 */
package com.wellatra.base.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Window;

import com.wellatra.base.R;
import com.wellatra.base.common.receiver.BaseBroadcastReceiver;
import com.wellatra.base.mvp.MvpBaseTransStatusBarActivity;
import com.wellatra.common.widget.TabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.BroadcastRegistry2;
import unnamed.IntentFactory;
import unnamed.LogUtils;
import unnamed.StringUtils;

/**
 * @desc 底部Tab业务界面MainActivity的基类
 */
public abstract class BaseBusinessMainActivity extends MvpBaseTransStatusBarActivity implements TabLayout.OnTabClickListener {

    public List<TabLayout.TabView.TabItem> tabItems = new ArrayList<>();
    public TabLayout tabLayout;
    public Fragment currentFragment;
    /**
     * Tags of fragments already added to the FragmentManager; it is kept across recreation through
     * the "fragments" entry of the saved state.
     */
    public HashSet<String> addedFragmentTags;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, and super.onCreate sets the
        // frame layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Returning 0 from getLayoutResId selects the default layout; any other value replaces it,
        // and tabLayout must then still exist under R.id.tabLayout.
        int layoutId = getLayoutResId();
        if (layoutId == 0) {
            setContentView(R.layout.base_activity_business_main);
        } else {
            setContentView(layoutId);
        }

        findTabLayout();
        // Restoring first means addedFragmentTags exists before tabs are set up and selected.
        restoreAndInit(savedInstanceState);
    }

    public int getLayoutResId() {
        return 0;
    }

    public void findTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    public void restoreAndInit(Bundle savedInstanceState) {
        restoreState(savedInstanceState);
        initTabsAndReceivers();
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The tag saved here is the current fragment's simple class name, which is the same
            // tag onTabClick used when it added the fragment.
            String currentFragment = savedInstanceState.getString("currentFragment", null);
            if (StringUtils.isNotEmpty(currentFragment)) {
                //找到被回收的fragment对象
                this.currentFragment = getFragmentManager().findFragmentByTag(currentFragment);
            }
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            addedFragmentTags = (HashSet<String>) savedInstanceState.getSerializable("fragments");
            //将所有添加的tag对象的fragment关闭显示
            for (String tag : addedFragmentTags) {
                ft.hide(getFragmentManager().findFragmentByTag(tag));
            }
            ft.commitAllowingStateLoss();
        } else {
            addedFragmentTags = new HashSet<String>();
        }
    }

    public abstract void addTabItems();

    public void initTabsAndReceivers() {
        if (tabLayout == null) {
            LogUtils.error("error", "mTabLayout is null");
            return;
        }

        // Clearing first keeps a repeated call from duplicating the tabs that addTabItems appends.
        tabItems.clear();
        addTabItems();

        tabLayout.setUpData(tabItems, BaseBusinessMainActivity.this);
        tabLayout.setTabSelected(0);

        // Registered under the page's TAG, so the onDestroy unregister in BaseActivity also
        // removes this receiver.
        BroadcastRegistry2.registerReceiver(this, TAG, new BaseBroadcastReceiver.ReceiveCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if ("com.wellatra.saas.change_store".equals(intent.getAction())) {
                    String mainRouterActivityName = intent.getStringExtra("mainRouterActivityName");

                    // The current page is finished before the activity named in the extra is
                    // started.
                    finish();
                    IntentFactory.startActivityByName((Context) BaseBusinessMainActivity.this, mainRouterActivityName);
                } else if("com.wellatra.saas.kf_is_show_red_dot".equals(intent.getAction())){
                    // When the extra is missing, it counts as false and the plain icon is shown.
                    boolean isShowRedDot = intent.getBooleanExtra("common_is_show_red_dot", false);
                    if (isShowRedDot) {
                        tabLayout.updateRedDotView(R.drawable.kld_main_tap_im_red_dot);
                    } else {
                        tabLayout.updateRedDotView(R.drawable.kld_main_tap_im);
                    }
                }

            }
        }, "com.wellatra.saas.change_store", "com.wellatra.saas.kf_is_show_red_dot");


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are written only when a fragment is showing; otherwise the saved state carries
        // neither.
        if (outState != null && currentFragment != null) {
            outState.putString("currentFragment", currentFragment.getClass().getSimpleName());
            outState.putSerializable("fragments", addedFragmentTags);
        }
    }
    // 底部导航切换
    @Override
    public void onTabClick(TabLayout.TabView.TabItem tabItem) {
        try {
            // Looks up the fragment by its class's simple name. The first click on a tab creates
            // it with newInstance, which needs a public no-argument constructor, and records its
            // tag; later clicks just show it.
            Fragment needSwitchFragment = getFragmentManager().findFragmentByTag(tabItem.fragmentClass.getSimpleName());
            FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
            if (needSwitchFragment == null) {
                needSwitchFragment = tabItem.fragmentClass.newInstance();
                addedFragmentTags.add(tabItem.fragmentClass.getSimpleName());
                fragTransaction.add(R.id.fl_content, needSwitchFragment, tabItem.fragmentClass.getSimpleName());
            } else {
                fragTransaction.show(needSwitchFragment);
            }

            // Clicking the tab that is already showing skips the hide, so the fragment stays
            // visible.
            if (currentFragment != null && currentFragment != needSwitchFragment) {
                fragTransaction.hide(currentFragment);
            }
            fragTransaction.commitAllowingStateLoss();
            currentFragment = needSwitchFragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // 监听手机返回键，需要处理，手机home回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing, so this page stays in its
        // task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isDarkStatusBar() {
        return true;
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }
}
