/*
 * Extends the shared home view model with the pro home sections. It splits one HomeData payload
 * into LiveData for the featured banner, highlights and radios, alongside the base fields. It also
 * runs the donation share request. Mutable holders stay private and are exposed only as read-only
 * LiveData. share sets loading on the calling thread, then posts success or error from an IO
 * coroutine.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import usecase.CheckNomenclatureUpdateUseCase
import usecase.GetNomenclaturesUseCase
import usecase.SetNomenclatureUpdateTimeUseCase
import usecase.UpdateNomenclaturesUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import model.HomeData
import usecase.ShareUseCase
import model.HomeBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.ShareRequest
import usecase.HomeUseCase
import resource.Resource
import resource.Resource2

/**
 * Every dependency except shareUseCase goes straight to HomeViewModel; shareUseCase is kept as a
 * public val and used here by share.
 */
class HomeProViewModel(
    homeUseCase: HomeUseCase,
    getNomenclaturesUseCase: GetNomenclaturesUseCase,
    val shareUseCase: ShareUseCase,
    updateNomenclaturesUseCase: UpdateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures: CheckNomenclatureUpdateUseCase,
    setTimeToUpdateNomenclatures: SetNomenclatureUpdateTimeUseCase,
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
    private val highlights = MutableLiveData<List<HomeBanner>>()

    val highlightsLiveData: LiveData<List<HomeBanner>>
        get() = highlights

    private val featured = MutableLiveData<HomeBanner?>()

    val featuredLiveData: LiveData<HomeBanner?>
        get() = featured

    private val radios = MutableLiveData<List<HomeProRadio>>()

    val radiosLiveData: LiveData<List<HomeProRadio>>
        get() = radios

    /**
     * Typed Resource<*>, so one holder carries loading, success with the share result, or error.
     */
    private val shareState = MutableLiveData<Resource<*>>()

    val shareStateLiveData: LiveData<Resource<*>> = shareState

    /**
     * Publishes every home section from one payload; homeState is set last among the base fields,
     * after profile, events and studies it may read.
     */
    override fun updateHome(home: HomeData) {
        // setValue must run on the main thread, so updateHome has to be called there.
        profile.setValue(home.user.profile)
        featured.setValue(home.featured)
        highlights.setValue(home.highlights)
        events.setValue(home.events.map(interestMapper))
        studies.setValue(home.studies.map(mediaMapper))
        homeState.setValue(Resource2.Success(createHomeState(home)))
        // Only radios that have a stream resource are listed
        radios.setValue(home.radios?.filter { it.resource != null }?.map { HomeProRadio(it) })
    }

    fun share() {
        // The share request always targets the donation section.
        val shareSection = ShareSection.DONATION
        // Set before the coroutine launches, so observers see loading before any result; this call
        // must be on the main thread.
        shareState.setValue(Resource.ResourceFactory.loading())
        // The work runs on IO, so results are published with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = shareUseCase.execute(
                ShareRequest(1, null, shareSection.value, null, null)
            )
            if (result is Result.Success) {
                shareState.postValue(Resource.ResourceFactory.success(result.value))
            } else if (result is Result.Error) {
                shareState.postValue(Resource.ResourceFactory.error(Throwable("")))
            }
        }
    }
}
