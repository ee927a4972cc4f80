/*
 * Abstract presenter tied to the test model and view types, adding one data-loading method for
 * subclasses to implement.
 */
package com.wellatra.base.example.mvp.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.TestContractModel;
import unnamed.TestContractView;

public abstract class TestContract$Presenter extends AbsBasePresenter<TestContractModel, TestContractView> {

        public abstract void loadData(String userName, String pw, int code);

}
