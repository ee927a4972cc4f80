/*
 * Declares the controls of a video player: setting a source, playing or pausing at a time, and
 * releasing. It also covers binding a surface or surface holder with a scale, setting the scale
 * per player id, and animating to a focus point with a seek listener.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface VideoPlayerControl {
    void release();

    void animateTo( float focusX, float focusY, PlayerEvents.SeekListener listener);

    void setScale(float scaleX, int playerId);

    void setSurface(Surface surface, float scale);

    void setSurfaceHolder(SurfaceHolder surfaceHolder, float coverviewscale);

    void setSource(String uri);

    void setPlaybackState(boolean toPlay, long time);

    void pause();

    void bindSurface(SurfaceHolder surfaceHolder, float coverviewscale);

    void updateSurface(SurfaceHolder surfaceHolder, float coverviewscale);
}
