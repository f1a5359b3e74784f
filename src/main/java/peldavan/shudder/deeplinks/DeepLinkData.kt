/*
 * Carries a parsed deep link's target between components as a Parcelable. The action and type are
 * written as names and rebuilt with fromName, so a NULL action writes an empty name and reads back
 * as NULL.
 */
package peldavan.shudder.deeplinks

import peldavan.shudder.data.repo.api.enums.VideoType

import android.os.Parcel
import android.os.Parcelable

class DeepLinkData(
    var deepLinkAction: DeepLinkAction,
    var titleId: String,
    var titleType: VideoType,
    var seasonNumber: Int = 0,
    var episodeId: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        DeepLinkAction.fromName(parcel.readString()!!),
        parcel.readString()!!,
        VideoType.fromName(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLinkAction.getName())
        parcel.writeString(titleId)
        parcel.writeString(titleType.getName())
        parcel.writeInt(seasonNumber)
        parcel.writeString(episodeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkData> {
        override fun createFromParcel(parcel: Parcel): DeepLinkData {
            return DeepLinkData(parcel)
        }

        override fun newArray(size: Int): Array<DeepLinkData?> {
            return arrayOfNulls(size)
        }
    }

}
