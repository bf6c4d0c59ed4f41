/*
 * Turns Retrofit calls into Result values. awaitResult suspends until the response arrives and
 * maps it through toResult. It turns other exceptions into Error, and getOrNull unwraps Success.
 */
@file:JvmName("ResultKt")

package com.brisarix.mypoint.entity

import retrofit2.Call
import retrofit2.Response as Response2
import retrofit2.awaitResponse as await
import unnamed.ResultException
import java.util.concurrent.CancellationException

const val GENERIC_ERROR_MESSAGE = "Error Occurred"

suspend fun <T : Any> awaitResult(r: Call<T>): Result<T> {
    try {
        return r.await().toResult()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return Result.Error(ResultException(e.message ?: GENERIC_ERROR_MESSAGE))
    }
}

fun <T : Any> Result<T>.getOrNull(): T? {
    return if (this is Result.Success) this.data else null
}

fun <T : Any> Response2<T>.toResult(): Result<T> {
    val body = this.body()
    // A successful status with a null body, such as 204, still becomes an Error.
    if (isSuccessful && body != null) {
        return Result.Success(body)
    }
    return Result.Error(ResultException(GENERIC_ERROR_MESSAGE))
}
