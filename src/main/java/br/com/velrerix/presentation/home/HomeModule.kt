/*
 * Declares the home's dependencies for Koin. Use cases are factories, the Play Core
 * AppUpdateManager is a single instance, and the home view models are built from them. Each get()
 * is resolved from the constructor parameter's type, so every such type must be declared here or
 * in another loaded module.
 */
package br.com.velrerix.presentation.home

import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import usecase.CheckNomenclatureUpdateUseCase
import usecase.GetNomenclaturesUseCase
import usecase.SetNomenclatureUpdateTimeUseCase
import usecase.UpdateNomenclaturesUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import usecase.ShareUseCase
import highlighted.ContentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecase.ListNomenclaturesUseCase
import usecase.HomeUseCase

/** The home's Koin declarations: its use cases, the store's update manager and the view models the home creates. */
val homeModule = module {
    // A factory gives a new instance on every injection.
    factory { HomeUseCase() }
    factory { GetNomenclaturesUseCase() }
    factory { UpdateNomenclaturesUseCase(androidContext()) }
    factory { CheckNomenclatureUpdateUseCase(androidContext()) }
    factory { SetNomenclatureUpdateTimeUseCase(androidContext()) }
    factory { ListNomenclaturesUseCase(androidContext()) }
    factory { UpdateUserUseCase() }
    factory { ShareUseCase() }
    // One update manager serves every injection in the Koin application.
    single<AppUpdateManager> { AppUpdateManagerFactory.create(androidContext()) }
    // The eight get() calls fill the constructor's parameters in order, and the Application comes
    // last.
    viewModel { HomeProViewModel(get(), get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
    viewModel { ContentViewModel() }
    // Nine injected dependencies plus the Application; the order follows the constructor.
    viewModel { HomeStarterViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
}
