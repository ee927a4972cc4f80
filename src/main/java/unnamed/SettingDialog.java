/*
 * newInstance stores the function type and fluency flag in the fragment arguments. onCreateView
 * inflates the layout and wires the goods buttons. onViewCreated then calls initLists, which reads
 * the arguments back, fills the top horizontal list from a string array and builds the
 * second-level adapter. Tapping a top entry calls onItemSelected, which resets the second list or
 * swaps it for the goods box. Taps on second-level entries and goods buttons go to the
 * ActionListener, and onStart pins the window to the bottom of the screen at full width.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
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
import com.wellatra.livecore.R;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 设置项目弹窗，接收外部传递的设置类型和值，动态显示一级和二级各个配置项
 * */
public class SettingDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Stays at INVALID_TYPE until initLists reads the argument; only 1 and 2 are handled there.
     */
    public int functionType = INVALID_TYPE ; //外部传入的设置类型（1：显示位置，2：清晰度）
    public ArrayList<String> firstLevelItems = new ArrayList<>();//一级显示的
    public String[] adPositions;//屏幕
    public String[] liveQualities;//清晰度

    public RecyclerView firstGradeList; //一级配置项
    public RecyclerView secondGradeList;//具体配置项

    public TextView attachGoodsView;     //关联商品
    public ConstraintLayout goodsBox;   //商品信息区域
    public RoundedImageView goodsImageView; //商品图片
    public TextView goodsNameView;      //商品名称
    public TextView goodsPriceView;     //商品价格
    public ImageView btnDeleteView;        //删除商品
    public TextView btnUpdateView;      //更换商品

    public LiveActionAdapter secondAdapter;//二级列表适配器
    public PositionAdapter firstAdapter;//一级列表适配器

    public ActionListener listener;
    public DialogInterface.OnDismissListener dismissListener;

    public boolean fluencyEnabled;//流畅度参数，传给二级列表适配器

    private static final int INVALID_TYPE = -1;
    private static final String DIALOG_CODE ="LiveSettingDialog";
    private static final String FUNCTION_TYPE ="function_type";
    private static final String FLUENCY_KEY ="fluency_key";

    /**
     * Use this rather than the constructor so that initLists finds both values; the framework
     * keeps the arguments when it recreates the fragment.
     */
    public static SettingDialog newInstance(int functionType,boolean fluency){
        SettingDialog settingDialog = new SettingDialog();

        //通过新建 bundle 传值给 dialog fragment，用 getArguments 再取出来
        Bundle args = new Bundle();
        args.putInt(FUNCTION_TYPE,functionType);
        args.putBoolean(FLUENCY_KEY,fluency);

        settingDialog.setArguments(args);
        return settingDialog;
    }

    /**
     * 一级、二级列表数据初始化
     * */
    public final void initLists(){

        // Fluency defaults to false if absent, and getInt defaults to 0, which matches neither
        // switch case below.
        fluencyEnabled = getArguments().getBoolean(FLUENCY_KEY,false);
        functionType = getArguments().getInt(FUNCTION_TYPE);

        adPositions = getResources().getStringArray(R.array.ad_position );//数组arrays.xml 中定义，读入数组
        liveQualities = getResources().getStringArray(R.array.live_quality);

        firstLevelItems.clear();

        // Type 2 fills the top row with quality labels and starts the second list with 1 and
        // LiveActionState.level. Type 1 uses the ad position labels with 3 and
        // BillboardState.positionIndex. onItemSelected resets to the same pair when index 0 is
        // tapped.
        switch (functionType){
            case 2:
                firstLevelItems.addAll(Arrays.asList(liveQualities));
                secondAdapter = new LiveActionAdapter(context,1, LiveActionState.level);
                break;
            case 1:
                firstLevelItems.addAll(Arrays.asList(adPositions));
                secondAdapter = new LiveActionAdapter(context,3, BillboardState.positionIndex);
                break;
        }

        // Has to come after the switch, because secondAdapter is created there.
        secondAdapter.setSmoothMode(fluencyEnabled);

        firstAdapter = new PositionAdapter(context);
        firstAdapter.setData(firstLevelItems);
        //点击事件处理
        firstAdapter.setOnItemClickListener((title,position)->{
            Log.e(DIALOG_CODE,"点击项=>"+title+"点击位置=>"+position);

            //一级项目选中，二级项目展示
            onItemSelected(functionType,title,position);
        });

        // Each RecyclerView gets its own LayoutManager, because one instance can be attached to
        // only one RecyclerView.
        LinearLayoutManager firstLayout = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        LinearLayoutManager secondLayout = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);

        firstGradeList.setLayoutManager(firstLayout);
        firstGradeList.setAdapter(firstAdapter);

        secondAdapter.setListener(new LiveActionAdapter.OnActionClickListener() {
            @Override
            public void onActionClick(LiveActionVo liveActionVo,int pos) {
                // Dispatch uses the tapped entry's own setting type, not functionType, and an
                // unmatched type does nothing. setListener must have been called before the user
                // taps an entry.
                switch (liveActionVo.getSettingType()){
                    case 1:
                        listener.onClarityClick(liveActionVo,pos);
                        Log.e(DIALOG_CODE,"点击类型=>清晰度；点击位置=>"+pos);
                        break;
                    case 2:

                        listener.onFluencyClick(liveActionVo,pos);

                        Log.e(DIALOG_CODE,"点击类型=>流畅度；点击位置=>"+pos);
                        break;
                    case 3:
                        listener.onDisplayPositionClick(liveActionVo,pos);
                        Log.e(DIALOG_CODE,"点击类型=>显示位置；点击位置=>"+pos);
                        break;
                }
            }
        });

        secondGradeList.setLayoutManager(secondLayout);
        secondGradeList.setAdapter(secondAdapter);

    }

    /**
     * 一级列表选择项
     * */
    public final void onItemSelected(int functionType, String title,int pos) {
        // For type 2, index 0 shows clarity levels and index 1 shows fluency options in the same
        // list. For type 1, index 0 shows positions and index 1 hides the list and shows the goods
        // box. Any other index changes nothing.
        switch (functionType){
            case 2:
                if (pos==0){
                    secondAdapter.reset(1,LiveActionState.level);//列表显示一级界面的index0
                }else if(pos==1){
                    secondAdapter.reset(2,LiveActionState.fluency);
                }
                break;
            case 1:
                if (pos==0){
                    // Visibility is restored here because an earlier tap on index 1 hid this list.
                    secondGradeList.setVisibility(View.VISIBLE);
                    goodsBox.setVisibility(View.GONE);
                    secondAdapter.reset(3,BillboardState.positionIndex);
                }else if(pos==1){
                    secondGradeList.setVisibility(View.GONE);
                    goodsBox.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

    /**
     * Callbacks
     * */
    public void setListener(ActionListener listener) {
        // Only the first listener is kept; later calls are ignored while one is set.
        if (this.listener==null){
            this.listener = listener;
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }

    /**
     * 点击事件
     * */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The attach and update buttons both call onAttachGoodsClick, so the listener cannot tell
        // them apart.
        if (id==R.id.attachGoods){

            //关联商品
            listener.onAttachGoodsClick();

            Log.e(DIALOG_CODE,"关联商品！");
        }else if (id==R.id.btnDelete){

            listener.onDeleteClick();

            Log.e(DIALOG_CODE,"删除商品！");
        }else if(id==R.id.btnUpdate){

            Log.e(DIALOG_CODE,"更换商品！");

            listener.onAttachGoodsClick();

        }
    }

    /**
     * dialog 生命周期
     * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The views are looked up here so that initLists, which runs later from onViewCreated,
        // finds the lists already assigned.
        View contentView = inflater.inflate(R.layout.lc_dialog_live_quality,container,false);

        firstGradeList = contentView.findViewById(R.id.firstGrade);
        secondGradeList = contentView.findViewById(R.id.secondGrade);

        attachGoodsView = contentView.findViewById(R.id.attachGoods);
        goodsBox = contentView.findViewById(R.id.goodsBox);
        goodsImageView = contentView.findViewById(R.id.goodsImg);//显示绑定的商品图片
        goodsNameView = contentView.findViewById(R.id.goodsName);
        goodsPriceView = contentView.findViewById(R.id.goodsPrice);
        btnDeleteView = contentView.findViewById(R.id.btnDelete);
        btnUpdateView = contentView.findViewById(R.id.btnUpdate);


        attachGoodsView.setOnClickListener(this);
        btnDeleteView.setOnClickListener(this);
        btnUpdateView.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Forwarded after the base class has handled the dismiss; when dismissListener is null,
        // nobody else is notified.
        if (dismissListener!=null){
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        setCancelable(false);

        // Window settings go in onStart because the dialog and its window exist by then.
        final Window window = getDialog().getWindow();
        // This writes to the same attributes object that params refers to, so the final
        // setAttributes applies the animation together with the gravity and size.
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);//点击外部可关闭弹窗

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//弹窗宽，撑满屏幕
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // A transparent background drops the default dialog backdrop, so only the layout's own
        // background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initLists needs both the arguments and the views found in onCreateView, so it runs here.
        initLists();
    }

    /**
     * One callback per user action; the clarity, fluency and display-position callbacks receive
     * the tapped entry and its position in the second list.
     */
    public interface ActionListener {
        void onClarityClick(LiveActionVo liveActionVo,int pos);

        void onDeleteClick();

        void onAttachGoodsClick();

        void onFluencyClick(LiveActionVo liveActionVo,int pos);

        void onDisplayPositionClick(LiveActionVo liveActionVo,int pos);
    }
}
