/*
 * Abstract presenter base that fixes the task-info model and view types on the generic base
 * presenter.
 */
package com.wellatra.smallstoregoods.common.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.TaskInfoModel;
import unnamed.TaskInfoView;

public abstract class TaskInfoContract$Presenter extends AbsBasePresenter<TaskInfoModel, TaskInfoView> {
}
