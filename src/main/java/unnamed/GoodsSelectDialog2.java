/*
 * Shows a bottom-sheet list of goods with a count header and a selected-of-200 line. Setup runs
 * from onCreate through initView, which inflates the layout, binds the views, loads the
 * constructor's list into the adapter and attaches it. setGoodsList can later replace the adapter
 * data and refresh the text. Each item click recomputes the count from the adapter's item total,
 * redraws the text, then forwards the clicked goods to the optional listener. Tapping the count
 * row dismisses the dialog, and onStart makes the sheet container's background transparent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.util.List;

public class GoodsSelectDialog2 extends BottomSheetDialog {

    public RecyclerView goodsRecyclerView;
    public LinearLayout goodsCountLayout;
    public TextView countText, selectedText;
    public ImageView arrowImage;
    public Button confirmButton;
    public Context context;

    public GoodsChoseAdapter goodsAdapter;
    public List<GoodsResp> goodsList;
    public OnGoodsClickListener onGoodsClickListener;

    /**
     * The list is only stored here. It reaches the adapter when onCreate runs initView, so no view
     * field is set before the dialog is created.
     */
    public GoodsSelectDialog2(@NonNull Context context, int themeResId, List<GoodsResp> goodsList) {
        super(context, themeResId);
        this.goodsList=goodsList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    @Override
    public void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clears the background of the layout root's direct parent. This is skipped when the root
        // is not found or its parent is not a ViewGroup.
        View parent = findViewById(R.id.ll_dialog_root);
        if (parent != null) {
            ViewParent parentParent = parent.getParent();
            if (parentParent instanceof ViewGroup) {
                ((ViewGroup) parentParent).setBackgroundResource(R.color.transparent);
            }
        }
    }

    /**
     * 初始化Dialog
     */
    public final void initView() {
        setContentView(R.layout.dialog_chose_goods);
        // Must be set before the first updateCountText call below, which reads colors through this
        // field.
        context = getContext();

        goodsRecyclerView = findViewById(R.id.rv_goods);
        countText = findViewById(R.id.tv_chose_goods_count);
        arrowImage = findViewById(R.id.iv_arrow_up);
        selectedText = findViewById(R.id.tv_chose);
        confirmButton = findViewById(R.id.btn_confirm);
        goodsCountLayout = findViewById(R.id.ll_good_number);

        goodsCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goodsAdapter = new GoodsChoseAdapter(context);
        goodsAdapter.setOnItemClickListener(new GoodsChoseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsResp goodsBean) {
                //更新数量显示
                updateCountText(goodsAdapter.getItemCount());
                // The listener is optional; the count text is refreshed on every click whether or
                // not one is set.
                if (onGoodsClickListener != null) {
                    onGoodsClickListener.onGoodsClick(goodsBean);
                }
            }
        });

        goodsRecyclerView.addItemDecoration(new ColorDividerDecoration(context.getResources().getColor(R.color.color_2A2933),1, 0, 0, 0));
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        goodsAdapter.clearData();
        goodsAdapter.addData(goodsList);
        int size = goodsAdapter.getItemCount();
        countText.setText("直播商品 " + (size > 0 ? size : ""));
        updateCountText(size);
        goodsRecyclerView.setAdapter(goodsAdapter);
    }

    public void setGoodsList(List<GoodsResp> goodsList) {
        this.goodsList = goodsList;
        // Before onCreate the adapter does not exist, so only the field changes and initView loads
        // the new list later.
        if (goodsAdapter != null) {
            goodsAdapter.clearData();
            goodsAdapter.addData(goodsList);
            updateCountText(goodsAdapter.getItemCount());
        }
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    /**
     * Both branches set the header, the selected text with its color, and the arrow, so no earlier
     * state lingers. Example: size 3 gives "已选 3/200", where "3/" is found at index 3. The span
     * covers 3 to 3 + 2 - 1 = 4, which colors only the digit 3.
     */
    public final void updateCountText(int size) {
        countText.setText("直播商品 " + (size > 0 ? size : ""));
        if (size > 0) {
            selectedText.setText("已选 " + size + "/200");
            selectedText.setTextColor(0xFFFFFFFF);
            SpannableString spannableString = new SpannableString(selectedText.getText());

            int index = selectedText.getText().toString().indexOf(size + "/");
            // The end offset subtracts one so the slash stays in the default white.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff1c66)), index, index + (size + "/").length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            selectedText.setText(spannableString);
            arrowImage.setImageResource(R.drawable.icon_goods_check_arrow_down);
        } else {
            selectedText.setText("已选 0" + "/200");
            selectedText.setTextColor(context.getResources().getColor(R.color.color_66));
            arrowImage.setImageResource(R.drawable.icon_goods_uncheck_arrow_down);
        }
    }

    /**
     * Receives the clicked goods item after the count text has already been updated.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(GoodsResp resp);
    }
}
