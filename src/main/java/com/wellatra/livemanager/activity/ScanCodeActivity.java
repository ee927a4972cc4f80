/*
 * Adds gallery decoding to the capture screen. The right button opens an image picker with request
 * code 1000. onActivityResult hands the chosen image to handleGalleryResult, which decodes it as a
 * QR code on a background thread and reports on the UI thread. Camera scans arrive in handleResult
 * instead. In both paths the text is accepted only if it parses as a JSON object; it is then
 * returned unchanged under "liveUrl" with result code 1000 and the screen finishes, otherwise a
 * not-effective toast appears.
 */
package com.wellatra.livemanager.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.wellatra.livemanager.R;
import com.wellatra.zxing.activity.CaptureActivity;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapLoader;
import unnamed.StringUtils2;

public class ScanCodeActivity extends CaptureActivity {
    /**
     * Shown for the duration of a gallery decode and dismissed on the UI thread when decoding
     * ends.
     */
    public ProgressDialog progressDialog;

    public final void handleGalleryResult(Intent data) {
        final Uri uri = data.getData();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在扫描...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Decoding runs off the main thread; all dialog, toast and result handling goes back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = decodeQrCode(uri);
                runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // A null result shows the toast. Non-null but empty text only dismisses the
                // dialog, without a toast.
                if (null != result) {
                    String scanQrCode = result.getText();
                    if (StringUtils2.isNotEmpty(scanQrCode)) {
                        try {
                            JSONObject jsonObject = new JSONObject(scanQrCode);
                            // These values are not kept, so acceptance depends only on whether the
                            // text parses as a JSON object.
                            jsonObject.optLong("pid");
                            jsonObject.optLong("roomId");
                            jsonObject.optLong("storeId");
                            Intent intent = new Intent();
                            intent.putExtra("liveUrl", scanQrCode);
                            setResult(1000, intent);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode), Toast.LENGTH_SHORT).show();
                }
            }
        });
            }
        }).start();
    }

    /**
     * Returns null for a null uri, or when zxing finds no QR code or hits a checksum or format
     * error.
     */
    public Result decodeQrCode(Uri uri) {
        if (uri == null) {
            return null;
        }
        Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // Loads the image through BitmapLoader with 500 by 500 arguments, keeping the pixel array
        // below small.
        Bitmap scanBitmap = BitmapLoader.decodeSampledBitmap(ScanCodeActivity.this, uri, 500, 500);
        // One ARGB int per pixel, read row by row with the bitmap width as stride. For example,
        // 500x400 gives 200000 entries.
        int[] intArray = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        scanBitmap.getPixels(intArray, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), intArray);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1000, the gallery picker, is handled here; super still
        // receives every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    handleGalleryResult(data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫描二维码");
        setRightText("相册");
        setTipText("放入框中即可扫描二维码");
    }

    @Override
    public void handleResult(String code) {
        if (StringUtils2.isNotEmpty(code)) {
            try {
                JSONObject jsonObject = new JSONObject(code);
                jsonObject.optLong("pid");
                jsonObject.optLong("roomId");
                jsonObject.optLong("storeId");
                Intent intent = new Intent();
                intent.putExtra("liveUrl", code);
                setResult(1000, intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode), Toast.LENGTH_SHORT).show();
                // After an invalid camera code, the preview restarts after 2000 ms so scanning can
                // continue.
                restartPreviewAfterDelay(2000);
            }
        }
    }

    @Override
    public void onRightClick(View btn) {
        super.onRightClick(btn);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1000);
    }
}
