/*
 * Callback that sets up a MediaRecorder from a RecorderProfile and the camera's parameters.
 */
package unnamed;

import android.hardware.Camera;
import android.media.MediaRecorder;

public interface RecorderSetup extends ConfigCallback {

    /**
     * 用于配置参数
     */
    void configure(MediaRecorder recorder, RecorderProfile profile, Camera.Parameters parameters);
}
