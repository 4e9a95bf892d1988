package br.com.velrerix.presentation.preach.pages.preach_home

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (the preach issue writes it): the preach module in its own screen, under its title. */
class PreachHomeActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = getString(R.string.option_preach)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
