/*
 * Picks a CamcorderProfile for the camera identified by an ItemSource. select first stores that
 * camera in cameraInfo. If qualities were given to the constructor, it tries them in order through
 * selectProfile. Otherwise it tries 480P, then 720P, then high quality. tryGetProfile checks
 * hasProfile before calling get, so an unsupported quality gives null instead of a profile.
 */
package unnamed;

import android.media.CamcorderProfile;

import java.util.List;

public class CamcorderProfileSelector implements Provider<CamcorderProfile> {

    /**
     * selectProfile reads this field, so select must set it before selectProfile runs.
     */
    public ItemSource cameraInfo;

    public int[] qualities;

    /**********构造器参数化**********/
    public CamcorderProfileSelector(int... qualities) {
        this.qualities = qualities;
    }

    /**********实现类方法**********/
    /**
     * 遍历可实例化列表返回第一个可实例化的
     */
    public CamcorderProfile selectProfile(int... profiles) {
        CamcorderProfile profile = null;
        // A null or empty quality list gives null without touching cameraInfo.
        if (profiles == null || profiles.length == 0) {
            return null;
        }
        for (int i = 0; i < profiles.length; i++) {
            profile = tryGetProfile(cameraInfo, profiles[i]);

            if (profile != null){
                return profile;
            }
        }
        // Reached when no requested quality is supported. For example, qualities {QUALITY_1080P}
        // on a device without 1080P fall through to the high-quality profile.
        return CamcorderProfile.get(cameraInfo.getCameraId(), CamcorderProfile.QUALITY_HIGH);
    }

    /**
     * 返回可实例化列表中第一个出现的
     */
    public CamcorderProfile firstAvailable(CamcorderProfile... profiles) {
        // Returns the first non-null argument, or null when every argument is null or none are
        // given.
        if (profiles == null || profiles.length == 0) {
            return null;
        }
        for (int i = 0; i < profiles.length; i++) {
            if (profiles[i] != null) {
                return profiles[i];
            }
        }
        return null;
    }

    /**
     * 类似于 {@link CamcorderProfile#get(int, int)}但提供了在设备上不可用时允许返回NULL
     * this method similar to {@link CamcorderProfile#get(int, int)}
     * but provides the possibility to return NULL when the device does not support the given quality
     */
    public final CamcorderProfile tryGetProfile(ItemSource cameraInfo, int quality){
        if (CamcorderProfile.hasProfile(cameraInfo.getCameraId(), quality)){
            return CamcorderProfile.get(cameraInfo.getCameraId(), quality);
        }
        return null;
    }

    @Override
    public CamcorderProfile select(List<CamcorderProfile> item, ItemSource ts) {
        // Stored first because selectProfile takes the camera from the field, not from a
        // parameter.
        this.cameraInfo = ts;
        // 尝试第一个首选视频质量
        if (this.qualities != null && this.qualities.length > 0) {
            return selectProfile(this.qualities);
        }

        //默认依次尝试 480P、720P 和最高质量
        return firstAvailable(
                tryGetProfile(ts, CamcorderProfile.QUALITY_480P),
                tryGetProfile(ts, CamcorderProfile.QUALITY_720P),
                tryGetProfile(ts, CamcorderProfile.QUALITY_HIGH),
                CamcorderProfile.get(ts.getCameraId(), CamcorderProfile.QUALITY_HIGH)
        );
    }
}
