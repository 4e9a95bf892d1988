package br.com.velrerix.domain.model.download

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import java.io.Serializable

/**
 * An item of the downloads: a file or a link, in a category and maybe a folder. [fileName] is the
 * file as saved on the device (its status follows the device); [file] is what a counted request
 * hands out. [isSubscriptionLimited] comes with the plans when the user's plan has no downloads
 * left.
 */
class Download(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val folderId: Long? = null,
    val downloadType: DownloadType? = null,
    val fileName: DownloadFile? = null,
    val file: DownloadFile? = null,
    val isSubscriptionLimited: Boolean = false,
    val subscriptionsList: List<SubscriptionPlan>? = null
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as Download

        override fun newArray(size: Int) = arrayOfNulls<Download>(size)
    }
}

/** A category of downloads (the home's filter chips). */
class DownloadCategory(val id: Long = 0, val title: String? = null) : Serializable
