/*
 * A demo that uploads one file as an image and then displays it. An UploadRequestBuilder takes the
 * file, FileType.Image and a callback, build() creates the request, and upload() starts it. On
 * success, ImageRequest loads the returned url into the ImageView; failure and progress are
 * ignored.
 */
package com.wellatra.base.example;

import android.os.Bundle;
import android.widget.ImageView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.common.upload.FileType;
import com.wellatra.base.common.upload.ImageUploadResult;

import java.io.File;

import unnamed.ImageRequest;
import unnamed.UploadCallback;
import unnamed.UploadRequest;

public class SampleUploadActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // java.io.File resolves this relative path against the process working directory.
        File textFile = new File("FilePath");
        UploadRequest.UploadRequestBuilder builder = new UploadRequest.UploadRequestBuilder();
        builder.file(textFile);
        builder.type(FileType.Image);
        builder.callback(new UploadCallback<ImageUploadResult>() {
            @Override
            public void onSuccess(ImageUploadResult result) {
                // SampleUploadActivity.this is needed because a plain this here would refer to the
                // anonymous callback.
                ImageRequest.Builder builder1 = ImageRequest.builder(SampleUploadActivity.this);
                // 图片下载地址
                builder1.url(result.url);
                // The callback captures the imageView local from onCreate, which is why that local
                // must stay effectively final.
                builder1.into(imageView);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
        //发起上传
        UploadRequest request = builder.build();
        request.upload();
    }
}
