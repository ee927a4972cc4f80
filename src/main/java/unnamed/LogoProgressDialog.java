/*
 * Shows a full-screen translucent dialog, which the user cannot dismiss, with four dots that each
 * pulse between two colours. onCreateDialog inflates the layout and starts one animator per dot,
 * delayed 0, 200, 400 and 600 ms, so with a 500 ms pulse the dots light up one after another in a
 * wave. Each animator runs until its dot is detached from the window.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.webank.facelight.R;

public class LogoProgressDialog extends DialogFragment {


    public static LogoProgressDialog newInstance() {
        LogoProgressDialog fragment = new LogoProgressDialog();
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an attached activity there is no context for the Dialog or the inflater, so no
        // dialog is built.
        if (getActivity() == null) {
            return null;
        }
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        // Together these block dismissal by outside taps and by the back key, so the dialog closes
        // only when code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.wbcf_dlg_logo_progress, null);
        animateDot(view.findViewById(R.id.avd_dotV0), 0);
        animateDot(view.findViewById(R.id.avd_dotV1), 200);
        animateDot(view.findViewById(R.id.avd_dotV2), 400);
        animateDot(view.findViewById(R.id.avd_dotV3), 600);
        dialog.setContentView(view);
        return dialog;
    }

    // Pulses the dot's oval background between the two colours, interpolating in HSV
    public final void animateDot(View v, int startDelay) {
        // Both colours are converted to HSV once per dot; the listener blends each channel
        // linearly, e.g. at fraction 0.5 each channel is the midpoint of its start and end values.
        float[] startHsv = new float[3];
        float[] endHsv = new float[3];
        int startColor = Color.parseColor("#CC232323");
        Color.colorToHSV(startColor, startHsv);
        int endColor = Color.parseColor("#DDFFFFFF");
        Color.colorToHSV(endColor, endHsv);
        ValueAnimator animator = ValueAnimator.ofFloat(0f,1f).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final float[] hsvValues = new float[3];
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                hsvValues[0] = startHsv[0] + (endHsv[0] - startHsv[0]) * animation.getAnimatedFraction();
                hsvValues[1] = startHsv[1] + (endHsv[1] - startHsv[1]) * animation.getAnimatedFraction();
                hsvValues[2] = startHsv[2] + (endHsv[2] - startHsv[2]) * animation.getAnimatedFraction();
                // A new oval drawable is built and set as the view's background on every animation
                // frame.
                ShapeDrawable mDrawable = new ShapeDrawable((new OvalShape()));
                mDrawable.getPaint().setColor(Color.HSVToColor(hsvValues));
                v.setBackgroundDrawable(mDrawable);}
        });
        // INFINITE with REVERSE makes each 500 ms pass run start to end, then end to start, until
        // cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // The delay applies only before the first pass, so the offset between dots stays fixed
        // across repeats.
        animator.setStartDelay(startDelay);
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View view) {
            }

            @Override public void onViewDetachedFromWindow(View view) {
                // Cancelling on detach stops the endless animator once the dot leaves the window;
                // without it the animator would keep running and keep referencing the view.
                animator.cancel();
            }
        });
        animator.start();
    }
}
