package usecase

import android.content.Context
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import services.RetrofitServices

/** The church's names for its groups (cell, ministry, ...), kept on the device with the time they were fetched. */
private const val PREFERENCES = "nomenclatures"
private const val KEY_LIST = "list"
private const val KEY_UPDATED_AT = "updated_at"
private const val MAX_AGE_MS = 24 * 60 * 60 * 1000L

private fun Context.nomenclatures() = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

/** Passed to the home's view models, which read no nomenclature themselves. */
class GetNomenclaturesUseCase

/** Whether the stored nomenclatures are missing or older than a day. */
class CheckNomenclatureUpdateUseCase(private val context: Context) {
    operator fun invoke(): Boolean =
        System.currentTimeMillis() - context.nomenclatures().getLong(KEY_UPDATED_AT, 0L) > MAX_AGE_MS
}

/** Fetches the nomenclatures from the backend and stores them (blocking). */
class UpdateNomenclaturesUseCase(private val context: Context) {
    operator fun invoke(): Result<String> = try {
        val response = RetrofitServices.create(VelreRixApi::class.java).getNomenclatures().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            context.nomenclatures().edit().putString(KEY_LIST, body.toString()).apply()
            Result.Success(body.toString())
        } else {
            Result.Error(response.message())
        }
    } catch (e: Exception) {
        Result.Error(e.message)
    }
}

/** Records that the nomenclatures were brought up to date now. */
class SetNomenclatureUpdateTimeUseCase(private val context: Context) {
    operator fun invoke() {
        context.nomenclatures().edit().putLong(KEY_UPDATED_AT, System.currentTimeMillis()).apply()
    }
}
