/*
 * Server result of a start request; passed is false whenever the field is never set.
 */
package com.wellatra.livecore.player.vo;

import java.io.Serializable;

/**
 * 开播（开始录制）的结果：passed 为 true 时可开播
 */
public class StartLiveResultVo implements Serializable {
    public boolean passed;

    public boolean isPassed() {
        return passed;
    }
}
