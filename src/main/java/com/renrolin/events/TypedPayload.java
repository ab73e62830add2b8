package com.renrolin.events;

public class TypedPayload {
    public int type;
    private Object data;

    public TypedPayload(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
