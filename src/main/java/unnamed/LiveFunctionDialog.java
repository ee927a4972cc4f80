/*
 * Shows a bottom-anchored, full-width panel of live-stream function buttons and reports each tap
 * to one FunctionListener. newInstance packs the cover and mute flags into arguments. onCreateView
 * reads them to set the initial icons and wires every button to onClick, and onStart styles the
 * dialog window. A tap closes the dialog once a listener is set, so the mute state lasts only for
 * one showing and must be passed in again when creating the next instance.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.livestreamingsdk.R;

/**
 * 根功能
 **/

public class LiveFunctionDialog extends BaseDialogFragment2 implements View.OnClickListener {
    /**
     * Clickable button containers found in onCreateView; their view IDs are what onClick compares
     * against.
     */
    public ConstraintLayout voiceLayout;
    public ConstraintLayout beautyLayout;
    public ConstraintLayout definitionLayout;
    public ConstraintLayout adLayout;
    public ConstraintLayout coverLayout;
    public ConstraintLayout titleLayout;
    public ConstraintLayout koubeiLayout;

    public ImageView soundIcon;
    public ImageView coverIcon;

    /**
     * Seeded from the arguments in onCreateView and flipped by each voice tap; the default here is
     * overwritten before use.
     */
    public boolean muted = false;
    /**
     * Only chooses the cover icon at creation; tapping the cover button does not change it.
     */
    public boolean uploadCover = false;

    public FunctionListener listener;

    /**
     * Use this factory: onCreateView calls getArguments() without a null check, so a dialog built
     * with the plain constructor would fail there. These keys must match the ones read in
     * onCreateView.
     */
    public static LiveFunctionDialog newInstance(boolean cover, boolean mute) {
        LiveFunctionDialog liveFunctionDialog = new LiveFunctionDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_upload_cover", cover);
        bundle.putBoolean("key_has_mute", mute);
        liveFunctionDialog.setArguments(bundle);
        return liveFunctionDialog;
    }

    /**
     * Keeps the first non-null listener; once set, later calls are ignored, including ones passing
     * null.
     */
    public void setListener(FunctionListener listener) {
        if (this.listener == null) this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, a tap does nothing at all, not even dismissing the dialog.
        if (listener == null) return;
        if (v.getId() == R.id.funcVoice) {
            // The icon and the listener both get the new state: starting unmuted, one tap sets
            // muted to true, shows the _n icon and calls onVoiceToggle(true).
            muted = !muted;
            soundIcon.setImageResource(muted ? R.drawable.ls_set_sound_n : R.drawable.ls_set_sound);
            listener.onVoiceToggle(muted);
        } else if (v.getId() == R.id.funcBeauty) {
            listener.onBeautyClick();
        } else if (v.getId() == R.id.funcDefinition) {
            listener.onDefinitionClick();
        } else if (v.getId() == R.id.funcAD) {
            listener.onAdClick();
        } else if (v.getId() == R.id.funCover) {
            listener.onCoverClick();
        } else if (v.getId() == R.id.funTitle) {
            listener.onTitleClick();
        } else if (v.getId() == R.id.functionKoubei) {
            listener.onKoubeiClick();
        }
        // Reached for every clicked ID once a listener exists, even an ID matching none of the
        // branches.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        uploadCover = getArguments().getBoolean("key_upload_cover", false);
        muted = getArguments().getBoolean("key_has_mute", false);
        View view = inflater.inflate(R.layout.ls_live_function, container, false);
        voiceLayout = view.findViewById(R.id.funcVoice);
        beautyLayout = view.findViewById(R.id.funcBeauty);
        definitionLayout = view.findViewById(R.id.funcDefinition);
        adLayout = view.findViewById(R.id.funcAD);
        coverLayout = view.findViewById(R.id.funCover);
        titleLayout = view.findViewById(R.id.funTitle);
        koubeiLayout = view.findViewById(R.id.functionKoubei);
        soundIcon = view.findViewById(R.id.ivSound);
        coverIcon = view.findViewById(R.id.ivCover);

        soundIcon.setImageResource(muted ? R.drawable.ls_set_sound_n : R.drawable.ls_set_sound);
        coverIcon.setImageResource(uploadCover ? R.drawable.ls_set_cover_s : R.drawable.ls_set_cover);

        voiceLayout.setOnClickListener(this);
        beautyLayout.setOnClickListener(this);
        definitionLayout.setOnClickListener(this);
        adLayout.setOnClickListener(this);
        coverLayout.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        koubeiLayout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        Window window = getDialog().getWindow();
        // Written into the attributes object, which setAttributes below applies together with the
        // layout changes.
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Transparent, so only the inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface FunctionListener {
        void onCoverClick();

        void onKoubeiClick();

        void onAdClick();

        void onBeautyClick();

        void onDefinitionClick();

        void onVoiceToggle(boolean toggle);

        void onTitleClick();
    }
}
