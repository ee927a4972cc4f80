package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.media.base.activity.BaseActivity;

/**
 * Base of the app's fragments: inflates the page's layout, keeps its host activity and context,
 * and hands the clicks of the views it listens to on to onBtnClick.
 */
public abstract class BaseLiveFragment extends Fragment implements View.OnClickListener, MvpBaseView {
    public BaseActivity activity;
    public Context context;
    public View contentView;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public Context currentContext() {
        return activity;
    }

    /**
     * The host's title for this page changed; nothing by default.
     */
    public void onTitleChanged(CharSequence title) {
    }

    @Override
    public void onClick(View v) {
        onBtnClick(v);
    }

    public void onBtnClick(View v) {
    }
}
