/*
 * Lets the user scan a QR code either through the camera screen inherited from CaptureActivity or
 * by picking an image from the gallery. Gallery images are decoded off the main thread with
 * ZXing's QRCodeReader, and the result is handled back on the UI thread. Both paths accept text
 * only if it parses as a JSON object. Accepted text goes back to the caller in the "liveUrl" extra
 * under result code 1000 and the screen finishes; any other text shows an invalid-code toast.
 */
package com.wellatra.media.activity;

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
import com.wellatra.live.R;
import com.galtevik.zxing.CaptureActivity;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapLoader;
import unnamed.StringUtils2;

/**
 * Request code 1000 links the gallery pick to onActivityResult, and result code 1000 is what
 * callers receive after a valid scan.
 */
@SuppressWarnings("ALL")
public class ScanCodeActivity extends CaptureActivity {

    /**
     * 扫描进度框
     */
    public ProgressDialog progressDialog;

    /**
     * 点击“相册”，打开系统图库选择二维码图片
     */
    @Override
    public void onRightClick(View view) {
        // Runs the base handling first, then asks for any image content; the picked image comes
        // back to onActivityResult with request code 1000.
        super.onRightClick(view);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1000);
    }

    /**
     * 从相册返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick for request 1000 is decoded; cancelled picks and other requests
        // are skipped here, and the base class is called in every case.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            handleGalleryResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the title, the right-hand gallery button text and the scan hint on top of the base
     * capture screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫描二维码");
        setRightText("相册");
        setScanTipText("放入框中即可扫描二维码");

    }

    @Override
    public void onScanResult(String value) {
        // Text that fails the non-empty check is ignored, with no toast and no preview restart.
        if (StringUtils2.isNotEmpty(value)) {
            try {
                // Building the JSONObject is the validity test: text that is not a JSON object
                // throws JSONException and goes to the catch below.
                JSONObject jsonObject = new JSONObject(value);
                jsonObject.optLong("pid");
                jsonObject.optLong("roomId");
                jsonObject.optLong("storeId");
                Intent intentLiveURl = new Intent();
                intentLiveURl.putExtra("liveUrl", value);
                // The raw scanned text, not a parsed field, goes back under "liveUrl", with result
                // code 1000 rather than RESULT_OK.
                setResult(1000, intentLiveURl);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(ScanCodeActivity.this, getResources().getString(R.string.not_effective_qrcode), Toast.LENGTH_SHORT).show();
                // Restarts the camera preview after 2000 ms so the user can scan again.
                restartPreviewAfterDelay(2000L);
            }

        }
    }

    /**
     * 处理从相册返回的Qrcode Result
     *
     * @param data uri data
     */
    public final void handleGalleryResult(final Intent data) {
        final Uri uri = data.getData();
        // The dialog cannot be cancelled, so it stays up until the worker thread posts back and
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在扫描...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Decoding runs on a new thread to keep the main thread free; all UI work is posted back
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result qrcodeResult = decodeQrCode(uri);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // Dismissed before any branch, so every outcome closes the dialog, including a
                // failed decode.
                progressDialog.dismiss();
                // A null result means there was no uri or the decode failed; unlike the camera
                // path, a failure here does not restart the preview.
                if (qrcodeResult != null) {
                    String value = qrcodeResult.getText();
                    if (StringUtils2.isNotEmpty(value)) {
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            jsonObject.optLong("pid");
                            jsonObject.optLong("roomId");
                            jsonObject.optLong("storeId");
                            Intent intentLiveURl = new Intent();
                            intentLiveURl.putExtra("liveUrl", value);
                            setResult(1000, intentLiveURl);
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
     * 传入图片Uri，返回二维码信息
     *
     * @param uri 图片Uri
     */
    public Result decodeQrCode(Uri uri) {
        // A pick with no uri yields null, which handleGalleryResult reports as an invalid code.
        if (uri == null) {
            return null;
        }
        Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); //设置二维码内容的编码
        // The image is loaded through BitmapLoader with a 500 by 500 request, which governs the
        // size of the pixel array below.
        Bitmap scanBitmap = BitmapLoader.decodeSampledBitmap(ScanCodeActivity.this, uri, 500, 500);
        // Holds one ARGB int per pixel: a 500 by 400 bitmap needs 200,000 entries, read row by row
        // with the stride equal to the width.
        int[] pixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        scanBitmap.getPixels(pixels, 0, scanBitmap.getWidth(), 0, 0,
                scanBitmap.getWidth(), scanBitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white using local thresholds;
        // QRCodeReader then decodes the result with the UTF-8 hint.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        // Not-found, checksum and format failures are all logged and leave result null, so the
        // caller sees a single invalid-code case.
        try {
            result = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
