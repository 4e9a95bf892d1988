package br.com.velrerix.presentation.prayer

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (issue 19 writes it): the screen under its title (EXTRA_TITLE, or its own). */
class PrayerRequestActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_prayer)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
