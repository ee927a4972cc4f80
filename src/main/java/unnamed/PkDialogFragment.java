/*
 * A bottom-anchored dialog that shows another live room's cover, host avatar and titles and lets
 * the user act on a PK with it. newInstanceWithType stores a PkVo and an action type in the
 * arguments, and onViewCreated reads them back before updateView picks the texts and buttons.
 * Types 1 and 2 hide the stat box and relabel the dialog. Any other type shows the room's stat and
 * enables starting only when stat is 1. The start button hands pkVo.roomId to the stored
 * OnPkStartListener and dismisses, while close and cancel just dismiss.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.PkVo;

/**
 * pk弹窗
 */

public class PkDialogFragment extends BaseDialog3 implements View.OnClickListener{

    public ImageView closeButton;
    public RoundedImageView posterImage;
    public ImageView pkIcon;
    public TextView tipText;
    public TextView roomTitleText;
    public RoundedImageView anchorImage;
    public TextView roomNameText;
    public TextView cancelButton;
    public TextView startPkButton;
    public TextView statusText;
    public TextView pkDescText;
    public LinearLayout statBox;
    public PkVo pkVo;
    /**
     * 0, the newInstance default, shows the room status; 1 and 2 switch updateView to its other
     * two layouts.
     */
    public int actionType;

    public OnPkStartListener listener;

    public interface OnPkStartListener{
        void onStartPk(long targetRoomId);
    }

    /**
     * Once a listener is stored, later calls leave it unchanged.
     */
    public void setListener(OnPkStartListener listener){
        if(this.listener == null){
            this.listener = listener;
        }
    }

    public static PkDialogFragment newInstance(PkVo vo){
        return newInstanceWithType(vo, 0);
    }


    /**
     * The values travel in the arguments Bundle, so they are kept with the fragment's arguments;
     * PkVo is stored through putSerializable.
     */
    public static PkDialogFragment newInstanceWithType(PkVo vo, int actionType){
        PkDialogFragment fragment = new PkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkMsg", vo);
        bundle.putInt("actionType", actionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Neither back press nor an outside touch closes the dialog, so within this class only
        // onClick dismisses it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.bottomDialogStyle;
        getDialog().setCanceledOnTouchOutside(false); // 外部点击无效
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog高度
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        //设置dialog摆放位置
        params.gravity= Gravity.BOTTOM;
        //去除dialog默认内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //将属性设置给窗体
        window.setAttributes(params);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated against container without being attached, and all three buttons
        // route to onClick.
        View v = inflater.inflate(R.layout.ls_dialog_pk, container, false);
        statBox = v.findViewById(R.id.liveStatBox);
        closeButton = v.findViewById(R.id.btnClose);
        statusText = v.findViewById(R.id.pkStatus);
        pkDescText = v.findViewById(R.id.pkdes);
        posterImage = v.findViewById(R.id.livePoster);
        pkIcon = v.findViewById(R.id.iconPk);
        tipText = v.findViewById(R.id.tipPk);
        roomTitleText = v.findViewById(R.id.roomTitle);
        anchorImage = v.findViewById(R.id.anchor);
        roomNameText = v.findViewById(R.id.roomName);
        startPkButton = v.findViewById(R.id.startPk);
        cancelButton = v.findViewById(R.id.cancel);
        closeButton.setOnClickListener(this);
        startPkButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // This relies on the arguments that newInstanceWithType puts in place.
        pkVo = (PkVo) bundle.getSerializable("pkMsg");
        actionType = bundle.getInt("actionType");
        updateView();
    }

    /**
     * The shared images and titles are filled first, then the code branches on actionType; in the
     * default branch, updateButtons later overwrites statusText.
     */
    public final void updateView() {

        ImageLoader3.Builder posterLoader = ImageLoader3.with(context);
        posterLoader.load(pkVo.coverImgUrl);
        posterLoader.into(posterImage);

        ImageLoader3.Builder anchorLoader = ImageLoader3.with(context);
        anchorLoader.load(pkVo.headUrl);
        anchorLoader.into(anchorImage);

        roomTitleText.setText(pkVo.title);
        roomNameText.setText(pkVo.liveRoomTitle);

        // In type 1, the start button keeps its layout text and still calls onStartPk when
        // pressed.
        if(actionType == 1){
            statBox.setVisibility(View.GONE);
            statusText.setText(getResources().getString(R.string.shut_pk));
            pkDescText.setText(new StringBuilder("是否与\"").append(pkVo.title).append("\"结束连麦？"));
        }else if(actionType == 2){
            statBox.setVisibility(View.GONE);
            statusText.setText(getResources().getString(R.string.cancel_pk));
            startPkButton.setText(getResources().getString(R.string.cancel_pk));
            cancelButton.setText(getResources().getString(R.string.keep_waitting));
        }else{
            statBox.setVisibility(View.VISIBLE);
            pkDescText.setText("对方连麦密令 " + pkVo.roomId);
            // Stat 1 runs the animation and enables starting; 0, 2, 3, 4 and 5 disable it; any
            // other value changes neither tip, icon nor buttons.
            switch (pkVo.stat){
                case 1:
                    tipText.setText(getResources().getString(R.string.live_living));
                    AnimationDrawable drawable;
                    Drawable bg = pkIcon.getBackground();
                    // An AnimationDrawable already on the icon is reused and started only when
                    // stopped, so a repeat call does not restart a running animation.
                    if(bg instanceof AnimationDrawable){
                        drawable = (AnimationDrawable) bg;
                        if(!drawable.isRunning()){
                            drawable.start();
                        }
                    }else{
                        // Otherwise the animation resource is set first, and getBackground then
                        // returns the AnimationDrawable built from it.
                        pkIcon.setBackgroundResource(R.drawable.ls_anim_pk_living);
                        drawable = (AnimationDrawable) pkIcon.getBackground();
                        drawable.start();
                    }
                    updateButtons(true);
                    break;
                case 0:
                    tipText.setText(getResources().getString(R.string.live_not_start));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    // Cases 0, 4 and 2 hide the icon, while 3 and 5 replace its background with a
                    // static drawable.
                    pkIcon.setVisibility(View.GONE);
                    updateButtons(false);
                    break;
                case 4:
                    tipText.setText(getResources().getString(R.string.live_deleted));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setVisibility(View.GONE);
                    updateButtons(false);
                    break;
                case 2:
                    tipText.setText(getResources().getString(R.string.live_ended));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setVisibility(View.GONE);
                    updateButtons(false);
                    break;
                case 3:
                    tipText.setText(getResources().getString(R.string.live_paused));
                    cancelButton.setText(getResources().getString(R.string.outside_room));
                    pkIcon.setBackgroundResource(R.drawable.ls_pk_pausing);
                    updateButtons(false);
                    break;
                case 5:
                    tipText.setText(getResources().getString(R.string.live_pking));
                    cancelButton.setText(getResources().getString(R.string.live_stat_pking));
                    pkIcon.setBackgroundResource(R.drawable.ls_pk_has_connected);
                    updateButtons(false);
                    break;
            }
        }


    }

    /**
     * true shows only the start button and false only a cancel button that is disabled, leaving
     * the close button as the way out. The visible button is widened to 185 dp converted to
     * pixels, and statusText is replaced either way.
     */
    public final void updateButtons(boolean isCanPk){
        if(isCanPk){
            statusText.setText(getResources().getString(R.string.confirm_start_pk));
            startPkButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            startPkButton.setText(getResources().getString(R.string.action_start_pk));
            LinearLayout.LayoutParams pkLp = (LinearLayout.LayoutParams) startPkButton.getLayoutParams();
            pkLp.width = DensityUtils.dpToPx(context, 185);
            startPkButton.setLayoutParams(pkLp);
        }else{
            statusText.setText(getResources().getString(R.string.unable_pk));
            startPkButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams cancelLp = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelLp.width = DensityUtils.dpToPx(context, 185);
            cancelButton.setLayoutParams(cancelLp);
            cancelButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.btnClose){
            dismiss();
        }else if(id == R.id.cancel){
            dismiss();
        }else if(id == R.id.startPk){
            // Without a listener the start button does nothing, and the dialog is not dismissed
            // either.
            if(listener != null){
                listener.onStartPk(pkVo.roomId);
                dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
