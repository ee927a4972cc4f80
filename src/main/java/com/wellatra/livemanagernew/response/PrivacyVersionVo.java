package com.wellatra.livemanagernew.response;

import java.io.Serializable;
import java.util.List;

public class PrivacyVersionVo implements Serializable {

    public List<PrivacyVersionListVo> secretVerList;

    /**
     * Returns the stored list itself, which stays null until it is set.
     */
    public List<PrivacyVersionListVo> getSecretVerList() {
        return secretVerList;
    }

    public void setSecretVerList(List<PrivacyVersionListVo> secretVerList) {
        this.secretVerList = secretVerList;
    }
}
