package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.v2.AbstractPresenter;

/**
 * Fragment base of the v2 MVP pages: the presenter comes from the class's PresenterInject and is
 * bound to this view; context is the host activity once attached.
 */
public abstract class MvpBaseFragment<P extends AbstractPresenter> extends BaseFragment4 implements MvpView {
    public P presenter;
    public Context context;

    public MvpBaseFragment() {
        presenter = (P) V2PresenterFactory.createPresenter(this);
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        if (presenter != null) {
            presenter.attachFragment(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachFragment(this);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showToast4(CharSequence message) {
        if (message != null) {
            showMessage(message.toString());
        }
    }
}
