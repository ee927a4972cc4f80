/*
 * Acts as the view of its own PayPresenter, set in the constructor, and relays what the presenter
 * reports. Loading and notices go to the host page, each success goes to the listener of its kind,
 * and each failure goes to every listener that is set. A request method only hands params to the
 * presenter, so the matching listener must be set first to receive the answer. The host may be
 * null; then context is null and loading, errors and notices are dropped.
 */
package unnamed;

import android.content.Context;

import com.wellatra.smallstoretrade.billing.presenter.PayPresenter;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import java.util.Map;

/**
 * One payment request of a page (pay, recommit the order's payment, cancel the payment) through
 * PayPresenter; its answer goes to the listener set for it, its failure message also to the page.
 */
public class PayRequestSender implements OrderActionView {
    public final MvpView host;
    /**
     * Each sender owns one presenter, which the constructor points at this object.
     */
    public final PayPresenter presenter = new PayPresenter();
    public PayResultListener payResultListener;
    public RightsListener rightsListener;
    public PaymentInfoListener paymentInfoListener;

    public interface PayResultListener {
        void onSuccess(PayResultVO vo);

        void onFailure(CharSequence msg);
    }

    public interface RightsListener {
        void onSuccess(RefuseRightsResponseVo responseVo);

        void onFailure(CharSequence msg);
    }

    public interface PaymentInfoListener {
        void onSuccess(CommitOrderResponsePaymentInfoVO responseVO);

        void onFailure(CharSequence msg);
    }

    public PayRequestSender(MvpView host) {
        this.host = host;
        presenter.setView(this);
    }

    public static PayRequestSender create(MvpView host) {
        return new PayRequestSender(host);
    }

    public void pay(Map params) {
        presenter.loadPayResult(params);
    }

    public void refuseRights(Map params) {
        presenter.refuseRights(params);
    }

    public void commitOrder(Map params) {
        presenter.commitOrderPayment(params);
    }

    /**
     * The overload is chosen by listener type. Each kind holds one listener, so setting another of
     * that kind replaces the first.
     */
    public void setListener(PayResultListener listener) {
        this.payResultListener = listener;
    }

    public void setListener(RightsListener listener) {
        this.rightsListener = listener;
    }

    public void setListener(PaymentInfoListener listener) {
        this.paymentInfoListener = listener;
    }

    @Override
    public Context getContext() {
        return host == null ? null : host.getContext();
    }

    @Override
    public void showLoading() {
        if (host != null) {
            host.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (host != null) {
            host.dismissLoading();
        }
    }

    @Override
    public void showPaymentInfo(CommitOrderResponsePaymentInfoVO vo) {
        if (paymentInfoListener != null) {
            paymentInfoListener.onSuccess(vo);
        }
    }

    @Override
    public void showPayResult(PayResultVO payResultVO) {
        if (payResultListener != null) {
            payResultListener.onSuccess(payResultVO);
        }
    }

    @Override
    public void showRefuseRightsResult(RefuseRightsResponseVo vo) {
        if (rightsListener != null) {
            rightsListener.onSuccess(vo);
        }
    }

    /**
     * Goes to the host as a toast only; no listener hears it.
     */
    @Override
    public void showError(CharSequence msg) {
        if (host != null) {
            host.showToast(msg);
        }
    }

    @Override
    public void showFailure(CharSequence msg) {
        // A null message becomes empty, so listeners never receive null.
        CharSequence message = msg == null ? "" : msg;
        // Every set listener hears the failure, whichever request failed. For example, with pay
        // and rights listeners both set, a failed pay also reaches the rights listener's
        // onFailure.
        if (payResultListener != null) {
            payResultListener.onFailure(message);
        }
        if (rightsListener != null) {
            rightsListener.onFailure(message);
        }
        if (paymentInfoListener != null) {
            paymentInfoListener.onFailure(message);
        }
    }

    /**
     * Notices go to the host's showMessage, not to its toast.
     */
    @Override
    public void showNotice(CharSequence msg) {
        if (host != null) {
            host.showMessage(msg);
        }
    }
}
