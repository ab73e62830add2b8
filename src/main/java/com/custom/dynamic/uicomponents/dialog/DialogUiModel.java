/*
 * Holds a dialog's display settings — banner and title images, title text, message models, button
 * models and several flags — and carries them through a Parcel. The no-arg constructor sets the
 * defaults. The Parcel constructor calls it first and then overwrites the fields in the order
 * writeToParcel wrote them, and DialogUiModelCreator builds instances through that constructor.
 */
package com.custom.dynamic.uicomponents.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.custom.dynamic.uicomponents.dialog.button.ButtonUiModel;
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class DialogUiModel implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * the null argument only selects the creator's public constructor.
     */
    public static final DialogUiModelCreator CREATOR = new DialogUiModelCreator(null);

    @DrawableRes
    private int bannerRes;
    private String title;
    @DrawableRes
    private int titleImage;
    private List<? extends MessageUiModel> messageUiModels;
    private ButtonOption buttonOption;
    private ButtonUiModel buttonUiModel;
    private boolean showCloseImage;
    private boolean outSideCancel;
    private boolean checked;
    private boolean viewGone;
    private boolean changeButtonPosition;

    public DialogUiModel() {
        // Both image resources start at -1 rather than 0, messages start as an empty list rather
        // than null, and the close image is shown by default; the other flags start false.
        bannerRes = -1;
        titleImage = -1;
        messageUiModels = CollectionsKt.emptyList();
        showCloseImage = true;
    }

    public final int getBannerRes() {
        return bannerRes;
    }

    public final ButtonOption getButtonOption() {
        return buttonOption;
    }

    public final ButtonUiModel getButtonUiModel() {
        return buttonUiModel;
    }

    public final boolean isChangeButtonPosition() {
        return changeButtonPosition;
    }

    public final boolean isViewGone() {
        return viewGone;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final List<MessageUiModel> getMessageUiModels() {
        // Unchecked cast of the stored list itself, not a copy; the default empty list comes from
        // Kotlin's emptyList, which does not support changes.
        return (List<MessageUiModel>) messageUiModels;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTitleImage() {
        return titleImage;
    }

    public final boolean isOutSideCancel() {
        return outSideCancel;
    }

    public final boolean isShowCloseImage() {
        return showCloseImage;
    }

    public final void setBannerRes(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public final void setButtonOption(ButtonOption buttonOption) {
        this.buttonOption = buttonOption;
    }

    public final void setButtonUiModel(ButtonUiModel buttonUiModel) {
        this.buttonUiModel = buttonUiModel;
    }

    public final void setChangeButtonPosition(boolean changeButtonPosition) {
        this.changeButtonPosition = changeButtonPosition;
    }

    public final void setViewGone(boolean viewGone) {
        this.viewGone = viewGone;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setMessageUiModels(List<? extends MessageUiModel> list) {
        // The reference is stored as given, so later changes to the caller's list show through
        // this model.
        this.messageUiModels = list;
    }

    public final void setOutSideCancel(boolean outSideCancel) {
        this.outSideCancel = outSideCancel;
    }

    public final void setShowCloseImage(boolean showCloseImage) {
        this.showCloseImage = showCloseImage;
    }

    public String toString() {
        return "DialogUiModel{bannerRes=" + bannerRes + ", title='" + title + "', titleImage=" + titleImage + ", messageUiModels=" + messageUiModels + ", buttonOption=" + buttonOption + ", buttonUiModel=" + buttonUiModel + ", showCloseImage=" + showCloseImage + ", outSideCancel=" + outSideCancel + ", checked=" + checked + ", viewGone=" + viewGone + ", changeButtonPosition=" + changeButtonPosition + '}';
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the parcel layout: the Parcel constructor reads the same fields in
        // the same order, so any added field must be placed identically in both. Booleans are
        // written as one byte each, 1 or 0.
        parcel.writeInt(bannerRes);
        parcel.writeString(title);
        parcel.writeInt(titleImage);
        // A null list is written as length -1, and createTypedArrayList then returns null, so a
        // null list stays null after a round trip instead of taking the empty default.
        parcel.writeTypedList(messageUiModels);
        // Only buttonUiModel is written; buttonOption is not parceled, so a rebuilt copy has
        // buttonOption null.
        parcel.writeParcelable(buttonUiModel, flags);
        parcel.writeByte(showCloseImage ? (byte) 1 : (byte) 0);
        parcel.writeByte(outSideCancel ? (byte) 1 : (byte) 0);
        parcel.writeByte(viewGone ? (byte) 1 : (byte) 0);
        parcel.writeByte(checked ? (byte) 1 : (byte) 0);
        parcel.writeByte(changeButtonPosition ? (byte) 1 : (byte) 0);
    }

    public DialogUiModel(Parcel parcel) {
        this();
        bannerRes = parcel.readInt();
        title = parcel.readString();
        titleImage = parcel.readInt();
        // Elements are built by the creator that MessageUiModel's companion provides.
        ArrayList createTypedArrayList = parcel.createTypedArrayList(MessageUiModel.Companion.getCreator());
        messageUiModels = createTypedArrayList;
        // ButtonUiModel's class loader is used to find the concrete class named in the parcel.
        Parcelable readParcelable = parcel.readParcelable(ButtonUiModel.class.getClassLoader());
        buttonUiModel = (ButtonUiModel) readParcelable;
        // Any nonzero byte reads as true.
        showCloseImage = parcel.readByte() != 0;
        outSideCancel = parcel.readByte() != 0;
        // same order as writeToParcel
        viewGone = parcel.readByte() != 0;
        checked = parcel.readByte() != 0;
        changeButtonPosition = parcel.readByte() != 0;
    }
}
