/*
 * Builds a serializable log record that stamps its creation time and finds the calling source
 * position by reading the current thread's stack at a fixed depth. The constructor calls
 * getAutoJumpLogInfos, whose three strings fill className, methodName and line in that order.
 * getLogJson then serializes every field with Gson.
 */
package com.wellatra.remote.log.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import unnamed.DateUtil;
import unnamed.RemoteLogger;

public class LogBean implements Serializable{

    public int logLevel;//日志等级
    public String tag;//日志tag
    public String methodName;//日志所在的方法
    public String className;//方法所在的类
    public String line;//所在的行 类名.java：行号
    public String content;//日志内容
    public String time;//日志生成时间

    public LogBean(int logLevel, String tag, String content,boolean isByWrapperLog) {
        this.logLevel = logLevel;
        this.tag = tag;
        this.content = content;
        this.time = DateUtil.getCurrentTime();
        // The chosen depth counts the frames between the logging call and this point. The flag
        // must therefore match the actual call path, or a different frame is reported.
        String[] infos = LogBean.getAutoJumpLogInfos(isByWrapperLog);
        this.className = infos[0];
        this.methodName = infos[1];
        this.line = infos[2];
    }

    /**
     * 获取：className,methodName ,line
     */
    public static String[] getAutoJumpLogInfos(boolean isByWrapperLog) {
        String[] infos = new String[]{"", "", ""};
        StackTraceElement[] stackTraceElements = Thread.currentThread()
                .getStackTrace();
        //11 一般本地接收日志输出
        //8 为通过wraperLog输出
        int stackLength = 11;
        if (isByWrapperLog) {
            stackLength = 8;
        }
        // A stack that is too short yields three empty strings instead of an index error.
        if (stackTraceElements.length < stackLength) {
            RemoteLogger.logRemote("MyLogger", "Stack is too shallow!!!");
            return infos;
        }
        StackTraceElement targetStackTraceElement = stackTraceElements[stackLength - 1];
        infos[0] = targetStackTraceElement.getClassName().substring(targetStackTraceElement.getClassName().lastIndexOf(".") + 1);
        infos[1] = targetStackTraceElement.getMethodName() + "()";
        infos[2] = " at (" + targetStackTraceElement.getClassName() + ".java:" + targetStackTraceElement.getLineNumber() + ")";
        return infos;
    }

    /**
     * 获取 LogJson
     */
    public String getLogJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public String toString() {
        return "LogBean{" +
                "logLevel=" + logLevel +
                ", tag='" + tag + '\'' +
                ", methodName='" + methodName + '\'' +
                ", className='" + className + '\'' +
                ", line='" + line + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public void bind() {}
}
