/*
 * Shows a bottom-sheet dialog with two horizontal lists. The top list shows option names chosen by
 * the function type given to newInstance: 1 for ad positions, 2 for stream qualities. The lower
 * list shows actions from a LiveActionAdapter set up for that type. Picking a top entry resets or
 * hides the lower list, and picking a lower action is forwarded to the LiveSettingListener
 * according to the action's setting type. Views are bound in onCreateView and lists are built in
 * onViewCreated, so setupLists runs only after every view field is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveSettingDialog extends BaseDialogFragment2 implements View.OnClickListener {

    public RecyclerView firstGradeView;
    public RecyclerView secondGradeView;
    public TextView attachGoodsView;
    public ConstraintLayout goodsBox;
    public RoundedImageView goodsImage;
    public TextView goodsNameView;
    public TextView goodsPriceView;
    public ImageView deleteButton;
    public TextView updateButton;
    public int functionType = -1;
    public DialogInterface.OnDismissListener dismissListener;

    public LiveSettingListener listener;
    /**
     * Names shown in the top list, cleared and refilled from the current type's string array on
     * each setupLists call.
     */
    public ArrayList<String> items = new ArrayList<>();
    public String[] qualities;
    public String[] adPositions;
    public LiveActionAdapter secondAdapter;
    public QualityAdapter firstAdapter;

    /**
     * Passed to the lower adapter's smooth mode; false when the argument key is absent.
     */
    public boolean fluencyEnabled;

    public final void setupLists() {
        Bundle args = getArguments();
        // The arguments come from newInstance, which sets both keys.
        fluencyEnabled = args.getBoolean("fluency_key", false);
        functionType = getArguments().getInt("function_type");
        //初始化数据
        adPositions = getResources().getStringArray(R.array.ad_position);
        qualities = getResources().getStringArray(R.array.live_quality);
        //清空数据
        items.clear();
        // Only types 1 and 2 create secondAdapter, and the lines after the switch use it, so
        // newInstance must be given one of those two types.
        switch (functionType) {
            case 1:
                //广告位置
                items.addAll(Arrays.asList(adPositions));
                // These are the same arguments that applySelection passes to reset when the first
                // ad position is picked.
                secondAdapter = new LiveActionAdapter(context, 3, LiveActionState.SHOW_POSITION_NATIVE);
                break;
            case 2:
                //直播清晰度
                items.addAll(Arrays.asList(qualities));
                // Matches the reset made when the first quality entry is picked.
                secondAdapter = new LiveActionAdapter(context, 1, LiveActionState.DEFINITION_NORMAL);
                break;
        }
        secondAdapter.setSmoothMode(fluencyEnabled);
        firstAdapter = new QualityAdapter(context);
        firstAdapter.setItems(items);
        // A tap in the top list passes the functionType field read above, so applySelection acts
        // on the dialog's own type.
        firstAdapter.setOnItemClickListener(new ItemClickHelper.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                Log.e("LiveSettingDialog", "点击项=>" + bean + "点击位置=>" + position);
                applySelection(functionType, bean, position);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager llm2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        firstGradeView.setLayoutManager(llm);
        firstGradeView.setAdapter(firstAdapter);
        // The callbacks below call the listener directly, so setListener must have been called
        // before any action is tapped.
        secondAdapter.setListener(new LiveActionAdapter.OnActionClickListener() {
            @Override
            public void onActionClick(LiveActionVo actionVo, int position) {
                // The setting type picks the callback: 1 for definition, 2 for fluency, 3 for
                // display position. Any other value is ignored.
                switch (actionVo.getSettingType()) {
                    case 1:
                        listener.onDefinitionSelected(actionVo, position);
                        Log.e("LiveSettingDialog", "点击类型=>清晰度；点击位置=>" + position);
                        break;
                    case 2:
                        listener.onFluencySelected(actionVo, position);
                        Log.e("LiveSettingDialog", "点击类型=>流畅度；点击位置=>" + position);
                        break;
                    case 3:
                        listener.onPositionSelected(actionVo, position);
                        Log.e("LiveSettingDialog", "点击类型=>显示位置；点击位置=>" + position);
                        break;
                    default:
                        break;
                }
            }
        });

        secondGradeView.setLayoutManager(llm2);
        secondGradeView.setAdapter(secondAdapter);
    }

    /**
     * Only the first two positions of each type change anything; other positions and types leave
     * the views untouched.
     */
    public final void applySelection(int functionType, String bean, int position) {
        switch (functionType) {
            case 2:
                // Position 0 restores the normal-definition state and position 1 switches to HD;
                // for example, tapping the second quality calls reset(2, DEFINITION_HD).
                if (position == 0) {
                    secondAdapter.reset(1, LiveActionState.DEFINITION_NORMAL);
                } else if (position == 1) {
                    secondAdapter.reset(2, LiveActionState.DEFINITION_HD);
                }
                break;
            case 1:
                if (position == 0) {
                    secondGradeView.setVisibility(View.VISIBLE);
                    goodsBox.setVisibility(View.GONE);
                    secondAdapter.reset(3, LiveActionState.SHOW_POSITION_NATIVE);
                } else if (position == 1) {
                    secondGradeView.setVisibility(View.GONE);
                    goodsBox.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }


    public void setListener(LiveSettingListener listener) {
        // Once a listener is set, later calls are ignored, so the first caller keeps receiving
        // events.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Attach and update both ask the listener to attach goods, and delete asks it to remove
        // them. The listener must be set before any of these buttons is tapped.
        int id = v.getId();
        if (id == R.id.attachGoods) {
            listener.onAttachGoods();
            Log.e("LiveSettingDialog", "关联商品！");
        } else if (id == R.id.btnDelete) {
            listener.onDeleteGoods();
            Log.e("LiveSettingDialog", "删除商品！");
        } else if (id == R.id.btnUpdate) {
            Log.e("LiveSettingDialog", "更换商品！");
            listener.onAttachGoods();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ls_dialog_live_quality, container, false);
        firstGradeView = root.findViewById(R.id.firstGrade);
        secondGradeView = root.findViewById(R.id.secondGrade);
        attachGoodsView = root.findViewById(R.id.attachGoods);
        goodsBox = root.findViewById(R.id.goodsBox);
        goodsImage = root.findViewById(R.id.goodsImg);
        goodsNameView = root.findViewById(R.id.goodsName);
        goodsPriceView = root.findViewById(R.id.goodsPrice);
        deleteButton = root.findViewById(R.id.btnDelete);
        updateButton = root.findViewById(R.id.btnUpdate);
        attachGoodsView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The external listener runs after the fragment's own dismiss handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A transparent background, bottom gravity, full width and wrapped height show the layout
        // as a sheet along the bottom edge. This runs in onStart, when getDialog already returns
        // the dialog whose window is set.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lists are built here because onCreateView has bound every view field they use.
        setupLists();
    }

    /**
     * Both values travel in the arguments bundle, so setupLists can read them again whenever the
     * view is recreated.
     */
    public static LiveSettingDialog newInstance(int type, boolean fluency) {
        LiveSettingDialog dialog = new LiveSettingDialog();
        Bundle args = new Bundle();
        args.putInt("function_type", type);
        args.putBoolean("fluency_key", fluency);
        dialog.setArguments(args);
        return dialog;
    }

    public interface LiveSettingListener {

        void onDefinitionSelected(LiveActionVo bean, int position);

        void onPositionSelected(LiveActionVo bean, int position);

        void onFluencySelected(LiveActionVo bean, int position);

        void onDeleteGoods();

        void onAttachGoods();
    }
}
