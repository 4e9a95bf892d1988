package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import model.HomeData
import services.RetrofitServices

/** Loads the home's payload from the backend (blocking: call it off the main thread). */
class HomeUseCase {
    operator fun invoke(): Result<HomeData> = try {
        val response = RetrofitServices.create(VelreRixApi::class.java).getHome().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(response.message())
    } catch (e: Exception) {
        Result.Error(e.message)
    }
}
