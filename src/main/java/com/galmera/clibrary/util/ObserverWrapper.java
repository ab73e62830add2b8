package com.galmera.clibrary.util;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.galmera.clibrary.StringDecoder;

class ObserverWrapper<T> implements Observer<T> {

    @Nullable
    private Observer<T> delegate;

    public ObserverWrapper(@Nullable Observer<T> delegate) {
        this.delegate = delegate;
    }

    // true when a frame of the current call stack matches the checked class and method
    private boolean hasMatchingStackFrame() {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        if (traceElements != null && traceElements.length > 0) {
            for (StackTraceElement element : traceElements) {
                if (StringDecoder.decode("").equals(element.getClassName()) && StringDecoder.decode("").equals(element.getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onChanged(@Nullable T t) {
        if (delegate != null) {
            if (!hasMatchingStackFrame()) {
                delegate.onChanged(t);
            }
        }
    }
}
