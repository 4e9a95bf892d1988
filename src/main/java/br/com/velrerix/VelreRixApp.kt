/*
 * Sets up the process-wide stores at start (session, Bible data, Bible navigation, downloader and
 * card store) and only then starts Koin with every area's module. Logout clears the session alone.
 */
package br.com.velrerix

import android.app.Application
import br.com.velrerix.presentation.event.eventModule
import br.com.velrerix.models.player.playerModule
import br.com.velrerix.presentation.paymentnew.paymentModule
import common.SessionManager
import org.koin.android.ext.koin.androidContext
import repository.CreditCardRepository
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import repository.BibleDownloader
import repository.BibleRepository
import util.BibleNavigation
import br.com.velrerix.presentation.home.homeModule
import br.com.velrerix.presentation.donation.options.donationModule
import br.com.velrerix.presentation.download.downloadModule
import br.com.velrerix.presentation.preach.preachModule

/**
 * The application: opens the session and starts Koin with the app's modules.
 */
class VelreRixApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // These run before startKoin, so the stores are ready by the time Koin is up.
        SessionManager.init(this)
        BibleRepository.init(this)
        BibleNavigation.init(this)
        BibleDownloader.register()
        CreditCardRepository.init(this)
        // Koin may be started once per process, and Application.onCreate runs once. androidContext
        // lets modules ask for the application Context.
        startKoin {
            androidContext(this@VelreRixApp)
            modules(appModules)
        }
    }

    companion object {
        /** The app's Koin declarations; each area adds its module here. */
        val appModules: List<Module> = listOf(eventModule, playerModule, paymentModule, homeModule, donationModule, downloadModule, preachModule)

        /** Ends the signed-in session. */
        @JvmStatic
        fun logout() {
            // Only the session is cleared; the other stores set up in onCreate keep their state.
            SessionManager.getInstance().clear()
        }
    }
}
