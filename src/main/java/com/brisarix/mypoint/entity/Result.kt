package com.brisarix.mypoint.entity

sealed class Result<out T> {
    fun isError() = this is Error
    fun isSuccess() = this is Success

    /**
     * Data is never null; Error extends Result<Nothing>, so it fits any Result<T>.
     */
    data class Success<T : Any>(@JvmField val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    /** A call on its way: posted before the call, replaced by its Success or Error. */
    object Loading : Result<Nothing>()
}
