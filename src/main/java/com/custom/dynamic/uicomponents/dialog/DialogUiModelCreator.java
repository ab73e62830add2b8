/*
 * Parcelable creator for DialogUiModel: createFromParcel passes the parcel to DialogUiModel's
 * Parcel constructor, and newArray returns an array of the requested size with null slots.
 */
package com.custom.dynamic.uicomponents.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogUiModelCreator implements Parcelable.Creator<DialogUiModel> {
    private DialogUiModelCreator() {
    }

    @Override
    public DialogUiModel createFromParcel(Parcel parcel) {
        return new DialogUiModel(parcel);
    }

    @Override
    public DialogUiModel[] newArray(int size) {
        return new DialogUiModel[size];
    }

    /**
     * Used by DialogUiModel.CREATOR; the marker argument is ignored, and the call only forwards to
     * the private constructor.
     */
    public DialogUiModelCreator(DefaultConstructorMarker marker) {
        this();
    }
}
