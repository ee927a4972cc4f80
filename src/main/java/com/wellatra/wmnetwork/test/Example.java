package com.wellatra.wmnetwork.test;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ApiCallback;
import unnamed.ApiRequest;

public class Example extends AppCompatActivity {

    /**
     * The api name and params are set on the shared ApiRequest instance, and the callback is
     * attached before request().
     */
    public void request(View v){
        ApiRequest request = ApiRequest.getInstance();
        request.setApiName("");
        request.addParam("","");
        request.addParam("","");
        request.setCallback(new ApiCallback<TestVO>() {
            @Override
            public void onSuccess(TestVO result) {

            }
        });
        request.request();
    }
}
