/*
 * Records whether a leak was found; the trace stays an untyped Object.
 */
package com.comm.log.leaker.analyzer;

import java.io.Serializable;

/**
 * 一次内存泄漏分析的结果（leaker.log 每行一条 JSON）
 */
public class AnalysisResult implements Serializable {
    public boolean leakFound;
    public Object leakTrace;
}
