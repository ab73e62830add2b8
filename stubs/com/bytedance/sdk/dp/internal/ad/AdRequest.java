// Stand-in for the content SDK's ad slot request of a page: scene, code id (placement), size, offset and the widget
// it belongs to. Its listener key joins the code id and the widget, so two widgets with one code keep their own
// listener and ads.
package com.bytedance.sdk.dp.internal.ad;

public class AdRequest {
    private final String scene;
    private String codeId = "";
    private String category = "";
    private String cardKey = "";
    private String blockName;
    private int widgetHash;
    private int width;
    private int height;
    private int adOffset;
    private int adType;

    private AdRequest(String scene) {
        this.scene = scene == null ? "" : scene;
    }

    public static AdRequest create(String scene) {
        return new AdRequest(scene);
    }

    public static AdRequest obtain(String scene) {
        return create(scene);
    }

    public AdRequest setCodeId(String codeId) {
        this.codeId = codeId == null ? "" : codeId;
        return this;
    }

    public String getCodeId() { return codeId; }

    public String getAdId() { return codeId; }

    public AdRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getCategory() { return category; }

    public AdRequest setCardKey(String cardKey) {
        this.cardKey = cardKey;
        return this;
    }

    public void setBlockName(String blockName) { this.blockName = blockName; }

    public AdRequest setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() { return width; }

    public AdRequest setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getHeight() { return height; }

    public void setAdOffset(int adOffset) { this.adOffset = adOffset; }

    public AdRequest setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getAdType() { return adType; }

    /** The widget (list, card, feed) the ads are for, by its hash code; each name its callers use. */
    public void setWidgetHash(int widgetHash) { this.widgetHash = widgetHash; }

    public int getWidgetHash() { return widgetHash; }

    public AdRequest setWidgetHashCode(int hash) {
        setWidgetHash(hash);
        return this;
    }

    public int getWidgetHashCode() { return widgetHash; }

    public AdRequest setListHash(int hash) { return setWidgetHashCode(hash); }

    public AdRequest setParamsHash(int hash) { return setWidgetHashCode(hash); }

    public AdRequest setHashCode(int hash) { return setWidgetHashCode(hash); }

    public String getListenerKey() { return codeId + "_" + widgetHash; }
}
