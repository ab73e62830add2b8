// Stand-in for the analytics SDK's event model (com.mdid.iidentifier, not served): an event name and its properties.
package com.mdid.iidentifier.ui;

public class BiEventModel<T> {
    private String eventName;
    private T propertiesObject;

    public String getEventName() { return eventName; }

    public void setEventName(String eventName) { this.eventName = eventName; }

    public T getPropertiesObject() { return propertiesObject; }

    public void setPropertiesObject(T propertiesObject) { this.propertiesObject = propertiesObject; }
}
