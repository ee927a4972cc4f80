/*
 * Bottom sheet that offers two time choices and a cancel button, with labels chosen by type.
 * onCreate sets the layout and then binds the views; this order is needed because findViewById
 * searches that layout. A click on either choice reports 0 or 1 to the listener set by setListener
 * and closes the sheet, while cancel only closes it. onStart makes the window fullscreen and
 * clears the background of the root view's parent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wellatra.livecore.R;

public class TimeTypeDialog extends BottomSheetDialog {
    public TextView firstButton;
    
    public TextView secondButton;
    
    public TextView cancelButton;
    
    public OnTypeSelectListener listener;
    /**
     * 类型
     * 1：开播
     * 2：直播结束
     *
     */
    public int type;
    
    public TimeTypeDialog(@NonNull Context context, int theme, int type) {
        super(context, theme);
        this.type = type;
    }

    public final void initViews(){
        firstButton = findViewById(R.id.tv_frist);
        secondButton = findViewById(R.id.tv_secend);
        cancelButton = findViewById(R.id.tv_cancel);

        // Any other type keeps the text the layout defines; both known types label the second
        // choice the same way.
        if(type == 1) {
            firstButton.setText("开播");
            secondButton.setText("自定义");
        }else if (type == 2) {
            firstButton.setText("直播结束");
            secondButton.setText("自定义");
        }

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the sheet stays open.
                if (listener != null){
                    listener.onSelected(0);
                    dismiss();
                }
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onSelected(1);
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_dialog_time_type);
        initViews();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the fullscreen flag is applied again every time the dialog is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = findViewById(R.id.ll_dialog_root);
        // If the root is missing or its parent is not a ViewGroup, the background is left
        // unchanged.
        if(null != root){
            ViewParent viewParent = root.getParent();
            if(viewParent instanceof ViewGroup){
                ViewGroup parent = (ViewGroup) viewParent;
                parent.setBackgroundResource(R.color.transparent);
            }
        }
    }
    
    public interface OnTypeSelectListener {
        /**
         * position is 0 for the first button and 1 for the second.
         */
        void onSelected(int position);
    }
}
