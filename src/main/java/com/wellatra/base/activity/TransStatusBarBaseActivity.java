/*
 * Base activity that, after BaseActivity's own setup, makes the status bar translucent for every
 * screen that extends it.
 */
package com.wellatra.base.activity;

import android.os.Bundle;

import unnamed.StatusBarUtil;

/**
 * 透明状态栏的基类Activity：内容延伸到状态栏下面
 */
public class TransStatusBarBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this);
    }
}
