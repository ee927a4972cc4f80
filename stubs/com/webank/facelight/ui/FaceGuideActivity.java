package com.webank.facelight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the webank face SDK's guide screen (part of an SDK no registry serves): the user
 * agrees to the face protocol and the capture screen opens.
 */
public class FaceGuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FaceVerifyActivity.class));
        finish();
    }
}
