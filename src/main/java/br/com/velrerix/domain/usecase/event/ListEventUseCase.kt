/*
 * Turns a window of positions and the chosen filters into one blocking events request, answered as
 * a Page or an Error.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import model.EventModel
import paging.Page
import paging.PageMeta
import services.RetrofitServices

/** Lists events from start to end (absolute positions) with the filters as query parameters. */
class ListEventUseCase {
    /**
     * execute() blocks, so call this off the main thread. For example, start 20 and end 40 ask for
     * offset 20 and limit 20.
     */
    fun execute(start: Long, end: Long, filters: List<EventFilter>): Result<Page<EventModel>> {
        val query = mutableMapOf<String, String>()
        val categories = mutableListOf<String>()
        filters.forEach {
            when (it.type) {
                EventFilterType.CATEGORY -> categories.add(it.id.toString())
                // Keys are the lowercased type names. A later filter of the same type overwrites
                // an earlier one, and a null name sends an empty value.
                EventFilterType.DATE, EventFilterType.FROM_MONTH -> query[it.type.name.lowercase()] = it.name ?: ""
                else -> query[it.type.name.lowercase()] = "true"
            }
        }
        // For example, categories 3 and 7 go out as category=3,7.
        if (categories.isNotEmpty()) query["category"] = categories.joinToString(",")
        return try {
            val response = RetrofitServices.create(VelreRixApi::class.java)
                .listEvents(start, end - start, query).execute()
            val body = response.body()
            // Carries the HTTP reason phrase, not the backend's error body.
            if (!response.isSuccessful || body == null) return Result.Error(response.message())
            val meta = body.meta
            Result.Success(Page(body.objects, PageMeta(meta.nextOffset.toLong(), end - start, meta.hasNext())))
        } catch (e: Exception) {
            Result.Error(e.message)
        }
    }
}
