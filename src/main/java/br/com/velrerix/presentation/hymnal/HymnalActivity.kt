package br.com.velrerix.presentation.hymnal

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/**
 * TEMPORARY (home helper): the screen under its title, for the More menu, while HymnalActivity.java stays
 * on the not-yet-compiling list; the Bible/hymnal branch deletes this file when it brings the .java file in.
 */
class HymnalActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.hymnal_title)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
