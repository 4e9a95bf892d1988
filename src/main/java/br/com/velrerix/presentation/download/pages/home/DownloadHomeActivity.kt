package br.com.velrerix.presentation.download.pages.home

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/** Plainest form (the downloads issue, 16 writes it): the screen under its title (EXTRA_TITLE, or its own). */
class DownloadHomeActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_download)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
