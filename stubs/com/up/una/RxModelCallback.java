package com.up.una;

/**
 * Stand-in for the una SDK's RxModelCallback (the SDK is served by no registry): receives the
 * reply's data parsed into the class the caller gives, or the error of a failed call.
 */
public interface RxModelCallback<T> {

    void success(T data);

    void failed(RxError error);
}
