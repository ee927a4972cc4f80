/*
 * Bottom-anchored dialog fragment that lists goods types in a RecyclerView and reports the one
 * tapped. Types can be added before or after the view exists: addGoodsTypes appends to goodsTypes
 * and refreshes the adapter only once onViewCreated has built it, and onViewCreated hands the
 * adapter whatever has built up by then. A tap calls listener.onProgress with the item and its
 * position, then closes the dialog; the cancel button only closes it. onActivityCreated styles the
 * dialog's window, so it relies on the dialog already existing.
 */
package unnamed;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R$id;
import com.wellatra.livestreamingsdk.R$layout;
import com.wellatra.livestreamingsdk.R$style;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 选择商品类型对话框
 */
public class ChooseGoodsTypeDialog2 extends BasePresenterFragment implements View.OnClickListener {

    /**
     * Captured in onAttach and used in onViewCreated for the layout manager and adapter, so it is
     * null before attachment.
     */
    public Context context;
    /**
     * The adapter is given this list object itself, so appending here is what it shows after the
     * next setData.
     */
    public List<GoodsTypeVo> goodsTypes = new ArrayList<>();
    public GoodsTypeAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressCallback<GoodsTypeVo> listener;

    public static ChooseGoodsTypeDialog2 newInstance() {
        ChooseGoodsTypeDialog2 dialog = new ChooseGoodsTypeDialog2();
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R$layout.dialog_choose_goods_type;
    }

    /**
     * Appends rather than replaces, so adding the same batch twice shows each type twice; before
     * onViewCreated the adapter is null and the items wait in goodsTypes.
     */
    public void addGoodsTypes(List<GoodsTypeVo> goodsTypes) {
        this.goodsTypes.addAll(goodsTypes);
        if (adapter != null) {
            adapter.setData(this.goodsTypes);
        }
    }

    public void setListener(ProgressCallback<GoodsTypeVo> listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.w("ChooseGoodsTypeDialog", "ChooseGoodsTypeDialog::onActivityCreated()");
        setCancelable(false);
        // Sets the slide animation style, full width, content height and bottom gravity, plus a
        // transparent background so only the layout's own shape shows.
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R$style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);   //外部点击取消

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);   //此处可以同时设置dialog高度、宽度
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        Log.w("ChooseGoodsTypeDialog", "ChooseGoodsTypeDialog::onAttach()");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.tvCancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("ChooseGoodsTypeDialog", "ChooseGoodsTypeDialog::onCreate()");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Log.w("ChooseGoodsTypeDialog", "ChooseGoodsTypeDialog::onCreateView()");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R$id.tvCancel).setOnClickListener(this);
        // 初始化列表显示
        recyclerView = view.findViewById(R$id.rvGoodsType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new GoodsTypeAdapter(context);
        // With no listener a tap does nothing and the dialog stays open; with one it reports the
        // item and then dismisses.
        adapter.setOnItemClickListener((data, position) -> {
            if (listener == null) {
                return;
            }
            listener.onProgress(data, position);
            dismiss();
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setData(goodsTypes);
    }
}
