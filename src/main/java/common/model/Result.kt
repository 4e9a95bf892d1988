package br.com.velrerix.common.model

/** The outcome of a use case: its value, or the error's message. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    data class Error(val message: String?) : Result<Nothing>()
}
