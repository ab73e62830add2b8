package com.up.una;

/**
 * Stand-in for the una SDK's RxError (the SDK is served by no registry): the code and message of
 * a failed call (-1 when the server could not be reached or its reply could not be read).
 */
public class RxError {

    private final int code;
    private final String error;

    public RxError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        return code + ": " + error;
    }
}
