/*
 * Home-screen view model built on the shared HomeViewModel. When home data arrives it fills the
 * header, the main and secondary item lists, the overall home state and a list of radios. It also
 * runs share requests for an app section and a donation section, reporting loading, success or
 * error through one share state. The share state is set to loading on the calling thread, then
 * updated from a background coroutine once the use case returns.
 */
package br.com.velrerix.presentation.home.starter

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import br.com.velrerix.presentation.home.pro.HomeProRadio

import usecase.CheckNomenclatureUpdateUseCase
import usecase.GetNomenclaturesUseCase
import usecase.SetNomenclatureUpdateTimeUseCase
import usecase.UpdateNomenclaturesUseCase

import com.google.android.play.core.appupdate.AppUpdateManager

import model.HomeData

import usecase.ShareUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import share.ShareRequest

import usecase.ListNomenclaturesUseCase

import usecase.HomeUseCase

import resource.Resource
import resource.Resource2

/**
 * Most dependencies go straight to the parent; only the nomenclature list and update-check use
 * cases are kept here as private properties, while shareUseCase is public.
 */
class HomeStarterViewModel(
    homeUseCase: HomeUseCase,
    getNomenclaturesUseCase: GetNomenclaturesUseCase,
    updateNomenclaturesUseCase: UpdateNomenclaturesUseCase,
    setTimeToUpdateNomenclatures: SetNomenclatureUpdateTimeUseCase,
    private val listNomenclaturesUseCase: ListNomenclaturesUseCase,
    private val checkTimeToUpdateNomenclatures: CheckNomenclatureUpdateUseCase,
    val shareUseCase: ShareUseCase,
    updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application
) : HomeViewModel(
    homeUseCase,
    getNomenclaturesUseCase,
    updateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures,
    setTimeToUpdateNomenclatures,
    updateUserUseCase,
    appUpdateManager,
    application
) {
    private val starterItems = MutableLiveData<List<HomeProRadio>>()

    /**
     * Starred type lets the same state carry loading, a success wrapping whatever value the share
     * use case returned, or an error.
     */
    private val shareState = MutableLiveData<Resource<*>>()
    val shareStateLiveData: LiveData<Resource<*>> = shareState

    private val appSection = ShareSection.APP
    private val donationSection = ShareSection.DONATION

    /**
     * Initialised once at construction, so execute() runs once per view model instance.
     */
    val nomenclatureGroupLiveData: LiveData<NomenclatureGroup> =
        listNomenclaturesUseCase.execute()

    val starterItemsLiveData: LiveData<List<HomeProRadio>>
        get() = starterItems

    /**
     * starterItems uses setValue, so this must run on the main thread; if home.radios is null,
     * starterItems receives null rather than an empty list.
     */
    override fun onHomeLoaded(home: HomeData) {
        headerTitle.setValue(home.header.title)

        mainItems.setValue(home.mainItems.map(mainItemMapper))
        secondaryItems.setValue(home.secondaryItems.map(secondaryItemMapper))
        homeState.setValue(Resource2.Success(createHomeState(home)))

        // Only items that carry a URL are shown as radios
        starterItems.setValue(home.radios?.filter { it.url != null }?.map { HomeProRadio(it) })
    }

    fun shareApp() = share(appSection)

    fun shareDonation() = share(donationSection)

    /**
     * Loading is set with setValue before launching, but the result comes back on Dispatchers.IO,
     * so it must use postValue; a Result that is neither Success nor Error leaves the state at
     * loading.
     */
    private fun share(section: ShareSection) {
        shareState.setValue(Resource.ResourceFactory.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val result = shareUseCase.execute(
                ShareRequest(1, null, section.value, null, null)
            )

            if (result is Result.Success) {
                shareState.postValue(Resource.ResourceFactory.success(result.value))
            } else if (result is Result.Error) {
                // The detail carried by the use case error is not passed on to observers.
                shareState.postValue(Resource.ResourceFactory.error(Throwable("")))
            }
        }
    }
}
