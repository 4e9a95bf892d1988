package br.com.velrerix.models.player

import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin declarations of the players and the radio's view model. */
val playerModule = module {
    single<RadioPlayer> { RadioPlayerImpl(androidContext()) }
    single<IMusicPlayer> { MusicPlayerImpl(androidContext()) }
    single { MusicPlayer(get()) }
    viewModel { HomeProRadioViewModel() }
}
