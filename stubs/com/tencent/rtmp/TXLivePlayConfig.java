package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV SDK's TXLivePlayConfig.
 */
public class TXLivePlayConfig {
}
