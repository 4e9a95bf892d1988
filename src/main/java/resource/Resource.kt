/*
 * Wraps a load's outcome with a Status; the factory methods pair each status with its fields:
 * success carries data, error carries the throwable, loading and empty carry neither.
 */
package resource

import br.com.velrerix.presentation.model.Status

/** A load's state with its data or error. */
class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {
    companion object ResourceFactory {
        @JvmStatic
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun loading(): Resource<Nothing> = Resource(Status.LOADING, null, null)

        @JvmStatic
        fun empty(): Resource<Nothing> = Resource(Status.EMPTY_RESPONSE, null, null)

        @JvmStatic
        fun error(error: Throwable): Resource<Nothing> = Resource(Status.ERROR, null, error)
    }
}
