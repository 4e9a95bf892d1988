package br.com.velrerix.presentation.preach

import model.HomeBanner

/** Told when a preach is tapped. */
interface PreachClickListener {
    fun onPreachClick(preach: HomeBanner)
}

/** A preach as a card shows it, with what a tap does. */
class PreachItem(val preach: HomeBanner, val listener: PreachClickListener)
