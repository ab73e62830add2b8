// Stand-in for the content SDK's reflection helper: finds a class by name, picks one method and invokes it.
package com.bytedance.sdk.dp.base.utils;

import java.lang.reflect.Method;

public class ClassInvoker {
    private final String className;
    private Method method;

    private ClassInvoker(String className) {
        this.className = className;
    }

    public static ClassInvoker forClass(String className) {
        return new ClassInvoker(className);
    }

    public ClassInvoker method(String name, Class<?>... parameterTypes) throws ReflectException {
        try {
            method = Class.forName(className).getMethod(name, parameterTypes);
            return this;
        } catch (Throwable e) {
            throw new ReflectException(e);
        }
    }

    public Object invoke(Object target, Object... args) throws ReflectException {
        if (method == null) throw new ReflectException(new IllegalStateException("no method for " + className));
        try {
            return method.invoke(target, args);
        } catch (Throwable e) {
            throw new ReflectException(e);
        }
    }

    public Object invokeStatic(Object... args) throws ReflectException {
        return invoke(null, args);
    }
}
