/*
 * Checked exception that carries a status code and an optional prompt shown to the user, in
 * addition to the usual message and cause. Both fields stay public and mutable after construction.
 */
package com.wellatra.hybrid.base;

public class ApiResultException extends Exception {

    public String errorCode;
    public String promptInfo;//提示信息

    public ApiResultException(String message, String promptInfo, String errorCode) {
        super(message);
        this.promptInfo = promptInfo;
        this.errorCode = errorCode;
    }

    /**
     * This constructor leaves promptInfo null, so callers must handle a missing prompt.
     */
    public ApiResultException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiResultException(String message, Throwable cause, String promptInfo, String errorCode) {
        super(message, cause);
        this.promptInfo = promptInfo;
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
        // Throwable's toString is appended after the braces, so the class name and message follow
        // the two fields.
        return "ApiResultException{" +
                "promptInfo='" + promptInfo + '\'' +
                ", errorCode='" + errorCode + '\'' +
                "} " + super.toString();
    }
}
