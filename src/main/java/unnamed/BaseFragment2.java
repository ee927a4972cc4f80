package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 以 getLayoutId 的布局建立视图的 Fragment
 */
public abstract class BaseFragment2 extends Fragment {

    public View rootView;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
