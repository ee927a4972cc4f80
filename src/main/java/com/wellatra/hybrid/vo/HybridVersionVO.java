/*
 * Version record for a hybrid package: update flag, version string, expected MD5, download URL
 * and, once installed, the local directory it was extracted to.
 */
package com.wellatra.hybrid.vo;

public class HybridVersionVO extends BaseVO {

    /**
     * Only the value 1 counts as an update in isUpdate(); 0 or any other number means no update.
     */
    public int isUpdate;

    public String updateVersion;

    public String packageMd5;

    public String packageUrl;

    /**
     * Filled in by the download services after extraction, as an absolute path ending in a slash.
     */
    public String localFilePath;


    public boolean isUpdate() {
        return isUpdate == 1;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }
    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }
}
