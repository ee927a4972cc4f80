/*
 * Dialog that shows one horizontal row of choices, either billboard positions or picture quality,
 * and reports each pick to whichever listeners are set. newInstance stores the type and the
 * fluency flag both in fields and in the arguments bundle. onCreateView rereads them after
 * recreation and builds the list adapter, starting from the index held in BillboardState or
 * LiveActionState. It also wires the clear and confirm buttons, which notify the action listener
 * and then close the dialog. onDismiss also forwards to an optional outside listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

/**
 * The setting of one kind: 1 the billboard position, 2 the picture quality (with the play mode
 * when fluency is on). A choice is reported to the room (SettingDialogListener) or, while a
 * session is being created, to the create page (ActionListener); the choice is kept in
 * BillboardState / LiveActionState for the next dialog.
 */
public class SettingDialogFragment extends BaseDialog3 {
    public static final int TYPE_POSITION = 1;
    public static final int TYPE_QUALITY = 2;
    /**
     * Bundle keys under which the two settings survive a fragment recreation.
     */
    private static final String ARG_FUNCTION_TYPE = "functionType";
    private static final String ARG_FLUENCY = "fluency";

    public interface SettingDialogListener {
        void onLiveActionChanged(LiveActionVo action, int index);

        void showBillboardAt(LiveActionVo action, int index);

        void setActionIndex(LiveActionVo action, int index);
    }

    public interface ActionListener {
        void onTypeSelected(LiveActionVo action, int type);

        void onPositionSelected(LiveActionVo action, int type);

        void onActionSelected(LiveActionVo action, int type);

        void onSettingCleared();

        void onSettingConfirmed();
    }

    /**
     * Set by newInstance. After recreation they start from their defaults until onCreateView reads
     * the arguments back.
     */
    public int functionType;
    public boolean fluency;
    public SettingDialogListener listener;
    public ActionListener actionListener;
    /**
     * Kept on the fragment because the fragment itself receives the dialog's dismissal; onDismiss
     * forwards to it.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * The fields are set for immediate use and mirrored in the arguments. A recreated fragment is
     * built with the no-argument constructor, and only the bundle survives.
     */
    public static SettingDialogFragment newInstance(int functionType, boolean fluency) {
        SettingDialogFragment dialog = new SettingDialogFragment();
        dialog.functionType = functionType;
        dialog.fluency = fluency;
        Bundle args = new Bundle();
        args.putInt(ARG_FUNCTION_TYPE, functionType);
        args.putBoolean(ARG_FLUENCY, fluency);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(SettingDialogListener listener) {
        this.listener = listener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Fields are restored only after recreation; if a key is missing, the current field value
        // is used as the default.
        if (savedInstanceState != null && args != null) {
            functionType = args.getInt(ARG_FUNCTION_TYPE, functionType);
            fluency = args.getBoolean(ARG_FLUENCY, fluency);
        }
        View v = inflater.inflate(R.layout.ls_dialog_setting, container, false);
        ((TextView) v.findViewById(R.id.tvSettingTitle)).setText(functionType == TYPE_POSITION ? "广告位置" : "清晰度");
        RecyclerView actions = v.findViewById(R.id.rvActions);
        actions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter's first argument differs by type (3 for positions, 1 for quality). The
        // second is the index to start selected, read from static state shared between dialogs.
        LiveActionAdapter adapter = functionType == TYPE_POSITION
                ? new LiveActionAdapter(context, 3, BillboardState.positionIndex)
                : new LiveActionAdapter(context, 1, LiveActionState.level);
        // The fluency flag is passed to the adapter as its smooth mode.
        adapter.setSmoothMode(fluency);
        // Position picks go to showBillboardAt and onPositionSelected, quality picks to
        // onLiveActionChanged and onActionSelected. In both cases setActionIndex is then called on
        // the room listener, so it always comes last.
        adapter.setListener((vo, position) -> {
            if (functionType == TYPE_POSITION) {
                if (listener != null) {
                    listener.showBillboardAt(vo, position);
                }
                if (actionListener != null) {
                    actionListener.onPositionSelected(vo, position);
                }
            } else {
                if (listener != null) {
                    listener.onLiveActionChanged(vo, position);
                }
                if (actionListener != null) {
                    actionListener.onActionSelected(vo, position);
                }
            }
            if (listener != null) {
                listener.setActionIndex(vo, position);
            }
        });
        actions.setAdapter(adapter);
        // The action listener is told before the dialog closes; with no listener set, the button
        // only closes the dialog.
        v.findViewById(R.id.tvClear).setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onSettingCleared();
            }
            dismiss();
        });
        // Confirm works like clear: notify first if a listener is set, then close.
        v.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onSettingConfirmed();
            }
            dismiss();
        });
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dialog completes its own dismissal before the outside listener runs.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
