/*
 * Represents one event filter choice as an optional id, an optional name and a type, and lets it
 * travel inside Intents as a Parcelable. Equality and hashing cover all three fields, so a filter
 * read back from a parcel compares equal to the one written.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class EventFilter(val id: Int?, val name: String?, val type: EventFilterType) : Parcelable {
    /**
     * Uses the explicit name first, then the type's string resource, and returns an empty string
     * when both are null; for example, a TODAY filter with no name shows the text of the today
     * resource.
     */
    fun resolveName(context: Context) = name ?: type.nameResourceId?.let { context.getString(it) } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventFilter) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id, or 0 when it is null, then folds in name and type with the 31
        // multiplier, using the same fields that equals compares.
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventFilter(id=$id, name=$name, type=$type)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The id is preceded by a presence flag because it is nullable
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            // The type is stored by its enum constant name, so createFromParcel must read the
            // flag, the id, the name and the type in this same order.
            writeString(type.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EventFilter> {
        override fun createFromParcel(parcel: Parcel): EventFilter {
            // The first int is the presence flag, and only a nonzero flag consumes a second int as
            // the id; valueOf turns the stored constant name back into the enum.
            return EventFilter(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), EventFilterType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<EventFilter?> {
            return arrayOfNulls(size)
        }
    }
}
