/*
 * Loads the native library wellatra on class initialization, then serves aesKey natively.
 */
package com.wellatra.base.vo;

/**
 * des：android 动态库加载类
 */
public class Wellatra {
    static {
        System.loadLibrary("wellatra");
    }
    /**
     * des：aes密钥
     */
    public static native String aesKey();
}
