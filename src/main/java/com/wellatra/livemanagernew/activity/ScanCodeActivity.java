/*
 * Extends a capture screen to read QR codes from the camera or from an image picked in the
 * gallery, and returns valid ones to the caller. handleResult receives scanned text; the right
 * button starts a picker with request code 1000, whose result goes through onActivityResult to
 * handleImageIntent. That method decodes on a background thread behind a progress dialog. Both
 * paths accept text only if it parses as a JSON object, then finish with result code 1000 and the
 * raw text under "liveUrl".
 */
package com.wellatra.livemanagernew.activity;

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
import com.wellatra.livemanagernew.R;
import com.wellatra.zxing.activity.CaptureActivity;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapUtils2;
import unnamed.StringUtils2;

public class ScanCodeActivity extends CaptureActivity{

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫描二维码");
        setRightText("相册");
        setTipText("放入框中即可扫描二维码");
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 过滤只打开图片
        intent.setType("image/*");
        // Request code 1000 is the one onActivityResult checks before decoding the picked image.
        startActivityForResult(intent, 1000);
    }

    /**
     * 扫描结果回调
     */
    @Override
    public void handleResult(String resultString) {
        // Empty text is ignored: no toast and no preview restart.
        if(StringUtils2.isNotEmpty(resultString)) {
            try {
                JSONObject json = new JSONObject(resultString);
                long productId = json.optLong("pid");
                long roomId = json.optLong("roomId");
                long storeId = json.optLong("storeId");

                Intent intent = new Intent();
                // The caller receives the unparsed text; parsing only checks it is a JSON object,
                // e.g. {"roomId":5} passes while a plain URL throws JSONException.
                intent.putExtra("liveUrl", resultString);
                // The result code is 1000 rather than RESULT_OK, so the caller must test for 1000.
                setResult(1000, intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.not_effective_qrcode),
                        Toast.LENGTH_SHORT).show();
                // Restarting the preview after two seconds lets camera scanning resume after a
                // rejected code.
                restartPreviewAfterDelay(2000L);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled picks and other request codes skip decoding; super still runs for every
        // result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                handleImageIntent(intent);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 获取相册图片
     */
    public final void handleImageIntent(Intent intent) {
        // 获取选中图片的路径
        Uri uri = intent.getData();
        // Not cancelable, so the user waits for decoding; the dialog is dismissed on the UI thread
        // whatever the outcome.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在扫描...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loading and decoding the bitmap run off the UI thread; the outcome is posted
                // back with runOnUiThread because the dialog, toasts and finish must run on the UI
                // thread.
                final Result result = decodeQrCode(uri);
                runOnUiThread(new Runnable() {
                @Override
                public void run() {
                progressDialog.dismiss();
                // A null result, from a missing URI or a failed decode, shows the invalid-code
                // toast; a non-null result with empty text does nothing.
                if (result != null) {
                    String qrcode = result.getText();
                    if(StringUtils2.isNotEmpty(qrcode)) {
                        try {
                            JSONObject json = new JSONObject(qrcode);
                            long productId = json.optLong("pid");
                            long roomId = json.optLong("roomId");
                            long storeId = json.optLong("storeId");

                            Intent intent = new Intent();
                            intent.putExtra("liveUrl", qrcode);
                            setResult(1000, intent);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode),
                            Toast.LENGTH_SHORT).show();
                }
                }
                });
            }
        }).start();
    }

    /**
     * Returns null for a null URI or when decoding fails; otherwise the loaded bitmap's ARGB
     * pixels become a luminance source, a HybridBinarizer turns it into a binary image, and
     * QRCodeReader decodes it with a UTF-8 character set hint.
     */
    public Result decodeQrCode(Uri uri) {
        if (null == uri) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); //设置二维码内容的编码
        Bitmap bitmap = BitmapUtils2.loadBitmap(this, uri, 500, 500);

        // One int per pixel, e.g. a 400×300 bitmap needs 120,000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);

        BinaryBitmap binaryBitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result1 = null;
        try {
            // Each of the three decode exceptions is only logged, leaving result1 null, so callers
            // see null for any failure.
            result1 = reader.decode(binaryBitmap1, hints);

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return result1;
    }
}
