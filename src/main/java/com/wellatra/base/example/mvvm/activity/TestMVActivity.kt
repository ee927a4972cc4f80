/*
 * Example MVVM screen using layout activity_mv_test: initView asks the view model to load data,
 * and initData subscribes to its toast messages, showing each one with showToast.
 */
package com.wellatra.base.example.mvvm.activity

import android.os.Bundle

import com.wellatra.base.R
import com.wellatra.base.mvvm.MvvmBaseActivity

import unnamed.TestMVModel
import unnamed.TestMVViewModel

class TestMVActivity : MvvmBaseActivity<TestMVModel, TestMVViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.loadData()
    }

    override fun initData() {
        viewModel.getToastMessage()
            .observe(this) {
                showToast(it)
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_mv_test
}
