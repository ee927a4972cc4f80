/*
 * Checked exception for a failed API result, holding an error code for log searching and a prompt
 * text to show the user alongside the usual message and cause.
 */
package com.wellatra.mvp.exception;

public class ApiResultException extends Exception {

    /**
     * 错误码， 用于日志筛选查询
     */
    public String errorCode;
    /**
     * 返回的提示异常信息
     */
    public String promptInfo;

    /**
     * This constructor leaves promptInfo null, so getPromptInfo returns null unless setPromptInfo
     * is called.
     */
    public ApiResultException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getPromptInfo() {
        return promptInfo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    @Override
    public String toString() {
        // Produces, for example, ApiResultException{promptInfo='x', errorCode='y'} followed by the
        // default Throwable text of class name and message.
        return "ApiResultException{" +
                "promptInfo='" + promptInfo + '\'' +
                ", errorCode='" + errorCode + '\'' +
                "} " + super.toString();
    }

    public ApiResultException(String message, String promptInfo, String errorCode) {
        super(message);
        this.promptInfo = promptInfo;
        this.errorCode = errorCode;
    }

    /**
     * Keeps the underlying cause, so its stack trace stays reachable through getCause.
     */
    public ApiResultException(String message, Throwable cause, String promptInfo, String errorCode) {
        super(message, cause);
        this.promptInfo = promptInfo;
        this.errorCode = errorCode;
    }


}
