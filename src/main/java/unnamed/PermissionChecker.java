/*
 * Checks whether the app can really use the microphone or a camera by trying to use the device.
 * The audio probe returns 1 when a short read succeeds and -1 when recording does not start. It
 * returns -2 when starting throws or the read yields nothing. The camera probe returns true only
 * when a camera opens and accepts its own parameters back.
 */
package unnamed;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class PermissionChecker {

    /**
     * 是否允许录音权限
     */
    public static int checkAudioPermission() {
        int recBufSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat
                .ENCODING_PCM_16BIT);
        // The record buffer is 100 times the minimum size, while each read takes one chunk of the
        // minimum size.
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100, AudioFormat
                .CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recBufSize * 100);
        short[] bytes_pkg = new short[recBufSize];
        try {
            audioRecord.startRecording();//开始录音
        } catch (Exception e) {
            audioRecord.release();
            return -2;
        }

        /**
         * 根据开始录音判断是否有录音权限
         */
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音机被占用");
            return -1;
        }

        // A read of zero, or a negative error code, counts as no audio.
        int size = audioRecord.read(bytes_pkg, 0, recBufSize);
        if (size <= 0) {
            /**
             * 读取的结果为空
             */
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音的结果为空");
            return -2;
        }
        audioRecord.stop();
        audioRecord.release();
        return 1;
    }


    /**
     * 检测摄像头权限
     */

    public static synchronized boolean checkCameraPermission(int cameraId) {
        boolean isCameraOut = false;
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);//如果摄像头被禁用会抛出异常
            // Writing the camera's own parameters back checks that it is usable beyond merely
            // opening.
            camera.setParameters(camera.getParameters());
            isCameraOut = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Released in finally, so the camera is freed on both success and failure.
            if (camera != null) {
                camera.release();
            }
        }
        return isCameraOut;
    }

}
