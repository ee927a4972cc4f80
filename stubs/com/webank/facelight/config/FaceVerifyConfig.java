package com.webank.facelight.config;

/**
 * Stand-in for the webank face SDK's camera settings (part of an SDK no registry serves), with the
 * members the face SDK calls.
 */
public class FaceVerifyConfig {
    private static final FaceVerifyConfig INSTANCE = new FaceVerifyConfig();
    public boolean savePreviewData;
    public boolean use720P;

    public static FaceVerifyConfig getInstance() {
        return INSTANCE;
    }

    public void setSavePreviewData(boolean save) {
        savePreviewData = save;
    }

    public void enableUse720P() {
        use720P = true;
    }
}
