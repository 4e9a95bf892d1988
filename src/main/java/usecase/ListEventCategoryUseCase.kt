/*
 * Fetches the event categories with a blocking Retrofit call and wraps them in a Page. An HTTP
 * failure, an empty body or a thrown exception becomes Result.Error.
 */
package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.model.event.EventCategory
import paging.Page
import paging.PageMeta
import services.RetrofitServices

/** Lists the event categories (the filter screen's choices). */
class ListEventCategoryUseCase {
    fun execute(): Result<Page<EventCategory>> = try {
        val response = RetrofitServices.create(VelreRixApi::class.java).listEventCategories().execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            Result.Error(response.message())
        } else {
            // The page size is 0 because the request sends no limit, so only the next offset and
            // has-next come from meta.
            Result.Success(Page(body.objects, PageMeta(body.meta.nextOffset.toLong(), 0, body.meta.hasNext())))
        }
    } catch (e: Exception) {
        Result.Error(e.message)
    }
}
