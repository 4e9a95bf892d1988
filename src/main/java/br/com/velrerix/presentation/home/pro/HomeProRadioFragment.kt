package br.com.velrerix.presentation.home.pro

import androidx.fragment.app.Fragment

/** TEMPORARY (home helper): the radio player's place in the home page; the media branch replaces this file. */
class HomeProRadioFragment : Fragment()
