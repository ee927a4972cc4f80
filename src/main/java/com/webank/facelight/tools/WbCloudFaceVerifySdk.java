/*
 * Drives one face-verification session from a process-wide singleton: init or initSdk read
 * switches from a Bundle, set up crash reporting, HTTP and an emulator score, reset counters, then
 * validate the caller's InputData. Validation starts a threshold-config download picked by verify
 * mode and, if every check passes, builds device info, may encrypt name and ID number, and sends a
 * login request. Each callback sets one of configOk and loginOk and calls reportLoginResult, which
 * reports success only once both are set and the emulator score passes. startWbFaceVeirifySdk then
 * opens a screen, and the public fields and getters of this same instance serve as shared session
 * state.
 */
package com.webank.facelight.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.bugly.webank.crashreport.CrashReport;
import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.webank.facelight.Request.GetReflcetLightScore;
import com.webank.facelight.Request.LoginRequest;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.wbanalytics.WBAnalyticsConfig;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.mbank.securecheck.CheckCallback;
import com.webank.mbank.securecheck.CheckSysEmuInfo;
import com.webank.mbank.securecheck.EmulatorCheck;
import com.webank.mbank.wehttp.WeHttp;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.CryptoUtils;
import unnamed.DeviceInfoUtils;

/**
 * 外部sdk入口类
 * 1.检查入参
 * 2.拉取cdn配置
 * 3.登录请求
 * 4.登录成功且拉取配置完成后，检测模拟器，回调登录结果
 * 5.启动人脸验证页面
 */
public class WbCloudFaceVerifySdk {

    private static final String TAG = "WbCloudFaceVerifySdk";
    /**
     * Starts true and is only ever set to false, by a config callback whose model list names this
     * device. checkParams reads it to force uploadVideo off. initConfig does not reset it, so a
     * false value carries into later sessions on the same instance.
     */
    public boolean deviceCanRecord = true;         // 设备是否支持录制视频
    /**
     * Set to true by requestLogin before the login URL is built, so it stays true even when
     * buildLoginUrl returns null and no request is sent; nothing in this class sets it back to
     * false.
     */
    public boolean initialized;                    // 是否已发起登录请求
    public boolean enableLog;
    public boolean finishedVerify;
    /**
     * Set to true only by the light/number config callback when the device model appears in the
     * control list, and never cleared in this class, initConfig included.
     */
    public boolean inGreyList;
    public boolean deviceReset;
    public boolean everFace;
    /**
     * Readiness flags for the two concurrent requests. Both config callbacks set configOk, on
     * success and on failure alike, and the login callback sets loginOk. reportLoginResult clears
     * both after reporting success, and initConfig clears them at the start of each init.
     */
    public boolean configOk;
    public boolean loginOk;
    public boolean sitEnv;
    public boolean enableCloseEyes;
    public boolean camSwitch;
    public boolean enableSimpleEmulatorCheck;     // 是否使用简单模拟器检测
    public boolean enableStrictEmulatorCheck;     // 是否使用严格模拟器检测
    public boolean checkVideo;
    public boolean uploadVideo;
    public boolean showSuccessPage;
    public boolean showFailPage;
    public boolean encrypt;
    public boolean playVoice;
    public boolean desensitization;
    public boolean hasUserInfo;
    public boolean lightSensor;  //是否使用光感

    /**
     * Zeroed by initConfig on every init; this class otherwise changes them only through
     * addControlCount and setRetryCount.
     */
    public int controlCount;
    public int retryCount;
    /**
     * Holds the verdict from checkEmulator: 0 or 10 from the x86 path, or the raw score of the
     * property check. isEmulator compares it with lightEmulatorScore, and collectDeviceInfo embeds
     * it as es= in the device info string.
     */
    public int emulatorScore;        // 模拟器检测分数
    /**
     * Replaced in checkParams by the bundle's blinkSafety int, which also falls back to 1 when the
     * key is absent.
     */
    public int blinkSafetyLevel = 1;

    /**
     * Face-position and sensor thresholds kept as text. They start at these defaults, are
     * overwritten by non-empty values from the config download, and then by per-appId overrides.
     * Apart from lightDiffScore, initConfig does not restore them, so a second session starts from
     * whatever the previous download left. Only lightEmulatorScore is parsed in this class, in
     * isEmulator.
     */
    public String lightFaceAreaMax = "0.5";
    public String lightFaceAreaMin = "0.2";
    public String lightFacePitchMax = "15";
    public String lightFacePitchMin = "-15";
    public String lightEmulatorScore = "3";
    public String lightLux = "10";
    public String lightPointsPercent = "0.5";
    public String lightPointsVis = "0.5";
    public String lightFaceRollMax = "10";
    public String lightFaceRollMin = "-10";
    public String lightFaceYawMax = "15";
    public String lightFaceYawMin = "-15";
    /**
     * Compared with "1" in startWbFaceVeirifySdk to choose the guide screen; the login response
     * overwrites it only when it carries a non-null value.
     */
    public String needAuth = "0"; // 是否展示授权页的标识
    /**
     * Compared with "1" in reportLoginResult to switch analytics on; any other value, including
     * the default "0", switches them off.
     */
    public String needLogReport = "0";  // 是否开启埋点上报
    public String videoPath = "";
    public String picPath = "";
    /**
     * Filled from the login response in action mode only, stored as the server sends it.
     */
    public String activityTypes;   // 动作序列
    /**
     * Filled from the login response in number mode with every space removed, so "1 2 3 4" is
     * stored as "1234".
     */
    public String lipString;   // 数字序列
    public String lightDiffScore = "150";
    public String srcPhotoType = "";
    public String srcPhotoString = "";
    public String ytModelLoc = "";
    /**
     * Emptied at the start of checkEmulator and then set to a text summary; reportLoginResult
     * sends it together with the score in an emulator_check analytics event.
     */
    public String emulatorCheckInfo;   // 模拟器检测结果
    public String protocolName = "";
    public String protocolCorpName = "";
    /**
     * initConfig sets it to "black", and checkParams then takes the bundle's colorMode, again
     * falling back to "black".
     */
    public String colorMode;
    /**
     * Read from the bundle by checkParams, with "idCard" as the fallback, and passed on to the
     * login request. In the plain flow, only "none", "idCard" and "sourceImage" get past
     * validation.
     */
    public String compareType;

    /**
     * Stays REFLECTION until checkParams copies inputData.verifyMode. The choice of config file,
     * the analytics success event and the handling of lips and action types in the login response
     * all branch on it.
     */
    public FaceVerifyStatus.Mode compareMode = FaceVerifyStatus.Mode.REFLECTION;

    /**
     * Deserialized from the bundle key "inputData" in checkParams, and stays null when that key is
     * missing. getOrderNo and buildLoginUrl dereference it directly, so they expect validation to
     * have got past the null check.
     */
    public InputData inputData;                // 传入参数

    /**
     * Both listeners are set by the public entry points and cleared by release. Every error and
     * success report checks the login listener for null first, so after release, results are
     * dropped without notice.
     */
    public WbCloudFaceVeirfyLoginListner loginListener;        // SDK登录监听器
    public WbCloudFaceVeirfyResultListener resultListener; // SDK结果监听器

    // 单例
    public static WbCloudFaceVerifySdk sInstance;

    static {
        // Runs once when the class is initialized, before getInstance can return, and loads two
        // native libraries by name. If either is absent, an UnsatisfiedLinkError escapes class
        // initialization and the class cannot be used.
        System.loadLibrary("YTNextCV");
        System.loadLibrary("YTFaceReflect");
    }

    /**
     * Lazily creates the shared instance with a check, a lock on the class object and a second
     * check, so two threads racing on first use still end up with one instance.
     */
    public static WbCloudFaceVerifySdk getInstance() {
        if (sInstance == null) {
            synchronized (WbCloudFaceVerifySdk.class) {
                if (sInstance == null) {
                    sInstance = new WbCloudFaceVerifySdk();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化时注册crash上报
     *
     * @param context 上下文
     */
    public static void initCrashReport(Context context) {

        // Static and independent of instance state; it registers crash reporting on the
        // application context, so the callback below does not hold the Context passed in. It runs
        // on every init and initSdk call, so each session registers again.
        final Context appContext = context.getApplicationContext();

        // 初始化闪退日志上报
        String buglyAppId = "YOUR_BUGLY_APP_ID";
        String buglyAppKey = "v3.1.15";
        CrashReport.setSdkExtraData(
                appContext,
                buglyAppId,
                buglyAppKey
        );
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appContext);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                       String errorMessage, String errorStack) {
                // Builds the extra data sent with each crash. Every application meta-data entry
                // whose key starts with wb_version_ is copied, so a key wb_version_face with a
                // string value is included as is. Bundle.getString gives null for a non-string
                // value, and that null is still put into the map. If the package lookup fails, the
                // map is returned empty instead of the crash handling failing.
                Map<String, String> map = new HashMap<>();
                try {
                    //获取ApplicationInfo对象
                    ApplicationInfo appInfo = appContext.getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    //ApplicationInfo对象中的元数据Bundle
                    Bundle bundle = appInfo.metaData;
                    if (bundle != null) {
                        for (String key : bundle.keySet()) {
                            if (key != null && key.startsWith("wb_version_")) {
                                String value = bundle.getString(key);
                                map.put(key, value);
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                return map;
            }
        });
        // Channel, package name and app version are fixed strings attached to every crash report;
        // putUserData adds one more fixed key-value pair before the reporter is initialized with
        // this strategy.
        strategy.setAppChannel("pro");  //设置渠道
        strategy.setAppPackageName(context.getApplicationContext().getPackageName());  //设置包名
        strategy.setAppVersion("v3.1.15");  //App的版本
        CrashReport.putUserData(appContext, "webank", "pro");
        CrashReport.initCrashReport(appContext, buglyAppId, false, strategy);
    }

    /**
     * Increments with no upper bound here; initConfig is the only place that returns it to 0.
     */
    public void addControlCount() {
        this.controlCount++;
    }

    public int getControlCount() {
        return controlCount;
    }

    /**
     * Returns the caller's agreementNo, which checkParams has checked to be 1 to 32 characters
     * before login; it throws NullPointerException if inputData was never set.
     */
    public String getOrderNo() {
        return this.inputData.agreementNo;
    }


    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isEverFace() {
        return everFace;
    }

    public void setIsEverFace(boolean b) {
        this.everFace = b;
    }

    public boolean isFinishedVerify() {
        return finishedVerify;
    }

    public void setIsFinishedVerify(boolean b) {
        this.finishedVerify = b;
    }

    public boolean isReset() {
        return deviceReset;
    }

    /**
     * @param b 是否重置
     */
    public void setReset(boolean b) {
        deviceReset = b;
    }

    public WbCloudFaceVeirfyResultListener getWbFaceVerifyResultListener() {
        return this.resultListener;
    }

    public String getColorMode() {
        return colorMode;
    }

    public String getLipString() {
        return this.lipString;
    }

    public void setLipString(String lipString) {
        this.lipString = lipString;
    }

    public String getCompareType() {
        return compareType;
    }

    public FaceVerifyStatus.Mode getCompareMode() {
        return compareMode;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isCheckVideo() {
        return checkVideo;
    }

    public boolean isUploadVideo() {
        return uploadVideo;
    }

    public boolean isShowSuccessPage() {
        return showSuccessPage;
    }

    public boolean isShowFailPage() {
        return showFailPage;
    }

    public String getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    public boolean isPlayVoice() {
        return playVoice;
    }

    /**
     * True from the first requestLogin call onward, including calls where no request was sent
     * because the URL could not be built.
     */
    public boolean isInit() {
        return initialized;
    }

    public void setLightSensor(boolean lightSensor) {
        this.lightSensor = lightSensor;
    }

    public boolean isLightSensor() {
        return lightSensor;
    }

    public boolean isEnableCloseEyes() {
        return enableCloseEyes;
    }

    public String getYtModelLoc() {
        return ytModelLoc;
    }

    public String getSrcPhotoString() {
        return srcPhotoString;
    }

    public String getSrcPhotoType() {
        return srcPhotoType;
    }

    public int getBlinkSafetyLevel() {
        return blinkSafetyLevel;
    }

    public boolean getCamSwitch() {
        return camSwitch;
    }

    public boolean isDesensitizationMode() {
        return this.desensitization;
    }

    public boolean isHasUserInfo() {
        return this.hasUserInfo;
    }

    public boolean isInGreyList() {
        return inGreyList;
    }

    public boolean isSitEnv() {
        return sitEnv;
    }

    public String getLightDiffScore() {
        return lightDiffScore;
    }

    public String getLightEmulatorScore() {
        return lightEmulatorScore;
    }

    public String getLightFaceAreaMax() {
        return lightFaceAreaMax;
    }

    public String getLightFaceAreaMin() {
        return lightFaceAreaMin;
    }

    public String getLightFacePitchMax() {
        return lightFacePitchMax;
    }

    public String getLightFacePitchMin() {
        return lightFacePitchMin;
    }

    public String getLightFaceRollMax() {
        return lightFaceRollMax;
    }

    public String getLightFaceRollMin() {
        return lightFaceRollMin;
    }

    public String getLightFaceYawMax() {
        return lightFaceYawMax;
    }

    public String getLightFaceYawMin() {
        return lightFaceYawMin;
    }

    public String getLightLux() {
        return lightLux;
    }

    public String getLightPointsPercent() {
        return lightPointsPercent;
    }

    public String getLightPointsVis() {
        return lightPointsVis;
    }

    public String getProtocolCorpName() {
        return protocolCorpName;
    }

    public String getProtocolName() {
        return protocolName;
    }

    // 供回调中使用的静态访问方法
    public static boolean isStrictEmulatorCheck(final WbCloudFaceVerifySdk instance) {
        return instance.enableStrictEmulatorCheck;
    }

    /**
     * Each static setter stores its argument on the given instance and returns that same argument.
     * None of them checks or parses the value, so the config callbacks filter out empty strings
     * before calling them, and a null instance throws NullPointerException.
     */
    public static String setLightLux(
            WbCloudFaceVerifySdk instance,
            String mLightLux
    ) {
        instance.lightLux = mLightLux;
        return mLightLux;
    }

    public static String setLightEmulatorScore(WbCloudFaceVerifySdk instance, String mLightEmulatorScore) {
        instance.lightEmulatorScore = mLightEmulatorScore;
        return mLightEmulatorScore;
    }

    public static String setLightDiffScore(WbCloudFaceVerifySdk instance, String mLightDiffScore) {
        instance.lightDiffScore = mLightDiffScore;
        return mLightDiffScore;
    }

    public static String setLightFacePitchMin(WbCloudFaceVerifySdk instance, String mLightFacePitchMin) {
        instance.lightFacePitchMin = mLightFacePitchMin;
        return mLightFacePitchMin;
    }

    public static String setProtocolName(WbCloudFaceVerifySdk instance, String mProtocolName) {
        instance.protocolName = mProtocolName;
        return mProtocolName;
    }

    public static String setProtocolCorpName(WbCloudFaceVerifySdk instance, String mProtocolCorpName) {
        instance.protocolCorpName = mProtocolCorpName;
        return mProtocolCorpName;
    }

    public static String setLightFaceAreaMin(WbCloudFaceVerifySdk instance, String mLightFaceAreaMin) {
        instance.lightFaceAreaMin = mLightFaceAreaMin;
        return mLightFaceAreaMin;
    }

    public static String setLightFaceAreaMax(WbCloudFaceVerifySdk instance, String mLightFaceAreaMax) {
        instance.lightFaceAreaMax = mLightFaceAreaMax;
        return mLightFaceAreaMax;
    }

    public static String setLightFacePitchMax(WbCloudFaceVerifySdk instance, String mLightFacePitchMax) {
        instance.lightFacePitchMax = mLightFacePitchMax;
        return mLightFacePitchMax;
    }

    public static String setLightFaceRollMax(WbCloudFaceVerifySdk instance, String mLightFaceRollMax) {
        instance.lightFaceRollMax = mLightFaceRollMax;
        return mLightFaceRollMax;
    }

    public static String setLightFaceRollMin(WbCloudFaceVerifySdk instance, String mLightFaceRollMin) {
        instance.lightFaceRollMin = mLightFaceRollMin;
        return mLightFaceRollMin;
    }

    public static String setLightFaceYawMax(WbCloudFaceVerifySdk instance, String mLightFaceYawMax) {
        instance.lightFaceYawMax = mLightFaceYawMax;
        return mLightFaceYawMax;
    }

    public static String setLightFaceYawMin(WbCloudFaceVerifySdk instance, String mLightFaceYawMin) {
        instance.lightFaceYawMin = mLightFaceYawMin;
        return mLightFaceYawMin;
    }

    public static String setNeedLogReport(WbCloudFaceVerifySdk instance, String mNeedLogReport) {
        instance.needLogReport = mNeedLogReport;
        return mNeedLogReport;
    }

    public static String setNeedAuth(WbCloudFaceVerifySdk instance, String mNeedAuth) {
        instance.needAuth = mNeedAuth;
        return mNeedAuth;
    }

    public static String setLightPointsPercent(WbCloudFaceVerifySdk instance, String mLightPointsPercent) {
        instance.lightPointsPercent = mLightPointsPercent;
        return mLightPointsPercent;
    }

    public static String setLightPointsVis(WbCloudFaceVerifySdk instance, String mLightPointsVis) {
        instance.lightPointsVis = mLightPointsVis;
        return mLightPointsVis;
    }

    public static String storeActivityTypes(WbCloudFaceVerifySdk instance, String mActivityTypes) {
        instance.activityTypes = mActivityTypes;
        return mActivityTypes;
    }

    public static String storeLipString(WbCloudFaceVerifySdk instance, String mLipString) {
        instance.lipString = mLipString;
        return mLipString;
    }

    public static boolean setConfigOk(
            WbCloudFaceVerifySdk instance,
            boolean mConfigOk
    ) {
        instance.configOk = mConfigOk;
        return mConfigOk;
    }

    public static boolean setLoginOk(
            WbCloudFaceVerifySdk instance,
            boolean mLoginOk
    ) {
        instance.loginOk = mLoginOk;
        return mLoginOk;
    }

    public static boolean setDeviceCanRecord(
            WbCloudFaceVerifySdk instance,
            boolean mDeviceCanRecord
    ) {
        instance.deviceCanRecord = mDeviceCanRecord;
        return mDeviceCanRecord;
    }

    public static String lightFaceYawMaxOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceYawMax;
    }

    public static String lightFaceYawMinOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceYawMin;
    }

    public static String lightFacePitchMaxOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFacePitchMax;
    }

    public static boolean setInGreyList(
            WbCloudFaceVerifySdk instance, boolean mInGreyList
    ) {
        instance.inGreyList = mInGreyList;
        return mInGreyList;
    }

    public static boolean inGreyListOf(
            WbCloudFaceVerifySdk instance
    ) {
        return instance.inGreyList;
    }

    public static boolean isDeviceCanRecord(
            WbCloudFaceVerifySdk instance
    ) {
        return instance.deviceCanRecord;
    }

    public static WbCloudFaceVeirfyLoginListner getLoginListener(WbCloudFaceVerifySdk instance) {
        return instance.loginListener;
    }

    public static FaceVerifyStatus.Mode compareModeOf(WbCloudFaceVerifySdk instance) {
        return instance.compareMode;
    }

    public static String lightFaceAreaMaxOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceAreaMax;
    }

    public static String lightFaceRollMaxOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceRollMax;
    }

    public static String lightFaceAreaMinOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceAreaMin;
    }

    public static String lightFacePitchMinOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFacePitchMin;
    }

    public static String lightFaceRollMinOf(WbCloudFaceVerifySdk instance) {
        return instance.lightFaceRollMin;
    }

    public static int setEmulatorScore(
            WbCloudFaceVerifySdk instance,
            int mEmulatorScore
    ) {
        instance.emulatorScore = mEmulatorScore;
        return mEmulatorScore;
    }

    public static String setEmulatorCheckInfo(
            WbCloudFaceVerifySdk instance,
            String isEmulator
    ) {
        instance.emulatorCheckInfo = isEmulator;
        return isEmulator;
    }

    /**
     * Lets code holding only the instance trigger the same readiness check as the two request
     * callbacks. Calling it before both flags are set only starts analytics and logs the emulator
     * event.
     */
    public static void notifyLoginResult(WbCloudFaceVerifySdk instance, Context context) {
        instance.reportLoginResult(context);
    }

    /**
     * init初始化sdk
     *
     * @param context       上下文
     * @param bundle        入参及配置
     * @param eventListener SDK登录结果监听器
     */
    public void init(Context context, Bundle bundle, WbCloudFaceVeirfyLoginListner eventListener) {
        WLogger.d(TAG, "init");
        // Plain-data entry point: clearing desensitization makes checkParams require name, ID type
        // and ID number for idCard comparisons instead of a faceId. The listener is stored before
        // any check, so parameter errors can be reported through it.
        desensitization = false;
        this.loginListener = eventListener;
        // Only three switches are read here. With a null bundle they keep their previous values,
        // and checkParams later reports the null bundle as error 11000.
        if (bundle != null) {
            this.enableLog = bundle.getBoolean("isEnableLog", false);
            this.enableSimpleEmulatorCheck = bundle.getBoolean("enableSimpleEmulatorCheck", false);
            this.enableStrictEmulatorCheck = bundle.getBoolean("enableStrictEmulatorCheck", false);
        }
        // Order matters here. configHttp needs the enableLog read above, and checkEmulator needs
        // the emulator switches. initConfig must clear the session flags before checkParams starts
        // the requests whose callbacks set them again.
        initCrashReport(context);
        configHttp(context);
        checkEmulator(context);

        initConfig();
        checkParams(context, bundle);
    }

    /**
     * initSdk初始化sdk（脱敏模式）
     *
     * @param context       上下文
     * @param bundle        入参及配置
     * @param eventListener SDK登录结果监听器
     */
    public void initSdk(Context context, Bundle bundle, WbCloudFaceVeirfyLoginListner eventListener) {
        WLogger.d(TAG, "initSdk");

        // Same sequence as init, but with desensitization set, so checkParams asks for
        // inputData.faceId instead of name and ID fields whenever compareType is not "none".
        desensitization = true;
        this.loginListener = eventListener;
        if (bundle != null) {
            this.enableLog = bundle.getBoolean("isEnableLog", false);
            this.enableSimpleEmulatorCheck = bundle.getBoolean("enableSimpleEmulatorCheck", false);
            this.enableStrictEmulatorCheck = bundle.getBoolean("enableStrictEmulatorCheck", false);
        }
        initCrashReport(context);
        configHttp(context);
        checkEmulator(context);

        initConfig();
        checkParams(context, bundle);
    }

    /**
     * 启动人脸验证页面
     *
     * @param faceVerifyLoginListener SDK结果监听器
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener faceVerifyLoginListener) {
        // Stores the result listener, then opens the guide screen when needAuth is "1" and the
        // verify screen otherwise. Only the login response updates needAuth, so before a
        // successful login it still holds "0" or a value from an earlier session.
        resultListener = faceVerifyLoginListener;
        Intent intent;
        if (needAuth.equals("1")) {
            intent = new Intent().setClass(context, FaceGuideActivity.class);
        } else {
            intent = new Intent().setClass(context, FaceVerifyActivity.class);
        }
        // The cast on the next line requires context to be an Activity, or a ClassCastException is
        // thrown; passing 0, 0 turns off the transition animation.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * release.
     */
    public void release() {
        // Only drops the two listener references. Session fields, counters and the singleton stay,
        // so pending request callbacks still run and update state but can no longer notify anyone.
        WLogger.d(TAG, "release");
        if (this.loginListener != null) {
            this.loginListener = null;
        }
        if (this.resultListener != null) {
            this.resultListener = null;
        }
    }

    /**
     * 初始化计数与默认配置
     */
    public final void initConfig() {
        // Called from init and initSdk before checkParams, so every session starts with both
        // counters at zero and both readiness flags false.
        retryCount = 0;  //单次重试次数
        controlCount = 0;       //整体重试次数
        WLogger.d(TAG, "initConfig retryCount=" + retryCount + "; controlCount=" + controlCount);

        // Only colorMode and lightDiffScore are restored to defaults; the other light thresholds,
        // inGreyList, deviceCanRecord, needAuth and needLogReport keep the values left by earlier
        // sessions.
        colorMode = "black";
        lightDiffScore = "150";
        loginOk = false;
        configOk = false;
    }

    public final void checkEmulator(final Context context) {
        // Clears the previous summary, then either reads system properties directly or runs the
        // x86 check with a callback, which writes its result through the static setters. startTime
        // is used only for the duration shown in the log.
        emulatorCheckInfo = "";
        final long startTime = System.currentTimeMillis();

        // Simple mode stores the property-check score unchanged. isEmulator later compares it with
        // lightEmulatorScore, whose default is "3".
        if (enableSimpleEmulatorCheck) {
            WLogger.d(TAG, "getEmulatorCheckScore simple");
            CheckSysEmuInfo readSysProperty = EmulatorCheck.readSysProperty(context);
            int checkScore = readSysProperty.getScore();
            String msg = readSysProperty.getScoreInfo();
            final String resultMsg = "simple check score=" + checkScore + "\ninfo：" + msg + "\n耗时：" + (System.currentTimeMillis() - startTime) + "\n";
            WLogger.d(TAG, resultMsg);
            emulatorScore = checkScore;
            emulatorCheckInfo = "simple check score=" + checkScore + ",info：" + msg;
        } else {
            WLogger.d(TAG, "getEmulatorCheckScore");
            EmulatorCheck.isX86(context, new CheckCallback() {
                @Override
                public void callback(int checkScore, String msg) {
                    final String resultMsg = "checkScore=" + checkScore + "\ninfo：" + msg + "\n耗时：" + (System.currentTimeMillis() - startTime) + "\n";
                    WLogger.d(TAG, resultMsg);
                    // The callback's score maps to a stored score. 0 means the check itself
                    // failed; 10 means not x86 and is stored as 0; any other value is stored as
                    // 10. With the default threshold 3, a stored 10 counts as an emulator in
                    // isEmulator and a stored 0 does not.
                    if (checkScore == 0) { // 异常
                        // In strict mode, a failed check is treated as an emulator outright by
                        // storing 10. Otherwise the property check runs as a fallback, and its
                        // score and info are kept.
                        if (WbCloudFaceVerifySdk.isStrictEmulatorCheck(WbCloudFaceVerifySdk.this)) {
                            WLogger.d(TAG, "emulator check exception!STRICT MODE!quit sdk！");
                            setEmulatorScore(WbCloudFaceVerifySdk.this, 10);
                            setEmulatorCheckInfo(WbCloudFaceVerifySdk.this, "emulator check exception!STRICT MODE!quit sdk！");
                        } else {
                            WLogger.d(TAG, "emulator check exception!need simple check!");
                            long startTime2 = System.currentTimeMillis();
                            CheckSysEmuInfo readSysProperty = EmulatorCheck.readSysProperty(context);
                            int simplecheckScore = readSysProperty.getScore();
                            String simpleInfo = readSysProperty.getScoreInfo();
                            final String resultMsg2 = "simple check score=" + simplecheckScore + "\ninfo：" + simpleInfo + "\n耗时：" + (System.currentTimeMillis() - startTime2) + "\n";
                            WLogger.d(TAG, resultMsg2);
                            setEmulatorScore(WbCloudFaceVerifySdk.this, simplecheckScore);
                            setEmulatorCheckInfo(WbCloudFaceVerifySdk.this, "emulator check exception! simple check!" + "simple check score=" + simplecheckScore + ",info：" + simpleInfo);
                        }
                    } else if (checkScore == 10) { // 非模拟器
                        WLogger.d(TAG, "NOT x86.");
                        setEmulatorScore(WbCloudFaceVerifySdk.this, 0);
                        setEmulatorCheckInfo(WbCloudFaceVerifySdk.this, "emulator check! NOT x86!");
                    } else { // 模拟器
                        WLogger.d(TAG, "x86 check true.");
                        setEmulatorScore(WbCloudFaceVerifySdk.this, 10);
                        setEmulatorCheckInfo(WbCloudFaceVerifySdk.this, "emulator check! x86 check true!");
                    }
                }
            });
        }

    }

    public final void configHttp(final Context context) {

        // Must run after enableLog is set: it switches WLogger on or off and, when logging is on,
        // starts a local log file whose name ends in the current time in milliseconds.
        WLogger.setEnable(enableLog, "cloud face");
        if (enableLog) {
            WLogger.localLogFileName("WeCloudFaceLog_" + System.currentTimeMillis());
        }

        // Global WeHttp configuration, applied again on each init. It sets three timeouts of 14
        // and body-level logging through WLogger only when enableLog is on, with no logging
        // otherwise. It also passes the application context for the client's WebView cookie option
        // and sets the base URL.
        WeHttp.config()
                .timeout(14L, 14L, 14L)
                .log(enableLog ? WeLog.Level.BODY : WeLog.Level.NONE, true, false, null,
                        new WeLog.Logger() {
                            @Override
                            public void log(String s) {
                                WLogger.d("WeHttp", s);
                            }
                        }
                )
                .cookieWebView(context.getApplicationContext())
                .baseUrl("https://ida.example/");
    }

    /**
     * 读取配置并检查入参，有异常通过登录监听器返回WbFaceError；
     * 入参正确则收集设备信息并发起登录请求
     */
    public final void checkParams(Context context, Bundle bundle) {
        WLogger.d(TAG, "checkParams");

        // Validates in a fixed order and stops at the first failure, reporting it once through
        // reportParamError; only a fully valid call reaches collectDeviceInfo and requestLogin. A
        // null bundle fails before any setting is read.
        if (bundle == null) {
            WLogger.e(TAG, "InputData is null!");
            reportParamError("11000", "传入参数为空", "传入InputData对象为空");
            return;
        }

        WLogger.d(TAG, "start read setting");
        // Missing keys fall back to the defaults given here, except ytModelLoc, which has no
        // fallback and becomes null when absent.
        inputData = (InputData) bundle.getSerializable("inputData");
        showSuccessPage = bundle.getBoolean("showSuccessPage", true);
        showFailPage = bundle.getBoolean("showFailPage", true);
        colorMode = bundle.getString("colorMode", "black");
        checkVideo = bundle.getBoolean("videoCheck", false);
        uploadVideo = bundle.getBoolean("videoUpload", true);
        playVoice = bundle.getBoolean("playVoice", true);
        enableCloseEyes = bundle.getBoolean("enableCloseEyes", false);
        ytModelLoc = bundle.getString("ytModelLoc");
        camSwitch = bundle.getBoolean("cameraSwitch", false);
        blinkSafetyLevel = bundle.getInt("blinkSafety", 1);
        // 这些机型不支持录制视频
        if (Build.MODEL.equalsIgnoreCase("vivo Y928") || Build.MODEL.equalsIgnoreCase("HUAWEI MT2-C00")
                || Build.MODEL.equalsIgnoreCase("Coolpad Y70-C") || Build.MODEL.equalsIgnoreCase("Philips I928")
                || Build.MODEL.equalsIgnoreCase("TCL S720T") || Build.MODEL.equalsIgnoreCase("HUAWEI G750-T01")) {
            // Six hard-coded models, compared ignoring case, always have uploadVideo turned off,
            // whatever the bundle says.
            WLogger.e(TAG, "not support record video");
            uploadVideo = false;
        }
        WLogger.d(TAG, "checkParams check isDeviceCanRecord");
        // deviceCanRecord is read now, before this session's config download has even started, so
        // it reflects the default true or a model-list match from an earlier session's download.
        if (!deviceCanRecord) {
            uploadVideo = false;
        }
        WLogger.d(TAG, "checkParams check isUploadVideo");
        // Video checking depends on uploading: when the upload is off for any reason, a videoCheck
        // of true is overridden to false.
        if (!uploadVideo) {
            checkVideo = false;
        }
        // Only the final uploadVideo value reaches FaceVerifyConfig, after both model-based checks
        // above.
        FaceVerifyConfig.getInstance().setSavePreviewData(uploadVideo);
        compareType = bundle.getString("compareType", "idCard");
        WLogger.d(TAG, "finish read setting");

        // A bundle without "inputData" stops here and reports the same error as a null bundle.
        // The display and video settings above have already been applied.
        if (inputData == null) {
            WLogger.e(TAG, "InputData is null!");
            reportParamError("11000", "传入参数为空", "传入InputData对象为空");
            return;
        }
        WLogger.d(TAG, "start read param");

        // The app id goes into Param before the mode switch below, because the config callbacks
        // compare specialAppIdSet entries against Param.getAppId().
        if (TextUtils.isEmpty(inputData.openApiAppId)) {
            WLogger.e(TAG, "openApiAppId is null!");
            reportParamError("11000", "传入参数为空", "传入openApiAppId为空");
            return;
        } else {
            Param.setAppId(inputData.openApiAppId);
            WLogger.d(TAG, "Param.setAppId");
        }

        if (inputData.verifyMode == null) {
            WLogger.e(TAG, "mInputData.verifyMode is null!");
            reportParamError("11000", "传入参数为空", "传入verifyMode为空,需要指定光线/动作/数字模式");
            return;
        } else {
            this.compareMode = inputData.verifyMode;
            WLogger.d(TAG, "Param.setCompareMode");
            // The mode picks both the config file and the compare-mode string sent to the server:
            // REFLECTION and NUM download the light config, and ACT downloads the action config.
            // The download starts now, before the remaining fields are checked. After a later
            // parameter error its callback still sets configOk, but cannot report success because
            // loginOk stays false.
            if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
                // 光线模式
                getConfigLightScoreInfo(context);
                Param.setCompareMode("lightDiff");
            } else if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                // 动作模式
                getConfigActScoreInfo(context);
                Param.setCompareMode("middle");
            } else if (compareMode.equals(FaceVerifyStatus.Mode.NUM)) {
                // 数字模式
                getConfigLightScoreInfo(context);
                Param.setCompareMode("seniorFour");
            } else {
                // Reached only for an enum value outside the three handled modes; in that case no
                // config download is started.
                reportParamError("11005", "传入参数有误", "传入verifyMode有误，请再次确认");
                return;
            }
        }


        if (TextUtils.isEmpty(inputData.openApiAppVersion)) {
            WLogger.e(TAG, "openApiAppVersion is null!");
            reportParamError("11000", "传入参数为空", "传入openApiAppVersion为空");
            return;
        } else {
            Param.setVersion(inputData.openApiAppVersion);
            WLogger.d(TAG, " Param.setVersion");
        }

        if (TextUtils.isEmpty(inputData.keyLicence)) {
            WLogger.e(TAG, "keyLicence is null!");
            reportParamError("11000",
                    "传入参数为空",
                    "传入keyLicence为空");
            return;
        } else {
            // The licence is checked locally through YoutuLiveCheck.initLicenceStr. Any non-zero
            // return counts as failure, and the returned number is appended to the reason: a
            // result of 5 reads 传入keyLicence不可用(5).
            int keyValid = YoutuLiveCheck.initLicenceStr(context, inputData.keyLicence);
            if (keyValid != 0) {
                WLogger.e(TAG, "keyLicence is not valid!keyValid=" + keyValid);
                reportParamError("11001",
                        "传入keyLicence不可用",
                        "传入keyLicence不可用(" + keyValid + ")");
                return;
            } else {
                WLogger.d(TAG, " Param valid keyLicence");
            }
        }

        if (TextUtils.isEmpty(inputData.agreementNo)) {
            WLogger.e(TAG, "agreementNo is null!");
            reportParamError("11000", "传入参数为空", "传入agreementNo为空");
            return;
        } else {
            // The order number must be 1 to 32 characters long: 32 passes and 33 is reported as
            // 11006. Empty input never gets here, because the isEmpty check above has already
            // reported 11000.
            if (inputData.agreementNo.length() > 32 ||
                    inputData.agreementNo.length() == 0) {
                WLogger.e(TAG, "OrderNo error");
                reportParamError("11006", "订单号异常", "订单号不能为0或者超过32位");
                return;
            } else {
                Param.setOrderNo(inputData.agreementNo);
                WLogger.d(TAG, " Param.setOrderNo");
            }
        }


        // "none" skips all identity checks and goes straight to device info collection and login.
        if (compareType.equals("none")) {
            WLogger.d(TAG, "NONE");
        } else {

            // In the desensitized flow, only faceId is required, for any compareType other than
            // "none"; the name and ID fields of inputData are not read.
            if (desensitization) {
                WLogger.d(TAG, "isDesensitization");
                if (TextUtils.isEmpty(inputData.faceId)) {
                    WLogger.e(TAG, "faceId is null!");
                    reportParamError("11000", "传入参数为空", "传入faceId为空");
                    return;
                } else {
                    Param.setFaceId(inputData.faceId);
                    WLogger.d(TAG, "Param.setFaceId");
                }
            } else { // 按照正常数据来进行传入参数
                WLogger.d(TAG, "no Desensitization");

                // All three identity fields are required. Each is written into Param as soon as it
                // passes, so a failure on a later field leaves the earlier ones set in Param.
                if (compareType.equals("idCard")) {
                    WLogger.d(TAG, "ID_CARD");
                    if (TextUtils.isEmpty(inputData.userName)) {
                        WLogger.e(TAG, "userName is null!");
                        reportParamError("11000", "传入参数为空", "传入userName为空");
                        return;
                    } else {
                        Param.setName(inputData.userName);
                        WLogger.d(TAG, "Param.setName");
                    }
                    if (TextUtils.isEmpty(inputData.idType)) {
                        WLogger.e(TAG, "idType is null!");
                        reportParamError("11000", "传入参数为空", "传入idType为空");
                        return;
                    } else {
                        Param.setIdType(inputData.idType);
                        WLogger.d(TAG, "Param.setIdType");
                    }
                    if (TextUtils.isEmpty(inputData.idNo)) {
                        WLogger.e(TAG, "idNo is null!");
                        reportParamError("11000", "传入参数为空", "传入idNo为空");
                        return;
                    } else {
                        // Only a lowercase x is upper-cased before validation, so an ID ending in
                        // x is both checked and sent with X.
                        String checkIdNo = inputData.idNo;
                        if (checkIdNo.contains("x")) {
                            checkIdNo = checkIdNo.replace('x', 'X');
                        }
                        // validate_effective returns the input unchanged when it is valid; any
                        // other returned string is treated as the error message and becomes the
                        // reason of error 11002.
                        String msg = IdentifyCardValidate.validate_effective(checkIdNo);
                        if (msg.equals(checkIdNo)) {
                            Param.setIdNo(checkIdNo);
                            WLogger.d(TAG, "Param.setIdNo");
                        } else {
                            WLogger.e(TAG, msg);
                            reportParamError("11002", "身份证格式不正确", msg);
                            return;
                        }
                    }
                } else if (compareType.equals("sourceImage")) {  // 自带比较源
                    WLogger.d(TAG, "SRC_IMG");
                    // 获取比对源数据
                    srcPhotoType = bundle.getString("sourcePhotoType");
                    srcPhotoString = bundle.getString("sourcePhotoStr");
                    WLogger.d(TAG, "start check srcPhotoType");
                    if (TextUtils.isEmpty(srcPhotoType)) {
                        WLogger.e(TAG, "srcPhotoType is null");
                        reportParamError("11000", "传入参数为空", "传入srcPhotoType为空");
                        return;
                    }

                    WLogger.d(TAG, "start check srcPhotoString");
                    if (TextUtils.isEmpty(srcPhotoString)) {
                        WLogger.e(TAG, "srcPhotoString is null");
                        reportParamError("11000", "传入参数为空", "未传入比对源图片，传入srcPhotoString为空");
                        return;
                    }

                    WLogger.d(TAG, "start check srcPhotoString encode & length");
                    // The photo must first pass the Base64 test and then be at most 3,000,000
                    // characters; a string of 3,000,001 characters fails with 11004.
                    if (!DeviceInfoUtils.isBase64(srcPhotoString)) {
                        WLogger.e(TAG, "srcPhotoString is not BASE64 encoded!");
                        reportParamError("11003", "使用自带对比源，传入参数错误(非base64)", "传入srcPhotoString不是base64 string");
                        return;
                    } else if (srcPhotoString.length() > 3000000) {
                        WLogger.e(TAG, "srcPhotoString is tooLarge，the length is " + srcPhotoString.length());
                        reportParamError("11004", "使用自带对比源，传入参数错误(超过3M)", "传入srcPhotoString超过3M，太大！");
                        return;
                    }

                    WLogger.d(TAG, "finish check srcPhotoType&srcPhotoString");

                    // Identity data is optional here. When userName and idNo are both empty, Param
                    // gets empty name and ID, and hasUserInfo is false; idType alone does not
                    // count. Once either is present, all three fields are required as in the
                    // idCard case, and hasUserInfo becomes true only after the ID validates.
                    if (TextUtils.isEmpty(inputData.userName) &&
                            TextUtils.isEmpty(inputData.idNo)) {
                        Param.setName("");
                        Param.setIdNo("");
                        WLogger.d(TAG, "no sensitive info");
                        hasUserInfo = false;
                    } else {
                        WLogger.d(TAG, "check img src info");
                        if (TextUtils.isEmpty(inputData.userName)) {
                            WLogger.e(TAG, "userName is null!");
                            reportParamError("11000", "传入参数为空", "传入userName为空");
                            return;
                        } else {
                            Param.setName(inputData.userName);
                            WLogger.d(TAG, "img src setName");
                        }
                        if (TextUtils.isEmpty(inputData.idType)) {
                            WLogger.e(TAG, "idType is null!");
                            reportParamError("11000", "传入参数为空", "传入idType为空");
                            return;
                        } else {
                            Param.setIdType(inputData.idType);
                            WLogger.d(TAG, "img src setIdType");
                        }
                        if (TextUtils.isEmpty(inputData.idNo)) {
                            WLogger.e(TAG, "idNo is null!");
                            reportParamError("11000", "传入参数为空", "传入idNo为空");
                            return;
                        } else {
                            String checkIdNo = inputData.idNo;
                            if (checkIdNo.contains("x")) {
                                checkIdNo = checkIdNo.replace('x', 'X');
                            }
                            String msg = IdentifyCardValidate.validate_effective(checkIdNo);
                            if (msg.equals(checkIdNo)) {
                                hasUserInfo = true;
                                Param.setIdNo(checkIdNo);
                                WLogger.d(TAG, "img src setIdNo");
                            } else {
                                WLogger.e(TAG, msg);
                                reportParamError("11002", "身份证格式不正确", msg);
                                return;
                            }
                        }
                    }
                } else {
                    // 其余比对类型不发起登录
                    WLogger.e(TAG, "compareType is not valid!");
                    reportParamError("11005", "传入参数有误", "传入compareType有误，请再次确认");
                    return;
                }
            }
        }

        // 搜集设备信息
        collectDeviceInfo(context);

        // 开始登录请求
        requestLogin(context);

    }

    /**
     * Builds a WbFaceError in the parameter domain and hands it to the login listener. Without a
     * listener, the failure appears only in the log line each caller writes first.
     */
    public final void reportParamError(String errorCode, String errorDesc, String errorReason) {

        if (loginListener != null) {
            WbFaceError mError = new WbFaceError();
            mError.setDomain("WBFaceErrorDomainParams");
            mError.setCode(errorCode);
            mError.setDesc(errorDesc);
            mError.setReason(errorReason);
            loginListener.onLoginFailed(mError);
        }
    }

    public final boolean isEmulator() {
        WLogger.d(TAG, "checkEmulator");
        // Parses the threshold on every call; a non-numeric value from the config makes
        // Integer.parseInt throw NumberFormatException out of reportLoginResult.
        int mEmulatorScore = Integer.parseInt(getLightEmulatorScore());
        WLogger.d(TAG, "checkEmulator score=" + mEmulatorScore + ",suspectScore=" + emulatorScore);

        // The comparison is strictly greater: with threshold 3, a score of 3 passes and 4 is
        // flagged, so the x86 path's stored 0 and 10 fall on either side of the default.
        if (emulatorScore > mEmulatorScore) {
            return true;
        }
        return false;
    }

    /**
     * Called by a config callback and by the login callback, in either order, usually once each
     * per session. Each call starts analytics and logs the emulator event, but only the call that
     * finds both flags set chooses between the emulator error and success.
     */
    public final void reportLoginResult(Context context) {

        // 根据远程开关判定是否需要开启埋点
        if (this.needLogReport.equals("1")) {
            WLogger.i(TAG, "enable startStatService");
            WBAnalyticsConfig.setEnableWBAService(true);
        } else {
            WLogger.i(TAG, "disable startStatService");
            WBAnalyticsConfig.setEnableWBAService(false);
        }
        // Analytics are switched on or off before the service starts. On the call from the config
        // callback, needLogReport may still hold its default or an earlier session's value, since
        // only the login response updates it.
        WBAnalyticsService.startStatService(context, "YOUR_WBA_APP_KEY", "standard");

        WBAnalyticsService.trackCustomKVEvent(context, "emulator_check", "score=" + emulatorScore + "," + emulatorCheckInfo, null);

        // 登录成功且配置拉取完成后，先检测模拟器
        WLogger.d(TAG, "canStartFaceVerify");
        if (loginOk && configOk) {
            // The emulator verdict is applied only here, after both requests have finished, so an
            // emulator device still logs in and downloads config before getting error 11007; the
            // readiness flags are not cleared on this branch.
            if (isEmulator()) {
                WLogger.e(TAG, "check is emulor!");
                if (loginListener != null) {
                    if (loginListener != null) {
                        WbFaceError mError = new WbFaceError();
                        mError.setDomain("WBFaceErrorDomainDevices");
                        mError.setCode("11007");
                        mError.setDesc("不支持非手机环境中运行");
                        mError.setReason("检测到运行环境为模拟器，需要在真机上进行识别！");
                        loginListener.onLoginFailed(mError);
                    }
                }
            } else {
                WLogger.d(TAG, "check emulator pass");
                if (loginListener != null) {

                    String strLog = "";
                    // One mode-specific analytics event marks the successful login before
                    // onLoginSuccess is called.
                    if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                        strLog = "active_loginsdk_success";
                        WBAnalyticsService.trackCustomKVEvent(context, strLog, null, null);
                    } else if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
                        strLog = "light_loginsdk_success";
                        WBAnalyticsService.trackCustomKVEvent(context, strLog, null, null);
                    } else if (compareMode.equals(FaceVerifyStatus.Mode.NUM)) {
                        strLog = "num_loginsdk_success";
                        WBAnalyticsService.trackCustomKVEvent(context, strLog, null, null);
                    }

                    loginListener.onLoginSuccess();
                    // Clearing both flags after success stops a later call that sets one flag from
                    // reporting success again. The emulator branch and a missing login listener
                    // leave them set until the next init clears them in initConfig.
                    loginOk = false;
                    configOk = false;
                }
            }
        }
    }

    /**
     * 收集设备信息
     *
     * @param context sdk上下文
     */
    public final void collectDeviceInfo(Context context) {

        // Assembles a semicolon-separated key=value string: di is the device serial, dt is fixed
        // to Android, dv is the SDK level, and dm is the model. These are followed by extra fields
        // from DeviceInfoUtils, st, wv with a fixed SDK version string, and es with the emulator
        // score held at this moment, e.g. ...;dv=30;dm=ModelX;...;es=0.
        String deviceSerialNo = DeviceInfoUtils.getDeviceSerialNo(context);
        String apiVer = String.valueOf(android.os.Build.VERSION.SDK_INT);
        String deviceModel = android.os.Build.MODEL;
        WLogger.d(TAG, "deviceModel=" + deviceModel);
        String deviceInfo = "di=" + deviceSerialNo + ";dt=Android;dv=" + apiVer + ";dm=" + deviceModel + ";" + DeviceInfoUtils.getExtraDeviceInfo(context) + ";st=" + DeviceInfoUtils.getStValue(context) + ";wv=v3.1.15;es=" + emulatorScore;
        Param.setDeviceInfo(deviceInfo);
        WLogger.d(TAG, "deviceInfo=" + Param.getDeviceInfo());

        // Runs after device info so the login request carries both; it reads name and ID back from
        // Param, where checkParams wrote them.
        encryptUserInfo(context);
    }


    /**
     * 有姓名和证件号时，用随机AES密钥加密后写入请求参数
     *
     * @param context 上下文
     */
    public final void encryptUserInfo(Context context) {
        WLogger.d(TAG, "encryptUserInfo");
        String clientRandomKey = null;
        String sourceName = Param.getName();
        String sourceId = Param.getIdNo();
        // Both name and ID number must be non-empty in Param. If either is missing, nothing is
        // encrypted and encrypt keeps its previous value, as in sourceImage without identity data
        // or in the desensitized flow, where checkParams writes neither.
        if (TextUtils.isEmpty(sourceName) || TextUtils.isEmpty(sourceId)) {
            WLogger.d(TAG, "name and id are null,no need encrypt.");
            return;
        }
        // A fresh random token becomes the AES key for this call only. Its UTF-8 bytes are passed
        // to DeviceInfoUtils.encryptRandomKey, and the result is stored in Param as the encrypted
        // key.
        clientRandomKey = CryptoUtils.generateToken();
        WLogger.d(TAG, "get AESKey");
        //加密后的AESKey
        String encryptClientRandomKey = null;
        try {
            encryptClientRandomKey =
                    DeviceInfoUtils.encryptRandomKey(context, clientRandomKey.getBytes("utf8"));
            WLogger.d(TAG, "get enAESKey");
            Param.setEncryptedAESKey(encryptClientRandomKey);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e(TAG, "encryptClientRandomKey failed:" + e.getLocalizedMessage());
        }
        // Name and ID are encrypted only when wrapping the key succeeded; if it threw, Param keeps
        // the plain values and no encrypted key is stored.
        if (encryptClientRandomKey != null) {
            WLogger.d(TAG, "start encrypt");
            try {
                // Each value goes through three layers: Base64 of its UTF-8 text, then AES with
                // the token bytes as key, then Base64 of the cipher bytes. Base64.DEFAULT adds
                // line breaks to its output.
                String encryptName = Base64.encodeToString(sourceName.getBytes("utf8"), Base64.DEFAULT);
                String encryptId = Base64.encodeToString(sourceId.getBytes("utf8"), Base64.DEFAULT);

                String encodedName = Base64.encodeToString(CryptoUtils.encryptAes(encryptName, "utf8",
                        clientRandomKey.getBytes("utf8")), Base64.DEFAULT);

                String encodedId = Base64.encodeToString(CryptoUtils.encryptAes(encryptId, "utf8",
                        clientRandomKey.getBytes("utf8")), Base64.DEFAULT);

                WLogger.d(TAG, "finish encrypt");
                Param.setName(encodedName);
                Param.setIdNo(encodedId);
                // Param is updated and encrypt set only after both values are encrypted. If an
                // exception occurs part-way, the encrypted key is already stored while Param still
                // holds the plain name and ID.
                encrypt = true;
                WLogger.d(TAG, "param set encry info");
            } catch (Exception e) {
                e.printStackTrace();
                WLogger.e(TAG, "encrypt exception:" + e.getMessage());
            }
        }
    }

    /**
     * 请求登录，反馈登录
     *
     * @param context 上下文
     */
    public final void requestLogin(final Context context) {
        WLogger.d(TAG, "validateAppPermission");
        initialized = true;

        // buildLoginUrl reports its own error and returns null when nonce, user id or sign is
        // missing; in that case no request is made and loginOk is never set.
        String requestLoginUrl = buildLoginUrl();
        if (requestLoginUrl != null) {
            WLogger.d(TAG, "start login request");

            // The request carries compareType, the desensitization flag and hasUserInfo alongside
            // the URL. All results arrive through the callback below, whose onStart and onFinish
            // do nothing.
            LoginRequest.requestExec(requestLoginUrl, compareType, desensitization,
                    hasUserInfo, new WeReq.WeCallback<LoginRequest.LoginResponse>() {

                        @Override
                        public void onStart(WeReq request) {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(WeReq request, LoginRequest.LoginResponse baseResponse) {
                            WLogger.d(TAG, "login onSuccess");
                            if (baseResponse != null) {
                                if (!TextUtils.isEmpty(baseResponse.code)) {
                                    // Only a non-empty code equal to "0" counts as success. A null
                                    // result is tolerated and only skips the fields read from it;
                                    // login success then depends on csrfToken alone.
                                    if (baseResponse.code.equals("0")) {
                                        LoginRequest.Result mLoginResult = baseResponse.result;
                                        // The action sequence is copied in ACT mode and the lip
                                        // digits in NUM mode; REFLECTION stores neither.
                                        if (mLoginResult != null) {
                                            // 动作序列
                                            if (compareModeOf(WbCloudFaceVerifySdk.this).equals(FaceVerifyStatus.Mode.ACT)) {
                                                WLogger.i(TAG, "loginRequest activeType =" + mLoginResult.activeType);
                                                setActivityTypes(mLoginResult.activeType);
                                            }
                                            // 数字
                                            else if (compareModeOf(WbCloudFaceVerifySdk.this).equals(FaceVerifyStatus.Mode.NUM)) {
                                                if (null != mLoginResult.lips) {
                                                    WLogger.i(TAG, "loginRequest lips =" + mLoginResult.lips);
                                                    String lipStr = mLoginResult.lips.replaceAll(" ", "");
                                                    WLogger.i(TAG, "loginRequest new lips =" + lipStr);
                                                    setLipString(lipStr);
                                                }
                                            }

                                            // The four server switches below overwrite the current
                                            // values only when present, so an absent field keeps
                                            // the default or the value from an earlier login.
                                            String mNeedLogReport = mLoginResult.needLogReport;
                                            if (mNeedLogReport != null) {
                                                // 是否需要上报
                                                setNeedLogReport(WbCloudFaceVerifySdk.this, mNeedLogReport);
                                            }

                                            String mNeedAuth = mLoginResult.needAuth;
                                            if (mNeedAuth != null) {
                                                // 是否需要展示授权页
                                                setNeedAuth(WbCloudFaceVerifySdk.this, mNeedAuth);
                                            }

                                            String mProtocolName = mLoginResult.protocolName;
                                            if (mProtocolName != null) {
                                                // 隐私协议名称
                                                setProtocolName(WbCloudFaceVerifySdk.this, mProtocolName);
                                            }

                                            String mProtocolCorpName = mLoginResult.protocolCorpName;
                                            if (mProtocolCorpName != null) {
                                                // 隐私协议主体
                                                setProtocolCorpName(WbCloudFaceVerifySdk.this, mProtocolCorpName);
                                            }
                                        }
                                        // csrfToken marks the login as done. It is saved in Param
                                        // and loginOk is set. reportLoginResult then succeeds at
                                        // once if the config download has already finished;
                                        // otherwise it leaves success to that callback.
                                        String csrfToken = baseResponse.csrfToken;
                                        if (csrfToken != null) {
                                            // 保存登录态
                                            Param.setCsrfToken(csrfToken);
                                            WbCloudFaceVerifySdk.setLoginOk(WbCloudFaceVerifySdk.this, true);
                                            WLogger.d(TAG, "isLoginOk true");
                                            reportLoginResult(context);
                                        } else {
                                            WLogger.w(TAG, "csrfToken is null!");
                                            if (getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                                                WbFaceError error = new WbFaceError();
                                                error.setDomain("WBFaceErrorDomainLoginServer");
                                                error.setCode("21200");
                                                error.setDesc("网络异常");
                                                error.setReason("网络异常-csrfToken is null!");
                                                getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(error);
                                            }
                                        }
                                    } else {
                                        //code != 0的情况
                                        WLogger.w(TAG, "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                                        // A non-zero server code is passed through unchanged, with
                                        // the server message used as both description and reason.
                                        if (getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                                            WbFaceError error = new WbFaceError();
                                            error.setDomain("WBFaceErrorDomainLoginServer");
                                            error.setCode(baseResponse.code);
                                            error.setDesc(baseResponse.msg);
                                            error.setReason(baseResponse.msg);
                                            getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(error);
                                        }
                                    }
                                } else {
                                    // A missing code and a missing response both map to 21200 in
                                    // the login-server domain, as does a missing csrfToken; only
                                    // the reason text tells them apart.
                                    WLogger.w(TAG, "baseResponse.code is null!");
                                    if (getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                                        WbFaceError error = new WbFaceError();
                                        error.setDomain("WBFaceErrorDomainLoginServer");
                                        error.setCode("21200");
                                        error.setDesc("网络异常");
                                        error.setReason("网络异常-baseResponse.code is null!");
                                        getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(error);
                                    }
                                }

                            } else {
                                WLogger.w(TAG, "baseResponse is null!");
                                if (getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                                    WbFaceError error = new WbFaceError();
                                    error.setDomain("WBFaceErrorDomainLoginServer");
                                    error.setCode("21200");
                                    error.setDesc("网络异常");
                                    error.setReason("网络异常-baseResponse is null!");
                                    getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(error);
                                }
                            }
                        }

                        @Override
                        public void onFailed(WeReq request, int statusCode, int errCode,
                                             String errMsg, IOException exception) {
                            WLogger.e(TAG, "LoginRequest failed! " + errMsg);

                            // Transport failures use domain WBFaceErrorDomainLoginNetwork and code
                            // 21100; only errCode and errMsg reach the reason, while statusCode
                            // and the exception are not passed on.
                            if (getLoginListener(WbCloudFaceVerifySdk.this) != null) {
                                WbFaceError error = new WbFaceError();
                                error.setDomain("WBFaceErrorDomainLoginNetwork");
                                error.setCode("21100");
                                error.setDesc("网络异常");
                                error.setReason("登陆时网络异常，onFail! code=" + errCode + "; msg=" + errMsg);
                                getLoginListener(WbCloudFaceVerifySdk.this).onLoginFailed(error);
                            }
                        }
                    });
        }
    }

    /**
     * 拼接登录请求地址，入参缺失时返回null
     *
     * @return 登录请求地址
     */
    public final String buildLoginUrl() {
        // Checks nonce, user id and sign in that order, reporting the first one missing and
        // returning null. The user id is copied into Param as soon as it passes, even if the sign
        // then fails.
        WLogger.d(TAG, "initLoginRequest");
        String mOpenApiNonce;
        String openApiUserId;
        String openApiSign;
        String ret = null;
        if (inputData.openApiNonce == null || inputData.openApiNonce.length() == 0) {
            WLogger.e(TAG, "openApiNonce is null!");
            reportParamError("11000", "传入参数为空", "传入openApiNonce为空");
        } else {
            mOpenApiNonce = inputData.openApiNonce;
            WLogger.d(TAG, "nonce ok");
            if (inputData.openApiUserId == null || inputData.openApiUserId.length() == 0) {
                WLogger.e(TAG, "openApiUserId is null!");
                reportParamError("11000", "传入参数为空", "传入openApiUserId为空");
            } else {
                Param.setUserId(inputData.openApiUserId);
                openApiUserId = inputData.openApiUserId;

                WLogger.d(TAG, "user_id ok");
                if (inputData.openApiSign == null || inputData.openApiSign.length() == 0) {
                    WLogger.e(TAG, "openApiSign is null!");
                    reportParamError("11000", "传入参数为空", "传入openApiSign为空");
                } else {
                    openApiSign = inputData.openApiSign;
                    WLogger.d(TAG, "sign ok");
                    WLogger.d(TAG, "return url");
                    // Values are joined as given, with app id and version read back from Param as
                    // checkParams set them. For example, app id A1, version 1.0, nonce n1, user u1
                    // and sign s1 give
                    // api/idap/v2/ssoLogin?app_id=A1&version=1.0&nonce=n1&user_id=u1&sign=s1.
                    ret = "api/idap/v2/ssoLogin?app_id=" + Param.getAppId()
                            + "&version=" + Param.getVersion()
                            + "&nonce=" + mOpenApiNonce
                            + "&user_id=" + openApiUserId
                            + "&sign=" + openApiSign;
                }
            }
        }

        return ret;
    }

    /**
     * 拉取动作模式的cdn配置参数
     */
    public final void getConfigActScoreInfo(final Context context) {
        // Action-mode config fetch. Success and failure both end by setting configOk and calling
        // reportLoginResult, so a failed download keeps the current thresholds without blocking
        // login.
        WLogger.d(TAG, "getConfigActScoreInfo");
        WLogger.d(TAG, "start getConfigActScoreInfo request");
        GetReflcetLightScore.requestExec("https://ics.example/faceid/WbFaceActConfig.json",
                new WeReq.WeCallback<GetReflcetLightScore.GetLightScoreResponse>() {

                    @Override
                    public void onStart(WeReq request) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(WeReq request, GetReflcetLightScore.GetLightScoreResponse baseResponse) {
                        WLogger.e(TAG, "cdn拉取设置信息 onSuccess");
                        if (baseResponse != null) {
                            // Face area and landmark settings come from the Act-suffixed fields,
                            // while angle, lux, emulator and light-score fields are shared with
                            // the light config. Each value replaces the current one only when
                            // non-empty; an empty or null value is logged and the previous value
                            // stays.
                            String lightScore = baseResponse.androidLightScore;
                            String faceAreaMax = baseResponse.androidFaceAreaMaxAct;
                            String faceAreaMin = baseResponse.androidFaceAreaMinAct;
                            String faceYawMax = baseResponse.androidFaceYawMax;
                            String faceYawMin = baseResponse.androidFaceYawMin;
                            String facePitchMax = baseResponse.androidFacePitchMax;
                            String facePitchMin = baseResponse.androidFacePitchMin;
                            String faceRollMax = baseResponse.androidFaceRollMax;
                            String faceRollMin = baseResponse.androidFaceRollMin;
                            String facePointsVis = baseResponse.androidFacePointsVisAct;
                            String facePointsPercent = baseResponse.androidFacePointsPercentAct;
                            String faceLux = baseResponse.androidFaceLux;
                            String emulatorScore = baseResponse.androidEmulatorScore;


                            // 如果设置参数为空的话，不设置，使用默认值,同时还需要打印日志
                            if (TextUtils.isEmpty(lightScore)) {
                                WLogger.e(TAG, "cdn拉取的lightScore为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的lightScore=" + lightScore);
                                setLightDiffScore(WbCloudFaceVerifySdk.this, lightScore);
                            }

                            if (TextUtils.isEmpty(faceAreaMax)) {
                                WLogger.e(TAG, "cdn拉取的faceAreaMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceAreaMax=" + faceAreaMax);
                                setLightFaceAreaMax(WbCloudFaceVerifySdk.this, faceAreaMax);
                            }

                            if (TextUtils.isEmpty(faceAreaMin)) {
                                WLogger.e(TAG, "cdn拉取的faceAreaMin为空！");

                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceAreaMin=" + faceAreaMin);
                                setLightFaceAreaMin(WbCloudFaceVerifySdk.this, faceAreaMin);
                            }

                            if (TextUtils.isEmpty(faceYawMax)) {
                                WLogger.e(TAG, "cdn拉取的faceYawMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceYawMax=" + faceYawMax);
                                setLightFaceYawMax(WbCloudFaceVerifySdk.this, faceYawMax);
                            }

                            if (TextUtils.isEmpty(faceYawMin)) {
                                WLogger.e(TAG, "cdn拉取的faceYawMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceYawMin=" + faceYawMin);
                                setLightFaceYawMin(WbCloudFaceVerifySdk.this, faceYawMin);
                            }

                            if (TextUtils.isEmpty(facePitchMax)) {
                                WLogger.e(TAG, "cdn拉取的facePitchMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePitchMax=" + facePitchMax);
                                setLightFacePitchMax(WbCloudFaceVerifySdk.this, facePitchMax);
                            }

                            if (TextUtils.isEmpty(facePitchMin)) {
                                WLogger.e(TAG, "cdn拉取的facePitchMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePitchMin=" + facePitchMin);
                                setLightFacePitchMin(WbCloudFaceVerifySdk.this, facePitchMin);
                            }

                            if (TextUtils.isEmpty(faceRollMax)) {
                                WLogger.e(TAG, "cdn拉取的faceRollMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceRollMax=" + faceRollMax);
                                setLightFaceRollMax(WbCloudFaceVerifySdk.this, faceRollMax);
                            }

                            if (TextUtils.isEmpty(faceRollMin)) {
                                WLogger.e(TAG, "cdn拉取的faceRollMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceRollMin=" + faceRollMin);
                                setLightFaceRollMin(WbCloudFaceVerifySdk.this, faceRollMin);
                            }

                            if (TextUtils.isEmpty(facePointsVis)) {
                                WLogger.e(TAG, "cdn拉取的facePointsVis为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePointsVis=" + facePointsVis);
                                setLightPointsVis(WbCloudFaceVerifySdk.this, facePointsVis);
                            }

                            if (TextUtils.isEmpty(facePointsPercent)) {
                                WLogger.e(TAG, "cdn拉取的facePointsPercent为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePointsPercent=" + facePointsPercent);
                                setLightPointsPercent(WbCloudFaceVerifySdk.this, facePointsPercent);
                            }

                            if (TextUtils.isEmpty(emulatorScore)) {
                                WLogger.e(TAG, "cdn拉取的faceEmulatorScore为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceEmulatorScore=" + emulatorScore);
                                setLightEmulatorScore(WbCloudFaceVerifySdk.this, emulatorScore);
                            }

                            if (TextUtils.isEmpty(faceLux)) {
                                WLogger.e(TAG, "cdn拉取的faceLux为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceLux=" + faceLux);
                                setLightLux(WbCloudFaceVerifySdk.this, faceLux);
                            }

                            if (Boolean.valueOf(baseResponse.androidUseHighPixel)) {
                                // 按系统版本判断是否使用720P
                                WLogger.d(TAG, "需要判断是否使用720P");
                                int thresgold = baseResponse.highPixelAndroidVersionThresgold;
                                // A threshold below 14 is replaced by 21, and 720P is then enabled
                                // when the device SDK level is at or below the threshold.
                                // Threshold 23 enables it on level 23 but not on 24; threshold 0
                                // becomes 21.
                                if (thresgold < 14) {
                                    WLogger.e(TAG, "thresgold=" + thresgold + ",阈值异常;设置为默认值21");
                                    thresgold = 21;
                                }

                                int androidVer = Build.VERSION.SDK_INT;
                                WLogger.d(TAG, "本机androidVer =" + androidVer + ";阈值thresgold =" + thresgold);
                                if (androidVer < thresgold || androidVer == thresgold) {
                                    WLogger.d(TAG, "this devise use 720p");
                                    FaceVerifyConfig.getInstance().enableUse720P();
                                } else {
                                    WLogger.d(TAG, "this devise dont use 720p");
                                }

                            } else {
                                WLogger.d(TAG, "不需要使用720P");
                            }

                            // 在不可录制视频的机型列表中则不录制
                            if (baseResponse.androidLightRecordList != null) {
                                // Turns the list text into quoted entries so a model matches only
                                // as a whole. [A B, C] becomes ["AB","C"] once spaces are removed;
                                // model "A B" is then searched as "AB" in quotes and matches,
                                // while model "A" does not.
                                String recordString = baseResponse.androidLightRecordList.toString().trim();
                                recordString = recordString.replace(" ", "").replace("[", "[\"").
                                        replace(",", "\",\"").
                                        replace("]", "\"]");
                                String model = Build.MODEL;
                                WLogger.d(TAG, "model=" + model);

                                if (recordString.contains("\"" + model.replace(" ", "") + "\"")) {
                                    setDeviceCanRecord(WbCloudFaceVerifySdk.this, false);
                                    WLogger.d(TAG, "isDeviceCanRecord = " + isDeviceCanRecord(WbCloudFaceVerifySdk.this));
                                }
                            } else {
                                WLogger.e(TAG, "cdn cant get greyList");
                            }

                            // 针对特定appId的参数设置
                            if (baseResponse.specialAppIdSet != null &&
                                    baseResponse.specialAppIdSet.length != 0) {
                                // Overrides apply only to entries whose appId equals
                                // Param.getAppId(). The loop does not stop at the first match, so
                                // when several entries match, each non-empty field from the last
                                // matching entry wins. Only area, yaw, pitch and roll limits can
                                // be overridden.
                                WLogger.d(TAG, "need special appId set!");
                                GetReflcetLightScore.specialSet[] specialSets = baseResponse.specialAppIdSet;
                                for (int i = 0; i < specialSets.length; i++) {
                                    String currentAppId = specialSets[i].appId;
                                    if (!TextUtils.isEmpty(currentAppId) && currentAppId.equals(Param.getAppId())) {
                                        WLogger.d(TAG, "appId matched!");
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceAreaMax)) {
                                            setLightFaceAreaMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceAreaMax);
                                            WLogger.d(TAG, "update androidFaceAreaMax：" + lightFaceAreaMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceAreaMin)) {
                                            setLightFaceAreaMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceAreaMin);
                                            WLogger.d(TAG, "update androidFaceAreaMin：" + lightFaceAreaMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceYawMax)) {
                                            setLightFaceYawMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceYawMax);
                                            WLogger.d(TAG, "update androidFaceYawMax：" + lightFaceYawMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceYawMin)) {
                                            setLightFaceYawMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceYawMin);
                                            WLogger.d(TAG, "update androidFaceYawMin：" + lightFaceYawMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFacePitchMax)) {
                                            setLightFacePitchMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFacePitchMax);
                                            WLogger.d(TAG, "update androidFacePitchMax：" + lightFacePitchMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFacePitchMin)) {
                                            setLightFacePitchMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFacePitchMin);
                                            WLogger.d(TAG, "update androidFacePitchMin：" + lightFacePitchMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceRollMax)) {
                                            setLightFaceRollMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceRollMax);
                                            WLogger.d(TAG, "update androidFaceRollMax:" + lightFaceRollMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceRollMin)) {
                                            setLightFaceRollMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceRollMin);
                                            WLogger.d(TAG, "update androidFaceRollMin：" + lightFaceRollMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                    }
                                }
                            }
                        }
                        // Reached even when baseResponse is null, so an empty success body counts
                        // as a finished config, with the current thresholds kept.
                        setConfigOk(WbCloudFaceVerifySdk.this, true);
                        WLogger.d(TAG, "isGetConfig true");
                        reportLoginResult(context);
                    }

                    @Override
                    public void onFailed(WeReq request, int statusCode, int errCode,
                                         String errMsg, IOException exception) {
                        WLogger.e(TAG, "cdn拉取设置信息失败，code=" + errCode + "; msg=" + errMsg);
                        setConfigOk(WbCloudFaceVerifySdk.this, true);
                        reportLoginResult(context);
                    }
                });
    }

    /**
     * 拉取光线/数字模式的cdn配置参数
     */
    public final void getConfigLightScoreInfo(final Context context) {
        // Light and number-mode config fetch. It follows the action variant but reads the
        // New-suffixed area fields and the landmark fields without the Act suffix, keeps NUM mode
        // off 720P, and also checks the control list.
        WLogger.d(TAG, "getConfigLightScoreInfo");
        WLogger.d(TAG, "start getConfigLightScoreInfo request");
        GetReflcetLightScore.requestExec("https://ics.example/faceid/WbLightScore.json",
                new WeReq.WeCallback<GetReflcetLightScore.GetLightScoreResponse>() {

                    @Override
                    public void onStart(WeReq request) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(WeReq request, GetReflcetLightScore.GetLightScoreResponse baseResponse) {
                        WLogger.e(TAG, "cdn拉取设置信息 onSuccess");
                        if (baseResponse != null) {
                            String lightScore = baseResponse.androidLightScore;
                            String faceAreaMax = baseResponse.androidFaceAreaMaxNew;
                            String faceAreaMin = baseResponse.androidFaceAreaMinNew;
                            String faceYawMax = baseResponse.androidFaceYawMax;
                            String faceYawMin = baseResponse.androidFaceYawMin;
                            String facePitchMax = baseResponse.androidFacePitchMax;
                            String facePitchMin = baseResponse.androidFacePitchMin;
                            String faceRollMax = baseResponse.androidFaceRollMax;
                            String faceRollMin = baseResponse.androidFaceRollMin;
                            String facePointsVis = baseResponse.androidFacePointsVis;
                            String facePointsPercent = baseResponse.androidFacePointsPercent;
                            String faceLux = baseResponse.androidFaceLux;
                            String emulatorScore = baseResponse.androidEmulatorScore;


                            // 如果设置参数为空的话，不设置，使用默认值,同时还需要打印日志
                            if (TextUtils.isEmpty(lightScore)) {
                                WLogger.e(TAG, "cdn拉取的lightScore为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的lightScore=" + lightScore);
                                setLightDiffScore(WbCloudFaceVerifySdk.this, lightScore);
                            }

                            if (TextUtils.isEmpty(faceAreaMax)) {
                                WLogger.e(TAG, "cdn拉取的faceAreaMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceAreaMax=" + faceAreaMax);
                                setLightFaceAreaMax(WbCloudFaceVerifySdk.this, faceAreaMax);
                            }

                            if (TextUtils.isEmpty(faceAreaMin)) {
                                WLogger.e(TAG, "cdn拉取的faceAreaMin为空！");

                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceAreaMin=" + faceAreaMin);
                                setLightFaceAreaMin(WbCloudFaceVerifySdk.this, faceAreaMin);
                            }

                            if (TextUtils.isEmpty(faceYawMax)) {
                                WLogger.e(TAG, "cdn拉取的faceYawMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceYawMax=" + faceYawMax);
                                setLightFaceYawMax(WbCloudFaceVerifySdk.this, faceYawMax);
                            }

                            if (TextUtils.isEmpty(faceYawMin)) {
                                WLogger.e(TAG, "cdn拉取的faceYawMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceYawMin=" + faceYawMin);
                                setLightFaceYawMin(WbCloudFaceVerifySdk.this, faceYawMin);
                            }

                            if (TextUtils.isEmpty(facePitchMax)) {
                                WLogger.e(TAG, "cdn拉取的facePitchMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePitchMax=" + facePitchMax);
                                setLightFacePitchMax(WbCloudFaceVerifySdk.this, facePitchMax);
                            }

                            if (TextUtils.isEmpty(facePitchMin)) {
                                WLogger.e(TAG, "cdn拉取的facePitchMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePitchMin=" + facePitchMin);
                                setLightFacePitchMin(WbCloudFaceVerifySdk.this, facePitchMin);
                            }

                            if (TextUtils.isEmpty(faceRollMax)) {
                                WLogger.e(TAG, "cdn拉取的faceRollMax为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceRollMax=" + faceRollMax);
                                setLightFaceRollMax(WbCloudFaceVerifySdk.this, faceRollMax);
                            }

                            if (TextUtils.isEmpty(faceRollMin)) {
                                WLogger.e(TAG, "cdn拉取的faceRollMin为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceRollMin=" + faceRollMin);
                                setLightFaceRollMin(WbCloudFaceVerifySdk.this, faceRollMin);
                            }

                            if (TextUtils.isEmpty(facePointsVis)) {
                                WLogger.e(TAG, "cdn拉取的facePointsVis为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePointsVis=" + facePointsVis);
                                setLightPointsVis(WbCloudFaceVerifySdk.this, facePointsVis);
                            }

                            if (TextUtils.isEmpty(facePointsPercent)) {
                                WLogger.e(TAG, "cdn拉取的facePointsPercent为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的facePointsPercent=" + facePointsPercent);
                                setLightPointsPercent(WbCloudFaceVerifySdk.this, facePointsPercent);
                            }

                            if (TextUtils.isEmpty(emulatorScore)) {
                                WLogger.e(TAG, "cdn拉取的faceEmulatorScore为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceEmulatorScore=" + emulatorScore);
                                setLightEmulatorScore(WbCloudFaceVerifySdk.this, emulatorScore);
                            }

                            if (TextUtils.isEmpty(faceLux)) {
                                WLogger.e(TAG, "cdn拉取的faceLux为空！");
                            } else {
                                WLogger.d(TAG, "cdn拉取到的faceLux=" + faceLux);
                                setLightLux(WbCloudFaceVerifySdk.this, faceLux);
                            }

                            String strHighPixel = "";
                            if (Boolean.valueOf(baseResponse.androidUseHighPixel)) {
                                // 按系统版本判断是否使用720P，数字模式不使用
                                strHighPixel = "需要判断是否使用720P";
                                WLogger.d(TAG, strHighPixel);
                                int thresgold = baseResponse.highPixelAndroidVersionThresgold;
                                if (thresgold < 14) {
                                    WLogger.e(TAG, "thresgold=" + thresgold + ",阈值异常;设置为默认值21");
                                    thresgold = 21;
                                }

                                int androidVer = Build.VERSION.SDK_INT;
                                WLogger.d(TAG, "本机androidVer =" + androidVer + ";阈值thresgold =" + thresgold);
                                // In NUM mode, 720P is never enabled here, even at an SDK level
                                // under the threshold; REFLECTION follows the same threshold rule
                                // as the action config.
                                if (compareModeOf(WbCloudFaceVerifySdk.this).equals(FaceVerifyStatus.Mode.NUM)) {
                                    strHighPixel = "NUM MODE:dont use 720p";
                                    WLogger.d(TAG, strHighPixel);
                                } else {
                                    if (androidVer < thresgold || androidVer == thresgold) {
                                        strHighPixel = "this devise use 720p";
                                        WLogger.d(TAG, strHighPixel);
                                        FaceVerifyConfig.getInstance().enableUse720P();
                                    } else {
                                        strHighPixel = "this devise dont use 720p";
                                        WLogger.d(TAG, strHighPixel);
                                    }
                                }

                            } else {
                                strHighPixel = "不需要使用720P";
                                WLogger.d(TAG, strHighPixel);
                            }


                            // 根据cdn下发的机型列表判断是否灰度机型、是否可录制视频
                            if (baseResponse.androidLightControlList != null &&
                                    baseResponse.androidLightRecordList != null) {
                                // Both model lists must be present; if either is null, neither the
                                // grey-list check nor the record check runs. A match on the
                                // control list sets inGreyList, a match on the record list clears
                                // deviceCanRecord, and a model can be on both.
                                String greyString = baseResponse.androidLightControlList.toString().trim();
                                String recordString = baseResponse.androidLightRecordList.toString().trim();
                                greyString = greyString.replace(" ", "").replace("[", "[\"").
                                        replace(",", "\",\"").
                                        replace("]", "\"]");
                                recordString = recordString.replace(" ", "").replace("[", "[\"").
                                        replace(",", "\",\"").
                                        replace("]", "\"]");
                                String model = Build.MODEL;
                                WLogger.d(TAG, "model=" + model);

                                String afterModel = "\"" + model.replace(" ", "") + "\"";
                                WLogger.d(TAG, "after model=" + afterModel);

                                if (greyString.contains(afterModel)) {
                                    setInGreyList(WbCloudFaceVerifySdk.this, true);
                                    WLogger.d(TAG, "isInGreyList =" + inGreyListOf(WbCloudFaceVerifySdk.this));
                                }

                                if (recordString.contains(afterModel)) {
                                    setDeviceCanRecord(WbCloudFaceVerifySdk.this, false);
                                    WLogger.d(TAG, "isDeviceCanRecord = " + isDeviceCanRecord(WbCloudFaceVerifySdk.this));
                                }
                            } else {
                                WLogger.e(TAG, "cdn cant get greyList");
                            }

                            // 针对特定appId的参数设置
                            if (baseResponse.specialAppIdSet != null &&
                                    baseResponse.specialAppIdSet.length != 0) {
                                WLogger.d(TAG, "need special appId set!");
                                GetReflcetLightScore.specialSet[] specialSets = baseResponse.specialAppIdSet;
                                // Same per-appId override as in the action config: entries are
                                // matched against Param.getAppId(), and the last matching entry
                                // wins field by field.
                                for (int i = 0; i < specialSets.length; i++) {
                                    String currentAppId = specialSets[i].appId;
                                    if (!TextUtils.isEmpty(currentAppId) && currentAppId.equals(Param.getAppId())) {
                                        WLogger.d(TAG, "appId matched!");
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceAreaMax)) {
                                            setLightFaceAreaMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceAreaMax);
                                            WLogger.d(TAG, "update androidFaceAreaMax：" + lightFaceAreaMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceAreaMin)) {
                                            setLightFaceAreaMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceAreaMin);
                                            WLogger.d(TAG, "update androidFaceAreaMin：" + lightFaceAreaMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceYawMax)) {
                                            setLightFaceYawMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceYawMax);
                                            WLogger.d(TAG, "update androidFaceYawMax：" + lightFaceYawMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceYawMin)) {
                                            setLightFaceYawMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceYawMin);
                                            WLogger.d(TAG, "update androidFaceYawMin：" + lightFaceYawMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFacePitchMax)) {
                                            setLightFacePitchMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFacePitchMax);
                                            WLogger.d(TAG, "update androidFacePitchMax：" + lightFacePitchMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFacePitchMin)) {
                                            setLightFacePitchMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFacePitchMin);
                                            WLogger.d(TAG, "update androidFacePitchMin：" + lightFacePitchMinOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceRollMax)) {
                                            setLightFaceRollMax(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceRollMax);
                                            WLogger.d(TAG, "update androidFaceRollMax:" + lightFaceRollMaxOf(WbCloudFaceVerifySdk.this));
                                        }
                                        if (!TextUtils.isEmpty(specialSets[i].androidFaceRollMin)) {
                                            setLightFaceRollMin(WbCloudFaceVerifySdk.this, specialSets[i].androidFaceRollMin);
                                            WLogger.d(TAG, "update androidFaceRollMin：" + lightFaceRollMinOf(WbCloudFaceVerifySdk.this));

                                        }
                                    }
                                }
                            }
                        }
                        // Set only after all parsing, so reportLoginResult sees the new
                        // thresholds; also reached when the response is null.
                        setConfigOk(WbCloudFaceVerifySdk.this, true);
                        WLogger.d(TAG, "isGetConfig true");
                        reportLoginResult(context);

                    }

                    @Override
                    public void onFailed(WeReq request, int statusCode, int errCode,
                                         String errMsg, IOException exception) {
                        WLogger.e(TAG, "cdn拉取设置信息失败，code=" + errCode + "; msg=" + errMsg);
                        setConfigOk(WbCloudFaceVerifySdk.this, true);
                        reportLoginResult(context);
                    }
                });
    }

    /**
     * 外部传入的参数
     */
    public static class InputData implements Serializable {

        /**
         * Caller input passed in the bundle under "inputData", hence Serializable. The identity
         * fields are mutable and the login and licence fields are final. The first constructor
         * fills faceId for the desensitized flow and leaves name and ID fields null; the second
         * fills name, ID type and ID number and leaves faceId null.
         */
        public String userName = null;
        public String idType = null;
        public String idNo = null;
        public String faceId = null;

        public final String agreementNo;        // 订单号
        public final String openApiAppId;
        public final String openApiAppVersion;  //版本号
        public final String openApiNonce;          //nonce
        public final String openApiUserId;      // 用户id
        public final String openApiSign;        // 签名
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        public InputData(String userName, String idType, String idNo,
                         String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.userName = userName;
            this.idType = idType;
            this.idNo = idNo;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;

        }

        @Override
        public String toString() {
            return "InputData{" +
                    "userName='" + userName + '\'' +
                    ", idType='" + idType + '\'' +
                    ", idNo='" + idNo + '\'' +
                    ", faceId='" + faceId + '\'' +
                    ", agreementNo='" + agreementNo + '\'' +
                    ", openApiAppId='" + openApiAppId + '\'' +
                    ", openApiAppVersion='" + openApiAppVersion + '\'' +
                    ", openApiNonce='" + openApiNonce + '\'' +
                    ", openApiUserId='" + openApiUserId + '\'' +
                    ", openApiSign='" + openApiSign + '\'' +
                    ", verifyMode=" + verifyMode +
                    ", keyLicence='" + keyLicence + '\'' +
                    '}';
        }
    }

}
