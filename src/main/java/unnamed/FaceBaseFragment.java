package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.webank.facelight.R;

/**
 * The face SDK's page: its layout (setContentLayout, in initContent) inside the SDK's frame, its
 * views, and the clicks of the views bound with bindClickView.
 */
public abstract class FaceBaseFragment extends Fragment implements View.OnClickListener {
    public FrameLayout rootView;
    public View contentView;

    public abstract void initContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        initContent();
        return rootView;
    }

    public void setContentLayout(int layoutId) {
        contentView = LayoutInflater.from(rootView.getContext()).inflate(layoutId, rootView, false);
        rootView.addView(contentView);
    }

    /** The frame's own look: the SDK's white page under the content. */
    public void initBaseViews() {
        rootView.setBackgroundColor(getResources().getColor(R.color.wbcf_white));
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public View bindClickView(int id) {
        View view = findView(id);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
    }
}
