package br.com.velrerix.presentation.bible

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/**
 * TEMPORARY (home helper): the screen under its title, for the More menu, while BibleActivity.java stays
 * on the not-yet-compiling list; the Bible/hymnal branch deletes this file when it brings the .java file in.
 */
class BibleActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_bible)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
