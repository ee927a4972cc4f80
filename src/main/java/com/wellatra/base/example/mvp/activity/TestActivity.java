/*
 * Screen that attaches itself to its presenter as the view and immediately asks it to load data
 * with fixed arguments. It relies on the presenter field being non-null once the base onCreate
 * returns.
 */
package com.wellatra.base.example.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.base.example.mvp.contract.TestContract$Presenter;
import com.wellatra.base.example.mvp.presenter.TestPresenter;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;

import unnamed.TestContractView;

@PresenterInject(TestPresenter.class)
public class TestActivity extends MvpBaseActivity<TestContract$Presenter> implements TestContractView {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set before loadData, because loadData reports validation errors and
        // results through the view.
        presenter.setView(this);
        presenter.loadData("test", "p2", 1);
    }
}
