package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMElemType: the kinds of message element the app reads.
 */
public enum TIMElemType {
    Invalid, Text, Custom, GroupTips, GroupSystem
}
