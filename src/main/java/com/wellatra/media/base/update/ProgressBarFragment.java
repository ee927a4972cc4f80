/*
 * Shows download progress for the update dialog. The view holds a progress bar and a percent label
 * set in a bundled number font. createResultReceiver returns a receiver meant to be passed to
 * DownloadApkService. Code 1000 carries a percent under progress_download that updates the label
 * and the bar, and code 1001 closes the update dialog when the host is a DialogActivity.
 */
package com.wellatra.media.base.update;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.activity.DialogActivity;

import unnamed.AppLog;

public class ProgressBarFragment extends Fragment {
    public ProgressBar progressBar;
    public TextView progressValueView;

    public ProgressBarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //LAYOUT文件和View
        return View.inflate(getActivity(), R.layout.activity_update_progress_bar, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The receiver below uses these fields, so results must not arrive before this method has
        // run.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressValueView = (TextView) view.findViewById(R.id.tvProgressValue);
        Typeface typeface = Typeface.createFromAsset(progressValueView.getContext().getAssets(), "fonts/DINEngschrift-Alternate-num.ttf");
        progressValueView.setTypeface(typeface);
    }

    //创建ResultReceiver
    public ResultReceiver createResultReceiver() {
        // With a null handler, onReceiveResult runs on the thread that calls send;
        // DownloadApkService sends from its main-looper handler, so the views are updated on the
        // UI thread.
        return new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                AppLog.logInfo("#####", "resultCode:" + resultCode + "resultData:" + resultData);
                if (resultCode == 1000 && resultData != null) {
                    int progressValue = resultData.getInt("progress_download");
                    // Values of 5 or below leave the bar unchanged while the label still shows
                    // them; for example, 3 sets the text to 3% with no bar update.
                    if (progressValue > 5) {
                        progressBar.setProgress(progressValue);
                    }
                    progressValueView.setText(progressValue + "%");
                } else if (resultCode == 1001) {
                    //结束对话框
                    if (getActivity() != null && getActivity() instanceof DialogActivity) {
                        ((DialogActivity) getActivity()).finishUpdateDialog();
                    }
                }
            }
        };
    }
}
