/*
 * A tab demo. Three TabContentFragment instances are paired by array position with the labels
 * "one", "two" and "three" inside mFlContent, and then selectTab(1) is called.
 */
package com.wellatra.base.example;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.routerannotation.Router;

import unnamed.TabBarHelper;
import unnamed.TabContentFragment;

@Router
public class SampleTabActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNaviBarHelper.setTitle(" 例子");
        TabContentFragment fragment1 = new TabContentFragment();
        TabContentFragment fragment2 = new TabContentFragment();
        TabContentFragment fragment3 = new TabContentFragment();
        // The fragment array and the title array are matched by position, so they need the same
        // length. The fragments are android.app.Fragment, not the androidx type.
        TabBarHelper tabBarHelper = TabBarHelper.create(this, mFlContent,
                new Fragment[]{fragment1, fragment2, fragment3}, new String[]{"one", "two", "three"});
        tabBarHelper.selectTab(1);
    }
}
