/*
 * A demo screen that wires up a FunctionView and two OperationButtonView rows. The function grid
 * receives a mixed List<Object>: two FunctionVO entries, each with a title, an icon and a message
 * count of 7, followed by one plain String for an extra cell, and a click toasts its position.
 * Each button row is built from an OperationButtonBuilder. Its click listener reuses that same
 * builder (clearButtons, addButton, build) and passes the new list to setButtons, so the row
 * changes in place.
 */
package com.wellatra.base.example;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.wellatra.base.R;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.widget.button.OperationButtonVO;
import com.wellatra.base.widget.function.FunctionVO;
import com.wellatra.base.widget.function.FunctionView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonClickListener;
import unnamed.OperationButtonBuilder;
import unnamed.OperationButtonView;

public class SampleFunctionViewActivity extends MvpBaseActivity{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_main);
        FunctionView functionView = (FunctionView) findViewById(R.id.function);
        // titles and iconids are parallel arrays read with the same index, so the loop bound of 2
        // must not exceed either length; otherwise the loop throws ArrayIndexOutOfBoundsException.
        String[] titles = {"订单管理","核销管理"};
        int[] iconids = {R.drawable.test_one,R.drawable.test_two};
        List<Object> data = new ArrayList<>();
        for(int i = 0; i < 2; i++){
            //初始化数据
            FunctionVO vo = new FunctionVO();
            vo.setTitle(titles[i]);
            vo.setIcon(iconids[i]);
            vo.setMessageCount(7);
            data.add(vo);
        }
        // The String goes into the same list as the FunctionVO objects, which is why data is typed
        // List<Object>; the text contains a newline between its two parts.
        String[] extraTitles = {"更多功能\n尽情期待"};
        for (int i = 0;i<extraTitles.length;i++){
            data.add(extraTitles[i]);
        }

        functionView.setData(data);
        functionView.setOnItemClickListener(new FunctionView.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The toast reads "p==" followed by the index, for example "p==1".
                Toast.makeText(SampleFunctionViewActivity.this,"p=="+position,Toast.LENGTH_SHORT).show();
            }
        });
        // The IDs are crossed: ll_buttons refers to R.id.ll_buttons_two and ll_buttons_two refers
        // to R.id.ll_buttons, so this first row goes into the ll_buttons_two container.
        LinearLayout ll_buttons = (LinearLayout)findViewById(R.id.ll_buttons_two);
        OperationButtonBuilder builder = OperationButtonBuilder.create(1);
        builder.addButton("余额调整","1");
        builder.addButton("充值","2");
        // The anonymous listener below captures builder and button, so neither local may be
        // reassigned.
        OperationButtonView button = new OperationButtonView(this,builder.build());
        button.setButtonClickListener(new ButtonClickListener() {
            @Override
            public void onButtonClick(OperationButtonVO buttonVO) {
                // Only type "1" rebuilds the row, shrinking it to a single button, while type "2"
                // does nothing. clearButtons runs first so that the earlier buttons do not stay
                // alongside the new one.
                if(buttonVO.getButtonType().equals("1")){
                    builder.clearButtons();
                    builder.addButton("余额调整","1");
                    button.setButtons(builder.build());
                }
            }
        });
        ll_buttons.addView(button.getView());

        LinearLayout ll_buttons_two = (LinearLayout)findViewById(R.id.ll_buttons);
        OperationButtonBuilder builderTwo = OperationButtonBuilder.create(0);
        builderTwo.addButton("余额调整","1");
        builderTwo.addButton("充值","2");
        builderTwo.addButton("下单","3");
        // Types "3" and "4" are each shared by two buttons here, and the listener only reacts to
        // types "1" and "2".
        builderTwo.addButton("积分调整","3");
        builderTwo.addButton("补充交易","4");
        builderTwo.addButton("等级调整","4");
        OperationButtonView buttonTwo = new OperationButtonView(this,builderTwo.build());
        buttonTwo.setButtonClickListener(new ButtonClickListener() {
            @Override
            public void onButtonClick(OperationButtonVO buttonVO) {
                // The toast comes first, so every click shows the button's name whether or not the
                // row is rebuilt.
                showToast(buttonVO.getButtonName());
                // These are two separate ifs matched on string equality: type "1" leaves three
                // buttons, with the new third one typed "3", and type "2" leaves four, while any
                // other type only toasts.
                if(buttonVO.getButtonType().equals("1")){
                    builderTwo.clearButtons();
                    builderTwo.addButton("余额调整","1");
                    builderTwo.addButton("充值","2");
                    builderTwo.addButton("充值2","3");
                    buttonTwo.setButtons(builderTwo.build());
                }
                if (buttonVO.getButtonType().equals("2")){
                    builderTwo.clearButtons();
                    builderTwo.addButton("余额调整","1");
                    builderTwo.addButton("充值","2");
                    builderTwo.addButton("积分调整","3");
                    builderTwo.addButton("等级调整","4");
                    buttonTwo.setButtons(builderTwo.build());
                }
            }
        });
        ll_buttons_two.addView(buttonTwo.getView());
    }
}
