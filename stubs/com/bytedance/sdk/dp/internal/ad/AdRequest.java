// Stand-in for the content SDK's ad slot request of a page: scene, code id, size, offset and the widget it belongs
// to. Its listener key joins the code id and the widget, so two widgets with one code keep their own listener.
package com.bytedance.sdk.dp.internal.ad;

public class AdRequest {
    private final String scene;
    private String codeId = "";
    private int widgetHash;
    private String blockName;
    private int width;
    private int adOffset;

    private AdRequest(String scene) {
        this.scene = scene;
    }

    public static AdRequest create(String scene) {
        return new AdRequest(scene);
    }

    public void setCodeId(String codeId) { this.codeId = codeId == null ? "" : codeId; }

    public String getCodeId() { return codeId; }

    public String getAdId() { return codeId; }

    public void setWidgetHash(int widgetHash) { this.widgetHash = widgetHash; }

    public int getWidgetHash() { return widgetHash; }

    public void setBlockName(String blockName) { this.blockName = blockName; }

    public void setWidth(int width) { this.width = width; }

    public void setAdOffset(int adOffset) { this.adOffset = adOffset; }

    public String getListenerKey() { return codeId + "_" + widgetHash; }
}
