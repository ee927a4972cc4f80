/*
 * Wraps SelectCustomerPresenter for an Android Activity. Each query method packs its request
 * parameters with ParamBuilder and passes them to the presenter. Results come back through a view
 * object that bindView registers at construction, and that view hands each result to whichever
 * DetailsCallback, MessageCallback or StatusCallback is set when the result arrives. Query methods
 * return this so calls can be chained. queryMember also turns the raw member-status result into a
 * usable flag and a tip.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.presenter.SelectCustomerPresenter;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

public class CustomerQueryBuilder {
    /**
     * Serves as the Context for the presenter's view and as the toast target; when it is an
     * MvpBaseActivity it also hosts the loading indicator.
     */
    private Activity activity;
    private SelectCustomerPresenter presenter = new SelectCustomerPresenter();
    /**
     * The three callback fields are read when the presenter delivers a result, not when a request
     * is made, so replacing one also changes where a still-pending reply goes.
     */
    private DetailsCallback detailsCallback;
    private MessageCallback messageCallback;
    private StatusCallback statusCallback;

    public CustomerQueryBuilder(Activity activity) {
        this.activity = activity;
        // Registers the view before any query can run, so presenter results always have a
        // receiver.
        bindView();
    }

    public static CustomerQueryBuilder create(Activity activity) {
        return new CustomerQueryBuilder(activity);
    }

    public CustomerQueryBuilder searchByWid(String wid) {
        // A null id sends nothing and returns this unchanged, so no callback fires for it.
        if (wid == null) { return this; }
        ParamBuilder params = ParamBuilder.create();
        params.putParam("searchWid", wid);
        params.putParam("searchType", 1);
        presenter.loadCustomers(params.getParams());
        return this;
    }

    public CustomerQueryBuilder searchByMobile(String mobile) {
        // A number that FieldValidator rejects is dropped silently, just as a null id is in
        // searchByWid.
        if (!FieldValidator.isValid(mobile)) { return this; }
        ParamBuilder params = ParamBuilder.create();
        params.putParam("mobileNo", mobile);
        params.putParam("searchType", 1);
        presenter.loadCustomers(params.getParams());
        return this;
    }

    public CustomerQueryBuilder queryMember(final int scene,
                                            long mCustomerWid,
                                            final StatusCallback callback) {

        // Sends the request; the reply reaches the handler below through the statusCallback field,
        // which is read only when the presenter reports back.
        this.checkMemberStatus(scene, mCustomerWid);

        // translate the error type into a usable flag and a tip for the given scene
        this.setStatusCallback(new StatusCallback() {
            @Override
            public void onMemberStatusChecked(OfflineMemberStatusCheckVO vo) {
                // With no caller callback the result is discarded and vo is left untouched.
                if (null == callback) { return; }
                boolean result;
                String message;
                // errorType 0 is the only usable case; 1 to 4 each pick their own prefix, and any
                // other value takes the default prefix. For example, errorType 2 with scene 1
                // gives the membership prompt followed by the recharge word, with canUse false.
                switch (vo.errorType){
                    default:
                        result = false;
                        message = "功能没开放，不能";
                        break;
                    case 4:
                        result = false;
                        message = "用户被冻结，不能";
                        break;
                    case 3:
                        result = false;
                        message = "缺少手机号，不能";
                        break;
                    case 2:
                        result = false;
                        message = "该客户不是会员，开通会员后可继续";
                        break;
                    case 1:
                        result = false;
                        message = "该客户不存在, 不能";
                        break;
                    case 0:
                        result = true;
                        message = "";
                        break;
                }

                // canUse is always overwritten, but showTips is written only on failure, so a
                // usable result keeps whatever tip vo already carried.
                vo.canUse = result;
                if (!result) {
                    // Scene 1 takes the recharge suffix; every other scene takes the place-order
                    // suffix.
                    vo.showTips = message + (scene == 1 ? "充值" : "下单");
                }
                if (callback != null) {
                    callback.onMemberStatusChecked(vo);
                }
            }
        });
        return this;
    }

    public final CustomerQueryBuilder checkMemberStatus(int scene, long customerWid) {
        // A wid of 0 sends no request, so a StatusCallback installed by queryMember is then never
        // called.
        if (0 == customerWid) { return this; }
        ParamBuilder params = ParamBuilder.create();
        params.putParam("customerWid", customerWid);
        params.putParam("scene", scene);
        presenter.checkOfflineMemberStatus(params.getParams());
        return this;
    }

    public void bindView() {
        // The anonymous view maps presenter events onto the builder's callbacks and checks each
        // one for null, so any of them may be left unset.
        presenter.setView(new VipCallback() {
            @Override
            public void onVipDetailsLoaded(VipDetailsVO vo) {
                if (detailsCallback != null) {
                    detailsCallback.onVipDetailsLoaded(vo);
                }
            }

            // Left empty, so only showToast messages reach DetailsCallback and MessageCallback.
            @Override
            public void showMessage(CharSequence message) {
            }

            @Override
            public void showToast(CharSequence message) {
                // Each toast is shown on the activity and also forwarded to both
                // DetailsCallback.onMessage and MessageCallback, so a caller that sets both
                // receives it twice.
                ToastUtil.show(activity, message);
                if (detailsCallback != null) {
                    detailsCallback.onMessage(message);
                }
                if (null != messageCallback) {
                    messageCallback.onMessage(message);
                }
            }

            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public void dismissLoading() {
                // Loading calls do nothing unless the activity is an MvpBaseActivity; the same
                // check guards showLoading.
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void showLoading() {
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).showLoading();
                }
            }

            @Override
            public void onMemberStatusChecked(OfflineMemberStatusCheckVO vo) {
                // Status results go to whatever statusCallback holds at that moment; queryMember
                // replaces it with its translating wrapper.
                if (statusCallback != null) {
                    statusCallback.onMemberStatusChecked(vo);
                }
            }
        });
    }

    public void setDetailsCallback(DetailsCallback detailsCallback) {
        this.detailsCallback = detailsCallback;
    }

    /**
     * Any handler set here is replaced by the next queryMember call.
     */
    public void setStatusCallback(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public interface DetailsCallback {
        void onVipDetailsLoaded(VipDetailsVO vo);

        void onMessage(CharSequence message);
    }

    public interface MessageCallback {
        void onMessage(CharSequence message);
    }

    public interface StatusCallback {
        void onMemberStatusChecked(OfflineMemberStatusCheckVO vo);
    }
}
