/*
 * Implements the home presenter. Each method builds any request parameter, passes the model's
 * request to the inherited requestWithLoading helper, and sends each outcome to a view callback.
 * The constructor sets the model, so it must run before any load method. preCheckLiveCreate and
 * loadPermissions give both a success and an error handler. loadPagedLiveList and loadBaseInfo
 * give only a success handler, so this class sends none of their failures to the view.
 */
package com.wellatra.livemanagernew.home.network.presenter;

import com.google.gson.JsonElement;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livemanagernew.home.network.contract.SaaSLiveMainContract$Presenter;
import com.wellatra.livemanagernew.home.response.BizPermissionResp;
import com.wellatra.livemanagernew.home.response.CreateLSPreCheckResp;
import com.wellatra.livemanagernew.request.CreateLSPreCheckParam;

import unnamed.JSONParser2;

/**
 * @description SaaSLive主页面Presenter
 */
public class SaaSLiveMainPresenter extends SaaSLiveMainContract$Presenter {

    /**
     * Sets the inherited model field, which every load method below dereferences.
     */
    public SaaSLiveMainPresenter() {
        model = new JSONParser2();
    }


    /**
     * 创建直播 预校验
     */
    @Override
    public void preCheckLiveCreate(String targetPhone) {
        CreateLSPreCheckParam param = new CreateLSPreCheckParam();
        param.setPhone(targetPhone);
        // Failure reaches the view only as message text, and getMessage returns null for
        // exceptions built without one.
        requestWithLoading(model.preCheckCreate(param),

                (CreateLSPreCheckResp resp) -> view.onPreCheckSuccess(resp),

                (Throwable e) -> view.onPreCheckFailed(e.getMessage()),

                true);
    }

    /**
     * 加载权限列表
     */
    @Override
    public void loadPermissions() {
        requestWithLoading(model.getBizPermissions(),

                (BizPermissionResp resp) -> view.onBizPermissionLoaded(resp),

                (Throwable e) -> view.onBizPermissionFailed(e.getMessage()),

                true);
    }

    /**
     * 加载分页数据
     */
    @Override
    public void loadPagedLiveList() {
        PagedNewParam param = new PagedNewParam();
        // Fixed at page 1 with 10 entries per page, so callers cannot ask for later pages through
        // this method.
        param.setPageIndex(1);
        param.setPageSize(10);
        requestWithLoading(model.getLivePage(param),

                response -> view.onLivePageLoaded(response),

                true);
    }

    @Override
    public void loadBaseInfo() {
        // Sends a new LiveNewBaseParam with no fields set and passes the raw JsonElement to the
        // view, which must do its own parsing.
        requestWithLoading(model.getBaseInfo(new LiveNewBaseParam()),

                (JsonElement element) -> view.onBaseInfoLoaded(element),

                true);
    }


}
