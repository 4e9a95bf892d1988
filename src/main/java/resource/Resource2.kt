package resource

/** A load's state: not started, loading, its data, or the error's message. */
abstract class Resource2<out T> {
    class Idle<out T> : Resource2<T>()

    class Loading<out T> : Resource2<T>()

    data class Success<out T>(val data: T) : Resource2<T>()

    data class Error(val message: String) : Resource2<Nothing>()
}
