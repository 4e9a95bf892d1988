package br.com.velrerix.presentation.home

import com.google.android.play.core.appupdate.AppUpdateManager
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Test helper: the app's update manager becomes the given one (a FakeAppUpdateManager). */
object StoreOverride {
    @JvmStatic
    fun use(manager: AppUpdateManager) = loadKoinModules(module(override = true) { single { manager } })
}
