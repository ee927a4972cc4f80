/*
 * Shows the download percent in a progress bar and a text field, fed by the ResultReceiver it
 * builds for DownloadApkService. DialogActivity creates the receiver before it attaches the
 * fragment. onViewCreated binds the views the receiver writes to. Code 1000 updates the progress,
 * and code 1001 asks the hosting DialogActivity to finish the update dialog.
 */
package com.wellatra.livemanager.update;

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

import com.wellatra.livemanager.R;

import unnamed.DebugLogger;

public class ProgressBarFragment extends Fragment {

    public TextView progressText;
    public ProgressBar progressBar;

    public ProgressBarFragment() {

    }

    public ResultReceiver createResultReceiver() {
        // With a null Handler, results are not posted to a looper, so onReceiveResult runs on the
        // thread that delivers them.
        return new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                DebugLogger.debug("#####", "resultCode:" + resultCode + "resultData:" + resultData);
                if (resultCode == 1000 && resultData != null) {
                    int progress = resultData.getInt("progress_download");
                    // The bar moves only above 5 percent, while the text always updates. For
                    // example, a progress of 3 shows "3%" and leaves the bar unchanged.
                    if (progress > 5) {
                        progressBar.setProgress(progress);
                    }
                    progressText.setText(progress + "%");

                } else if (resultCode == 1001) {
                    // If the fragment is no longer attached, the end report is ignored.
                    if (getActivity() == null) return;
                    if (getActivity() instanceof DialogActivity) {
                        ((DialogActivity) ProgressBarFragment.this.getActivity()).finishUpdateDialog();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return View.inflate(getActivity(), R.layout.activity_update_progress_bar, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressText = (TextView) view.findViewById(R.id.tvProgressValue);

        Typeface numberType = Typeface.createFromAsset(progressText.getContext().getAssets(),
                "fonts/DINEngschrift-Alternate-num.ttf");
        progressText.setTypeface(numberType);
    }
}
