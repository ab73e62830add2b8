package com.custom.dynamic.uicomponents.dialog.message

import android.os.Parcel
import android.os.Parcelable

/**
 * One paragraph of a dialog's message.
 */
class MessageUiModel(val text: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun toString() = "MessageUiModel{text='$text'}"

    companion object {
        val creator: Parcelable.Creator<MessageUiModel> = object : Parcelable.Creator<MessageUiModel> {
            override fun createFromParcel(parcel: Parcel) = MessageUiModel(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<MessageUiModel>(size)
        }
    }
}
