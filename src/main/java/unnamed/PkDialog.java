/*
 * Bottom dialog fragment that shows another live room's PK details and lets the user start, cancel
 * or close. createWithActionType packs the PkVo and action type into the argument bundle.
 * onCreateView binds the layout's views and routes their clicks to onClick. onViewCreated reads
 * the arguments back and calls updateView, which loads images and text and picks labels and
 * buttons by action type and by the room's stat value. onStart makes the dialog non-cancelable,
 * full width and bottom-aligned. A start click hands the room id to the registered listener and
 * dismisses.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.PkVo;

public class PkDialog extends BaseDialogFragment implements View.OnClickListener {
    // UI references
    public LinearLayout statBox;
    public TextView startButton;
    public TextView cancelButton;
    public TextView statusText;
    public TextView descText;
    public RoundedImageView posterImage;
    public ImageView pkIcon;
    public TextView tipText;
    public TextView roomTitleText;
    public RoundedImageView anchorAvatar;
    public TextView roomNameText;
    public ImageView closeButton;

    /**
     * pkInfo is null and actionType is 0 until onViewCreated reads the arguments, so updateView
     * must not run before that.
     */
    public PkVo pkInfo;
    public int actionType;
    public OnStartPkListener listener;

    /**
     * Action type 0 takes updateView's default branch, which shows the stat box and the room's
     * status.
     */
    public static PkDialog newInstance(PkVo pkVo) {
        return createWithActionType(pkVo, 0);
    }

    /**
     * The keys "pkMsg" and "actionType" must match the ones read in onViewCreated; keeping them in
     * the arguments Bundle lets a recreated fragment restore them.
     */
    public static PkDialog createWithActionType(PkVo pkVo, int actionType) {
        PkDialog dialog = new PkDialog();
        Bundle args = new Bundle();
        args.putSerializable("pkMsg", pkVo);
        args.putInt("actionType", actionType);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Needs the views bound in onCreateView and pkInfo set. Action types 1 and 2 hide the stat box
     * and only rewrite labels. Any other value shows the box and chooses the tip, icon and buttons
     * from pkInfo.stat. For example, stat 1 starts the living animation and allows starting, while
     * stats 0, 2, 3, 4 and 5 block it. An unknown stat leaves those views as inflated.
     */
    public final void updateView() {
        // Load cover image
        ImageRequest.Builder coverRequest = ImageRequest.builder(context);
        coverRequest.url(pkInfo.coverImgUrl);
        coverRequest.into(posterImage);
        // Load avatar
        ImageRequest.Builder avatarRequest = ImageRequest.builder(context);
        avatarRequest.url(pkInfo.headUrl);
        avatarRequest.into(anchorAvatar);
        // Set text fields
        roomTitleText.setText(pkInfo.title);
        roomNameText.setText(pkInfo.liveRoomTitle);

        // applyStartState is not called here, so the start and cancel buttons keep their inflated
        // text and visibility.
        if (actionType == 1) {
            statBox.setVisibility(View.GONE);
            statusText.setText(getResources().getString(R.string.shut_pk));
            descText.setText("是否与\"" + pkInfo.title + "\"结束连麦？");
        } else if (actionType == 2) {
            statBox.setVisibility(View.GONE);
            statusText.setText(getResources().getString(R.string.cancel_pk));
            startButton.setText(getResources().getString(R.string.cancel_pk));
            cancelButton.setText(getResources().getString(R.string.keep_waitting));
        } else {
            statBox.setVisibility(View.VISIBLE);
            descText.setText("对方连麦密令 " + pkInfo.roomId);
            switch (pkInfo.stat) {
                case 0:
                    tipText.setText(getResources().getString(R.string.live_not_start));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setVisibility(View.GONE);
                    applyStartState(false);
                    break;
                case 1:
                    tipText.setText(getResources().getString(R.string.live_living));
                    // If the background is already an AnimationDrawable, it is started only when
                    // it is not running, so a repeated updateView does not restart it. Otherwise
                    // the living resource is installed, and the cast assumes that resource
                    // inflates to an AnimationDrawable.
                    Drawable bg = pkIcon.getBackground();
                    if (bg instanceof AnimationDrawable) {
                        AnimationDrawable anim = (AnimationDrawable) bg;
                        if (!anim.isRunning()) {
                            anim.start();
                        }
                    } else {
                        pkIcon.setBackgroundResource(R.drawable.ls_anim_pk_living);
                        AnimationDrawable anim = (AnimationDrawable) pkIcon.getBackground();
                        anim.start();
                    }
                    applyStartState(true);
                    break;
                case 2:
                    tipText.setText(getResources().getString(R.string.live_ended));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setVisibility(View.GONE);
                    applyStartState(false);
                    break;
                case 3:
                    tipText.setText(getResources().getString(R.string.live_paused));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setBackgroundResource(R.drawable.ls_pk_pausing);
                    applyStartState(false);
                    break;
                case 4:
                    tipText.setText(getResources().getString(R.string.live_deleted));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setVisibility(View.GONE);
                    applyStartState(false);
                    break;
                case 5:
                    tipText.setText(getResources().getString(R.string.live_pking));
                    cancelButton.setText(getResources().getString(R.string.live_stat_pking));
                    pkIcon.setBackgroundResource(R.drawable.ls_pk_has_connected);
                    applyStartState(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * true shows only the start button, false only a disabled cancel button. Either way the
     * visible button is widened to 185 dp, converted to pixels for the screen density.
     */
    public final void applyStartState(boolean canStart) {
        if (canStart) {
            statusText.setText(getResources().getString(R.string.confirm_start_pk));
            startButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            startButton.setText(getResources().getString(R.string.action_start_pk));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) startButton.getLayoutParams();
            params.width = DensityUtils.dpToPx(context, 185);
            startButton.setLayoutParams(params);
        } else {
            statusText.setText(getResources().getString(R.string.unable_pk));
            startButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            params.width = DensityUtils.dpToPx(context, 185);
            cancelButton.setLayoutParams(params);
            // A disabled cancel button takes no clicks, so in these states the close button is the
            // way to dismiss.
            cancelButton.setEnabled(false);
        }
    }

    /**
     * Only the first listener is kept; later calls are ignored once one is set.
     */
    public void setOnStartPkListener(OnStartPkListener listener) {
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.startPk) {
            // Without a listener, a start click does nothing and the dialog stays open.
            if (listener != null) {
                listener.onStartPk(pkInfo.roomId);
                dismiss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lc_dialog_pk, container, false);

        // Bind views
        statBox = view.findViewById(R.id.liveStatBox);
        closeButton = view.findViewById(R.id.btnClose);
        statusText = view.findViewById(R.id.pkStatus);
        descText = view.findViewById(R.id.pkdes);
        posterImage = view.findViewById(R.id.livePoster);
        pkIcon = view.findViewById(R.id.iconPk);
        tipText = view.findViewById(R.id.tipPk);
        roomTitleText = view.findViewById(R.id.roomTitle);
        anchorAvatar = view.findViewById(R.id.anchor);
        roomNameText = view.findViewById(R.id.roomName);
        startButton = view.findViewById(R.id.startPk);
        cancelButton = view.findViewById(R.id.cancel);

        // Set click listeners
        closeButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; the catch logs that
        // failure instead of crashing.
        try {
            // Together with setCanceledOnTouchOutside(false), this keeps back presses and outside
            // taps from dismissing, leaving only the onClick paths.
            setCancelable(false);
            Window window = getDialog().getWindow();
            window.getAttributes().windowAnimations = R.style.bottomDialogStyle;
            getDialog().setCanceledOnTouchOutside(false);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // -1 is MATCH_PARENT width, -2 is WRAP_CONTENT height, and 0x50 is Gravity.BOTTOM. The
            // transparent ColorDrawable(0) lets the layout's own background show.
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 0x50;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back what createWithActionType stored; a missing "actionType" key yields 0.
        pkInfo = (PkVo) getArguments().getSerializable("pkMsg");
        actionType = getArguments().getInt("actionType");
        updateView();
    }

    /**
     * Receives the other room's roomId when the start button is tapped.
     */
    public interface OnStartPkListener {
        void onStartPk(long roomId);
    }
}
