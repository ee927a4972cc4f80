/*
 * Base fragment for MVP screens whose constructor gets a presenter from PresenterFactory. The
 * lifecycle callbacks forward to that presenter in order: attachFragment on attach,
 * createFragmentView and setView before the base view is built, onFragmentHiddenChanged on hide or
 * show, and detachFragment on detach. The fragment also implements the MvpView loading calls by
 * swapping a progress bar with contentView.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.wellatra.base.mvp.AbsBasePresenter;

public abstract class MvpFragment<P extends AbsBasePresenter> extends BaseFragment3 implements MvpView {

    // 状态管理
    public ProgressBar progressBar;

    public P presenter;

    public MvpFragment() {
        presenter = PresenterFactory.create(this);
    }

    // 加载框初始化
    public final void initProgressBar() {
        // Looks up R.id.progress_bar in rootView only once, so it must run after rootView is set;
        // the layout has to contain that id, or setIndeterminate fails on null.
        if (progressBar == null) {
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            progressBar.setIndeterminate(true);
        }
    }


    @Override
    public void showToast(CharSequence message) {
        // A null message is ignored, and any other message goes to the String overload.
        if (message == null) {
            return;
        }
        showToast(message.toString());
    }

    @Override
    public Context getHostContext() {
        return context;
    }

    @Override
    public void hideLoading() {
        // 隐藏加载框
        if (null != progressBar && progressBar.getVisibility() == View.VISIBLE) {
            // hideLoading never creates the bar, so it does nothing before the first showLoading.
            progressBar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // 显示加载框
        initProgressBar();

        // Switches only when the bar is not already showing, so repeated calls leave the views
        // unchanged.
        if (null != progressBar && progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing with the title.
     */
    @Override
    public void showLoadingMessage(CharSequence title) {
    }

    /**
     * This is called when the Fragment is attached to its parent Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (null != presenter) {
            presenter.attachFragment(this);
        }
    }

    /**
     * 创建Fragment进行的初始化
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (null != presenter) {
            // Both presenter calls happen before super.onCreateView builds and returns the view.
            presenter.createFragmentView(this);
            presenter.setView(this);

        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (null != presenter) {
            presenter.detachFragment(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (null != presenter) {
            presenter.onFragmentHiddenChanged(this, hidden);
        }
    }
}
