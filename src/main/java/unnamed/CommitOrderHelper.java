/*
 * Commits a billing order without a full MVP screen by acting as the BalanceView of a new
 * BalancePresenter. setParams must come before commit; commit stores the callback, and the
 * presenter answers through onCommitOrderSuccess or onRequestFail, which forward to it. Loading
 * and toast calls reach the context only when it is an MvpView.
 */
package unnamed;

import android.content.Context;

import com.wellatra.smallstoretrade.billing.presenter.BalancePresenter;
import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Commits the confirm order (ECApp.billing.commitOrder) with the params built for it.
 */
public class CommitOrderHelper implements BalanceView {
    public final Context context;
    public Map<String, Object> params;
    /**
     * Must be non-null once commit runs, as both result methods call it without a check.
     */
    public CommitCallback callback;

    public interface CommitCallback {
        void onSuccess(BillCommitVO billCommitVO);

        void onFailure(CharSequence msg);
    }

    public CommitOrderHelper(Context context) {
        this.context = context;
    }

    public static CommitOrderHelper with(Context context) {
        return new CommitOrderHelper(context);
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void commit(CommitCallback callback) {
        this.callback = callback;
        // Each commit builds its own presenter with this helper as the view.
        BalancePresenter presenter = new BalancePresenter();
        presenter.setView(this);
        // params go through as set, null if setParams was never called.
        presenter.commitBill(params);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showLoading() {
        if (context instanceof MvpView) {
            ((MvpView) context).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (context instanceof MvpView) {
            ((MvpView) context).dismissLoading();
        }
    }

    @Override
    public void onCommitOrderSuccess(BillCommitVO commitModel) {
        callback.onSuccess(commitModel);
    }

    @Override
    public void onRequestFail(CharSequence message) {
        // The toast is shown before the callback runs, so callbacks need not show the message
        // again.
        if (context instanceof MvpView) {
            ((MvpView) context).showToast(message);
        }
        callback.onFailure(message);
    }

    @Override
    public BigDecimal getBalanceAmount() {
        // This helper has no balance to report and always returns null.
        return null;
    }

    @Override
    public void onAddressLoaded(AddressVO addressData) {
    }

    @Override
    public void refreshBalance() {
    }
}
