/*
 * Koin declarations for the download screens. Each use case is a factory, so every get() receives
 * a new instance. Each view model is declared with viewModel, and its use cases are resolved by
 * type through get().
 */
package br.com.velrerix.presentation.download

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModelListener
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import folderlist.DownloadFolderListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecase.CountDownloadFlowUseCase
import usecase.DownloadCategoriesFlowUseCase
import usecase.DownloadHomeFlowUseCase
import usecase.ListDownloadsFlowUseCase
import usecase.ViewDownloadFlowUseCase

/** The downloads screens' Koin declarations. */
val downloadModule = module {
    factory { DownloadHomeFlowUseCase() }
    factory { ViewDownloadFlowUseCase() }
    factory { CountDownloadFlowUseCase() }
    factory { ListDownloadsFlowUseCase() }
    factory { DownloadCategoriesFlowUseCase() }
    viewModel { DownloadHomeViewModel(get()) }
    // DownloadListParams is optional and comes as null when no parameter is given. The three get()
    // calls fill the list, category and count use cases in constructor order.
    viewModel { params -> DownloadListViewModel(params.getOrNull(DownloadListParams::class), get(), get(), get()) }
    viewModel { DownloadFolderListViewModel() }
    // The limit message is read from resources when the view model is created.
    viewModel { DownloadLimitViewModel(get(), androidContext().getString(R.string.download_limit_reached)) }
    // id and listener are taken from the parameters by position, so both must be passed in that
    // order.
    viewModel { (id: Int, listener: DownloadDetailModelListener) -> DownloadDetailViewModel(id, listener, get(), get(), get()) }
}
