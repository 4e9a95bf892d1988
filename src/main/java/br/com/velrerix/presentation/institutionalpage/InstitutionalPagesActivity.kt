package br.com.velrerix.presentation.institutionalpage

import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity

/**
 * TEMPORARY: the plainest form of the pages screen (its title), for the More menu's "Páginas"
 * entry while InstitutionalPagesActivity.java stays on the not-yet-compiling list. The
 * institutional pages issue (9) deletes this file when it brings the .java file into the build.
 */
class InstitutionalPagesActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("EXTRA_TITLE") ?: getString(R.string.option_page)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
