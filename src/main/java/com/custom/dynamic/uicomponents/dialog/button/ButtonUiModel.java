package com.custom.dynamic.uicomponents.dialog.button;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The texts of a dialog's two buttons; a null text leaves that button out.
 */
public class ButtonUiModel implements Parcelable {
    private final String positiveText;
    private final String negativeText;

    public ButtonUiModel(String positiveText, String negativeText) {
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(positiveText);
        parcel.writeString(negativeText);
    }

    @Override
    public String toString() {
        return "ButtonUiModel{positiveText='" + positiveText + "', negativeText='" + negativeText + "'}";
    }

    public static final Creator<ButtonUiModel> CREATOR = new Creator<ButtonUiModel>() {
        @Override
        public ButtonUiModel createFromParcel(Parcel parcel) {
            return new ButtonUiModel(parcel.readString(), parcel.readString());
        }

        @Override
        public ButtonUiModel[] newArray(int size) {
            return new ButtonUiModel[size];
        }
    };
}
