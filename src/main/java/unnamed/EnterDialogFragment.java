/*
 * A dialog of room tools that passes each tap to an EnterDialogListener set by the host.
 * newInstance stores two flags in fields before any view exists. onCreateView reads them once, to
 * show the cover marker and the mute label, and wires all eight tool rows to onClick. Every tap
 * dismisses the dialog first and then calls the matching listener method.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;

/**
 * The room's tools: edit the title or the cover (marked while no cover was uploaded), the
 * billboard position and the picture quality, mute, beauty, koubei effects and ending a PK.
 */
public class EnterDialogFragment extends BaseDialog3 implements View.OnClickListener {

    public interface EnterDialogListener {
        void onTitleEditRequest();

        void onCoverEditRequest();

        void onOpenSettingRequest();

        void showMicSettings();

        void onVoiceToggled(boolean muted);

        void showBeautyPanel();

        void showKoubei();

        void showPkEndDialog();
    }

    /**
     * Set only through newInstance and kept in plain fields, not in the fragment's arguments. A
     * fragment the system recreates with its no-argument constructor therefore starts with both
     * flags false.
     */
    public boolean showEdit;
    public boolean voiceMuted;
    public EnterDialogListener listener;

    public static EnterDialogFragment newInstance(boolean showEdit, boolean voiceMuted) {
        EnterDialogFragment dialog = new EnterDialogFragment();
        dialog.showEdit = showEdit;
        dialog.voiceMuted = voiceMuted;
        return dialog;
    }

    public void setListener(EnterDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ls_dialog_enter, container, false);
        v.findViewById(R.id.coverDot).setVisibility(showEdit ? View.VISIBLE : View.GONE);
        ((TextView) v.findViewById(R.id.tvVoice)).setText(voiceMuted ? "打开声音" : "静音");
        for (int id : new int[]{R.id.tvEditTitle, R.id.tvEditCover, R.id.tvAdPosition, R.id.tvDefinition, R.id.tvVoice,
                R.id.tvBeauty, R.id.tvKoubei, R.id.tvEndPk}) {
            v.findViewById(id).setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check closes the dialog even when no listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvEditTitle) {
            listener.onTitleEditRequest();
        } else if (id == R.id.tvEditCover) {
            listener.onCoverEditRequest();
        } else if (id == R.id.tvAdPosition) {
            listener.onOpenSettingRequest();
        } else if (id == R.id.tvDefinition) {
            listener.showMicSettings();
        } else if (id == R.id.tvVoice) {
            // The flag is flipped before the callback, so the listener receives the new muted
            // state. The label is not updated, since the dialog has just been dismissed.
            voiceMuted = !voiceMuted;
            listener.onVoiceToggled(voiceMuted);
        } else if (id == R.id.tvBeauty) {
            listener.showBeautyPanel();
        } else if (id == R.id.tvKoubei) {
            listener.showKoubei();
        } else if (id == R.id.tvEndPk) {
            listener.showPkEndDialog();
        }
    }
}
