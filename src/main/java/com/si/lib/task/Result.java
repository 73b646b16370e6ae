/*
 * Outcome of a task: a status of 0 for success, 1 for cancelled or 2 for failure, plus an optional
 * value, an error code and a message that is never null. The factory methods choose the status,
 * and fromThrowable maps interruptions and certain exception messages to cancelled rather than to
 * failure.
 */
package com.si.lib.task;

import java.io.InterruptedIOException;

public class Result<T> {

    public static final String TAG = Result.class.getSimpleName();

    private T value;
    private int status;
    private int errorCode;
    private String message;

    Result(T value, int status, int errorCode, String message) {
        this.value = value;
        this.status = status;
        this.errorCode = errorCode;
        this.message = message == null ? "" : message;
    }

    public static <T> Result<T> empty() {
        // An empty result is a failure with error code 0, so isSuccess returns false for it.
        return failWithCode(0);
    }

    public static <T> Result<T> failWithCode(int errorCode) {
        return failure(errorCode, "");

    }

    public static <T> Result<T> failure(int errorCode, String message) {
        return new Result(null, 2, errorCode, message);
    }

    public static <T> Result<T> success(T value) {
        return new Result(value, 0, 0, "");
    }

    public static <T> Result<T> fromThrowable(Throwable e) {
        // For example, an InterruptedIOException, or an IOException whose message contains
        // "Canceled", yields cancelled; any other exception becomes a failure with code -1 and its
        // message.
        if (e instanceof InterruptedIOException || e instanceof InterruptedException
                || (e.getMessage() != null
                && (e.getMessage().contains("Socket closed") || e.getMessage().contains("Canceled")))) {
            return cancelled();
        }

        return failure(-1, e.getMessage());
    }

    public static <T> Result<T> cancelled() {
        return new Result<>(null, 1, 0, "");
    }

    public boolean isSuccess() {
        return this.status == 0;
    }

    public boolean isCancelled() {
        return this.status == 1;
    }

    public T getValue() {
        return value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
