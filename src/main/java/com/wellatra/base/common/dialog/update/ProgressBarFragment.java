/*
 * Shows a download progress bar with a percentage label and hands out a ResultReceiver that
 * updates them from progress results. On a finish result it asks the hosting DialogActivity to
 * close the update dialog. The two views are only looked up in onViewCreated, so results should
 * arrive after the fragment's view exists.
 */
package com.wellatra.base.common.dialog.update;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.R;
import com.wellatra.base.common.dialog.DialogActivity;

import unnamed.Logger;

public class ProgressBarFragment extends Fragment {

    public static final String INTENT_RESULT_RECEIVER = "intent_result_receiver";

    /**
     * Null until onViewCreated runs; the receiver writes to both.
     */
    public ProgressBar mProgressBar;
    public TextView mTvProgressValue;




    /**
     * Each call returns a new receiver built without a Handler; callers pass it to whatever
     * reports download progress.
     */
    public ResultReceiver getResultReceiver() {
        return new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Logger.d("#####", "resultCode:" + resultCode + "resultData:" + resultData);
                // 1000: download progress, 1001: download finished
                if (resultCode == 1000) {
                    if (resultData != null) {
                        int precent = resultData.getInt("progress_download");
                        // The bar moves only above 5, while the label always updates: a value of 3
                        // leaves the bar as it was but shows "3%". A missing key reads as 0.
                        if (precent > 5) {
                            mProgressBar.setProgress(precent);
                        }
                        mTvProgressValue.setText(precent + "%");
                    }
                } else if (resultCode == 1001) {
                    // Finishing is skipped when the fragment is detached or hosted by another
                    // activity type.
                    if (getActivity() != null && getActivity() instanceof DialogActivity) {
                        DialogActivity activity = (DialogActivity) getActivity();
                        activity.finishUpdateDialog();
                    }
                }
            }
        };
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates against the activity with no parent, so the supplied inflater and container go
        // unused.
        View view= View.inflate(getActivity(), R.layout.activity_dialog_update_progress_bar,null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProgressBar = (ProgressBar)view.findViewById(R.id.progressBar);
        mTvProgressValue = (TextView)view.findViewById(R.id.tvProgressValue);
        // The digit font is loaded from the app's assets each time the view is created.
        Typeface type = Typeface.createFromAsset(
                mTvProgressValue.getContext().getAssets(),
                "fonts/DINEngschrift-Alternate-num.ttf");
        // 设置字体格式
        mTvProgressValue.setTypeface(type);
    }
}
