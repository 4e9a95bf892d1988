/*
 * Posts a share request built from a ShareRequest with a blocking Retrofit call. It returns the
 * link response, or Result.Error with the HTTP message or the exception's message.
 */
package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.service.VelreRixApi
import services.RetrofitServices
import share.ShareRequest

/** Asks the backend for the share link of a content or section (blocking). */
class ShareUseCase {
    fun execute(request: ShareRequest): Result<ShareContentResponse> = try {
        // A null content id is sent as 0.
        val body = ShareContentRequest(request.section, request.contentId ?: 0, request.contentName)
        val response = RetrofitServices.create(VelreRixApi::class.java).postShare(body).execute()
        val content = response.body()
        // A successful answer with no body still counts as an error.
        if (response.isSuccessful && content != null) Result.Success(content) else Result.Error(response.message())
    } catch (e: Exception) {
        Result.Error(e.message)
    }
}
