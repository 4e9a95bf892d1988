package br.com.velrerix.presentation.home.pro

/** What the radio's buttons ask HomeProRadioFragment to do with the player. */
enum class HomeProRadioFragmentActions {
    NONE, PLAY, PAUSE, NEXT_RADIO, PREVIOUS_RADIO
}
