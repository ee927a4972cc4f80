package com.wellatra.base.user.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BasicBusinessModel;
import unnamed.BasicBusinessView;

/**
 * @describe 获取基础业务类型
 */
public abstract class BasicBusinessContact$Presenter extends AbsBasePresenter<BasicBusinessModel, BasicBusinessView> {
}
