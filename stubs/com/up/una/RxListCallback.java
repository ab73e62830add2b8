package com.up.una;

/**
 * Stand-in for the una SDK's RxListCallback (the SDK is served by no registry): receives the
 * reply's data parsed into a list of the class the caller gives, or the error of a failed call.
 */
public abstract class RxListCallback<T> {

    public abstract void success(T data);

    public abstract void failed(RxError error);
}
