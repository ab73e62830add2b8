package com.up.una;

/**
 * Stand-in for the una SDK's RxCallback (the SDK is served by no registry): receives the reply's
 * data as a JSON string, or the error code and message of a failed call.
 */
public abstract class RxCallback {

    public abstract void success(String data);

    public abstract void failed(String code, String message);
}
