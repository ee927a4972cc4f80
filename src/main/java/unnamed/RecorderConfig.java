/*
 * Mutable settings for a recording session, with public fields plus getters and fluent setters
 * that return this so calls can be chained. The constructor installs a default surface factory, a
 * default profile provider and an empty callback list. The name provider, quality provider, output
 * target, timeout and time unit have no setters here and stay null or zero until their public
 * fields are assigned directly. Numeric settings are stored as given, without range checks.
 */
package unnamed;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecorderConfig {
    public Describer surfaceFactory;

    /**
     * Camera id, width, bitrate and height start at -1 and keep that value until their setters are
     * called.
     */
    public int cameraId = -1;
    public int videoWidth = -1;
    public int videoBitrate = -1;
    public int videoHeight = -1;
    /**
     * Frame rate and audio channel count start at 1 rather than -1.
     */
    public int frameRate = 1;
    public String name;

    public int audioChannels = 1;

    public FileTarget outputTarget;

    public long timeout;
    public TimeUnit timeUnit;


    public Provider<String> nameProvider;

    public Provider<VideoQuality> qualityProvider;

    public Provider<CamcorderProfile> profileProvider;

    public List<ConfigCallback> callbacks;

    public static RecorderConfig create(){
        return new RecorderConfig();
    }

    public RecorderConfig(){
        surfaceFactory = new DefaultSurfaceFactory();
        profileProvider = new CamcorderProfileSelector();
        callbacks = new ArrayList<>();
    }

    public List<ConfigCallback> getCallbacks() {
        return callbacks;
    }

    public Provider<VideoQuality> getQualityProvider() {
        return qualityProvider;
    }

    public Provider<CamcorderProfile> getProfileProvider() {
        return profileProvider;
    }

    public RecorderConfig setSurfaceFactory(Describer  factory) {
        // A null argument is ignored, so the factory set in the constructor or by an earlier call
        // stays in place.
        if(factory != null) {
            this.surfaceFactory = factory;
        }
        return this;
    }

    public Describer getSurfaceFactory() {
        return surfaceFactory;
    }

    public RecorderConfig setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
        return this;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public RecorderConfig setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        return this;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * @return timeout converted to milliseconds
     */
    public long getTimeoutMillis(){
        // Requires timeUnit to be assigned first, since it has no default; for example, a timeout
        // of 5 with SECONDS gives 5000, and 1500 MICROSECONDS truncates to 1.
        return TimeUnit.MILLISECONDS.convert(timeout, timeUnit);
    }

    public RecorderConfig setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Provider<String> getNameProvider() {
        return nameProvider;
    }

    public FileTarget getOutputTarget() {
        return outputTarget;
    }

    public RecorderConfig setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public int getCameraId() {
        return cameraId;
    }

    public RecorderConfig setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
        return this;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public RecorderConfig setAudioChannels(int channels){
        this.audioChannels = channels;
        return this;
    }

    public int getAudioChannels(){
        return audioChannels;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public RecorderConfig setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }
}
