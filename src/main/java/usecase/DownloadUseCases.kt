package usecase

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadPage
import br.com.velrerix.models.BaseListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import paging.Page
import paging.PageMeta
import retrofit2.Call
import services.RetrofitServices

private fun api() = RetrofitServices.create(VelreRixApi::class.java)

/** The answer's body, or an error with the backend's reason. */
private fun <T> Call<T>.body(): T {
    val response = execute()
    return response.body().takeIf { response.isSuccessful } ?: throw IllegalStateException(response.message())
}

private fun <T> BaseListResponse<T>.toResult(limit: Int): Page<T> =
    Page(objects.orEmpty(), PageMeta(meta?.nextOffset?.toLong() ?: 0, limit.toLong(), meta?.hasNext() == true))

/** A page (from 0) of a folder's content, or of the downloads home without a folder. */
class DownloadHomeFlowUseCase {
    fun execute(limit: Int, page: Int, folderId: Long?, categoryId: Long?): Flow<DownloadPage> = flow {
        val body = api().getDownloadHome(limit, page * limit, folderId, categoryId).body()
        val meta = body.meta
        emit(DownloadPage(PageMeta(meta?.nextOffset?.toLong() ?: 0, limit.toLong(), meta?.hasNext() == true), body.objects.orEmpty(), body.folders.orEmpty()))
    }.flowOn(Dispatchers.IO)
}

/** One download by id. */
class ViewDownloadFlowUseCase {
    fun execute(id: Int): Flow<Download> = flow { emit(api().getDownload(id).body()) }.flowOn(Dispatchers.IO)
}

/**
 * Asks for a download: counted against the user's plan, it comes back with its file, or marked
 * subscription-limited with the plans when the plan has no downloads left.
 */
class CountDownloadFlowUseCase {
    fun execute(id: Int, count: Boolean): Flow<Download> =
        flow { emit(api().countDownload(id, mapOf("count" to count)).body()) }.flowOn(Dispatchers.IO)
}

/** A page of downloads: a folder's (by id), or those under a folder path matching a search. */
class ListDownloadsFlowUseCase {
    fun execute(limit: Int, offset: Long, folderId: Long?, categoryId: Long?, search: String?, path: String?): Flow<Page<Download>> =
        flow { emit(api().listDownloads(limit, offset, folderId, categoryId, search, path).body().toResult(limit)) }.flowOn(Dispatchers.IO)
}

/** The categories of a folder's downloads. */
class DownloadCategoriesFlowUseCase {
    fun execute(folderId: Long?): Flow<Page<DownloadCategory>> =
        flow { emit(api().listDownloadCategories(folderId).body().toResult(0)) }.flowOn(Dispatchers.IO)
}
