package resource

/** A load's state: loading, its data, or the error's message. */
sealed class Resource2<out T> {
    class Loading<out T> : Resource2<T>()

    data class Success<out T>(val data: T) : Resource2<T>()

    data class Error(val message: String) : Resource2<Nothing>()
}
