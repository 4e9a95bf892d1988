package br.com.velrerix.domain.usecase.user

import br.com.velrerix.data.network.service.VelreRixApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import services.RetrofitServices

/** The backend's answer to an unlock: whether the signed-in user may pay again. */
data class UnlockUserResponse(val unlocked: Boolean)

/** Asks the backend to unlock the signed-in user, blocked from paying, with the check's token. */
class UnlockUserUseCase {
    operator fun invoke(token: String): Flow<UnlockUserResponse> = flow {
        val response = RetrofitServices.create(VelreRixApi::class.java).unlockUser(mapOf("token" to token)).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IllegalStateException(response.message())
        emit(body)
    }.flowOn(Dispatchers.IO)
}
