/*
 * Holds the home screen's state and loads it when the observed lifecycle reaches ON_CREATE. The
 * home data is fetched on the IO dispatcher and applied on the main thread: the profile is saved,
 * then the unread count, banners and news are published, then onHomeLoaded runs, which by default
 * calls updateHome to publish the profile and a HomeState. Failures put an error into homeState.
 * The same ON_CREATE also starts the store update check and, off the main thread, refreshes the
 * nomenclatures when they are due.
 */
package br.com.velrerix.presentation.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.models.BasicUserPerson
import usecase.CheckNomenclatureUpdateUseCase
import usecase.GetNomenclaturesUseCase
import usecase.SetNomenclatureUpdateTimeUseCase
import usecase.UpdateNomenclaturesUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import common.SessionManager
import model.HomeData
import model.HomeBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.NewsItem
import paging.Page
import resource.Resource2
import usecase.HomeUseCase

/**
 * The home's state, loaded when the screen is created: the sections of the page, the unread
 * count, the signed-in user and the in-app update; the church's nomenclatures are refreshed when
 * their time comes. Subclasses publish their own sections in [updateHome].
 */
open class HomeViewModel(
    private val homeUseCase: HomeUseCase,
    @Suppress("unused") private val getNomenclaturesUseCase: GetNomenclaturesUseCase,
    private val updateNomenclaturesUseCase: UpdateNomenclaturesUseCase,
    private val checkTimeToUpdateNomenclatures: CheckNomenclatureUpdateUseCase,
    private val setTimeToUpdateNomenclatures: SetNomenclatureUpdateTimeUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val appUpdateManager: AppUpdateManager,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Holds Loading, Error, or Success with a HomeState; state reads it through an unchecked cast,
     * so a success must carry a HomeState for the starter home to read it.
     */
    val homeState = MutableLiveData<Resource2<*>>()
    protected val profile = MutableLiveData<BasicUserPerson?>()
    protected val events = MutableLiveData<List<NewsItem>>()
    protected val studies = MutableLiveData<List<NewsItem>>()
    val homeItems = MutableLiveData<List<NewsItem>>()
    val banners = MutableLiveData<List<HomeBanner>>()
    val totalUnreadNotification = MutableLiveData<Int>()
    val categories: LiveData<Page<*>> = MutableLiveData()
    val headerTitle = MutableLiveData<String?>()
    protected val mainItems = MutableLiveData<List<NewsItem>>()
    protected val secondaryItems = MutableLiveData<List<NewsItem>>()

    /** The same state, typed as the starter home reads it. */
    @Suppress("UNCHECKED_CAST")
    val state: LiveData<Resource2<HomeState>> get() = homeState as LiveData<Resource2<HomeState>>

    /**
     * Written only by checkUpdate; screens read it through updateResult.
     */
    private val update = MutableLiveData<AppUpdateResult>()
    val updateResult: LiveData<AppUpdateResult> get() = update

    /** Events and studies are listed as home items. */
    protected val interestMapper: (HomeBanner) -> NewsItem = ::toNewsItem
    /**
     * All four mappers turn a banner into a NewsItem the same way, through toNewsItem.
     */
    protected val mediaMapper: (HomeBanner) -> NewsItem = ::toNewsItem
    protected val mainItemMapper: (HomeBanner) -> NewsItem = ::toNewsItem
    protected val secondaryItemMapper: (HomeBanner) -> NewsItem = ::toNewsItem

    /**
     * Read from the session on every access, so it reflects the latest sign-in or sign-out.
     */
    val userPerson: BasicUserPerson? get() = SessionManager.getInstance().getUser()

    /**
     * Runs only when a lifecycle has this view model added as an observer, and again at every
     * ON_CREATE of that lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
        checkUpdate()
        viewModelScope.launch(Dispatchers.IO) {
            // The update time is recorded only after a successful update, so a failed one is tried
            // again at the next creation.
            if (checkTimeToUpdateNomenclatures() && updateNomenclaturesUseCase() is Result.Success) {
                setTimeToUpdateNomenclatures()
            }
        }
    }

    fun retry() = load()

    private fun load() {
        // Loading is set before the coroutine starts, so observers see it before any result.
        homeState.value = Resource2.Loading<Any>()
        viewModelScope.launch {
            // Only the fetch runs on IO; the LiveData writes after it stay on the main thread,
            // which setting value requires.
            val result = withContext(Dispatchers.IO) { homeUseCase() }
            if (result is Result.Success) {
                val home = result.value
                // The profile is saved through the update use case before anything is published.
                home.user.profile?.let { updateUserUseCase(it) }
                totalUnreadNotification.value = home.unreadNotifications
                banners.value = home.banners
                homeItems.value = home.news
                // onHomeLoaded runs last, so an override finds the banners, news and unread count
                // already set.
                onHomeLoaded(home)
            } else if (result is Result.Error) {
                // An error without a message is published with an empty string.
                homeState.value = Resource2.Error(result.message ?: "")
            }
        }
    }

    /** The home arrived: publishes its sections (updateHome), or a subclass's own. */
    open fun onHomeLoaded(home: HomeData) {
        updateHome(home)
    }

    /** Publishes the sections of the page; subclasses add their own. */
    open fun updateHome(home: HomeData) {
        profile.value = home.user.profile
        homeState.value = Resource2.Success(createHomeState(home))
    }

    /** Which sections of the page have something to show. */
    protected fun createHomeState(home: HomeData) = HomeState(
        hasLastPreach = home.featured != null,
        hasPreaches = home.highlights.isNotEmpty(),
        hasBanners = home.banners.isNotEmpty(),
        hasNews = home.news.isNotEmpty(),
        hasSection = home.news.isNotEmpty(),
        hasLive = home.hasLive
    )

    /** Looks for an update in the store; with none (or no store to ask) nothing is shown. */
    private fun checkUpdate() {
        // Errors, such as having no store to ask, are turned into NotAvailable, so observers still
        // get an answer. Collection lasts as long as viewModelScope.
        viewModelScope.launch {
            appUpdateManager.requestUpdateFlow()
                .catch { emit(AppUpdateResult.NotAvailable) }
                .collect { update.value = it }
        }
    }

    /**
     * Finishing an update needs the downloaded result, and completeUpdate is suspending, so it
     * runs in viewModelScope.
     */
    fun completeUpdate(result: AppUpdateResult.Downloaded) {
        viewModelScope.launch { result.completeUpdate() }
    }

    /**
     * A missing banner id becomes 0.
     */
    private fun toNewsItem(banner: HomeBanner) =
        NewsItem(banner.id?.toLong() ?: 0L, banner.title, banner.subtitle, banner.image, banner.url)
}
