/*
 * An MVP screen that inflates the example layout, wires one button to ask the inherited presenter
 * for example data, and shows a returned ExampleVO as text; the views must be bound in onCreate
 * before showExample or a click runs.
 */
package com.wellatra.wmbase.example.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.wmbase.R;
import com.wellatra.wmbase.base.activity.BaseMvpActivity;
import com.wellatra.wmbase.example.vo.ExampleVO;

import unnamed.ExamplePresenter;

public class ExampleActivity extends BaseMvpActivity<ExamplePresenter> {


    public TextView textView;
    public Button requestButton;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.example_main);
        textView = (TextView) findViewById(R.id.text);
        requestButton = (Button) findViewById(R.id.requestButton);
        imageView = (ImageView) findViewById(R.id.iv);

        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestExample();
            }
        });
    }

    /**
     * Shows the value's toString, which joins version, description and url with no separator.
     */
    public void showExample(ExampleVO exampleVO) {
        textView.setText(exampleVO.toString());
    }

}
