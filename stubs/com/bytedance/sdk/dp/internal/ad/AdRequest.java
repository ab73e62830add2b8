// Stand-in for the content SDK's ad request: the placement (code id) and size asked for, with the widget it serves.
package com.bytedance.sdk.dp.internal.ad;

public class AdRequest {
    private final String scene;
    private String codeId = "";
    private String category = "";
    private int width;
    private int height;
    private int widgetHashCode;

    private AdRequest(String scene) {
        this.scene = scene == null ? "" : scene;
    }

    public static AdRequest obtain(String scene) {
        return new AdRequest(scene);
    }

    public AdRequest setCodeId(String codeId) {
        this.codeId = codeId == null ? "" : codeId;
        return this;
    }

    public AdRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public AdRequest setWidth(int width) {
        this.width = width;
        return this;
    }

    public AdRequest setHeight(int height) {
        this.height = height;
        return this;
    }

    public AdRequest setWidgetHashCode(int widgetHashCode) {
        this.widgetHashCode = widgetHashCode;
        return this;
    }

    public String getCodeId() { return codeId; }

    public String getCategory() { return category; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getWidgetHashCode() { return widgetHashCode; }

    /** One id per placement and scene: requests for the same slot share their ads. */
    public String getAdId() {
        return codeId + "_" + scene;
    }

    private int adType;

    public static AdRequest create(String scene) {
        return obtain(scene);
    }

    /** The list (widget) the ads are for, by its hash code. */
    public AdRequest setListHash(int hash) {
        return setWidgetHashCode(hash);
    }

    public AdRequest setParamsHash(int hash) {
        return setWidgetHashCode(hash);
    }

    public AdRequest setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getAdType() { return adType; }

    private String cardKey = "";

    public AdRequest setCardKey(String cardKey) {
        this.cardKey = cardKey;
        return this;
    }

    public AdRequest setHashCode(int hash) {
        return setWidgetHashCode(hash);
    }
}
