/*
 * Declares how Koin builds the events screens' view models and use cases. factory entries give
 * each consumer a new use case, single gives every consumer the same PassEventToPurchaseUseCase,
 * and viewModel entries are kept per owning screen. Two entries take call-site parameters: the
 * event list's optional type, and the detail's id and title, read by position. The ticket purchase
 * view model builds most of its use cases here directly, so those are never shared.
 */
package br.com.velrerix.presentation.event

import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.user.GetUserUseCase
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import org.koin.android.ext.koin.androidApplication
import usecase.BuyTicketUseCase
import usecase.ListEventTransactionsUseCase
import usecase.PassEventToPurchaseUseCase
import usecase.UploadEventTicketInfoFieldFileUseCase
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.fragments.event_list.EventListViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import highlighted.EventHighlightedViewModel
import highlighted.EventActionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecase.ListEventCategoryUseCase

/** The events screens' Koin declarations. */
val eventModule = module {
    factory { ListEventUseCase() }
    factory { ListEventCategoryUseCase() }
    // getOrNull lets a caller omit the list type, in which case the view model receives null.
    viewModel { params -> EventListViewModel(params.getOrNull(EventListType::class), get()) }
    viewModel { EventHighlightedViewModel(get()) }
    viewModel { EventHomeViewModel() }
    viewModel { EventActionViewModel() }
    viewModel { EventCalendarViewModel(get()) }
    viewModel { EventListFilterViewModel(get()) }
    // One instance for the whole Koin context, so every get() of this type returns the same
    // object.
    single { PassEventToPurchaseUseCase() }
    // Destructured by position: the caller must pass a Long and then a nullable String to
    // parametersOf, or resolution fails.
    viewModel { (id: Long, title: String?) -> EventDetailViewModel(id, title, get()) }
    viewModel {
        // The directly constructed use cases are new for each view model; only the fifth argument
        // comes from the graph through get().
        EventTicketPurchaseViewModel(UploadEventTicketInfoFieldFileUseCase(), BuyTicketUseCase(), GetUserUseCase(), UnlockUserUseCase(), get(), androidApplication())
    }
    viewModel { EventTransactionListViewModel(ListEventTransactionsUseCase()) }
}
