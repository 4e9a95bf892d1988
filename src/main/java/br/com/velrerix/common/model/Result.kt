package br.com.velrerix.common.model

/** The outcome of a use case: its value, or the error's message (and the answer's status code, when there was one). */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    data class Error(val message: String?, val code: Int? = null) : Result<Nothing>()
}
