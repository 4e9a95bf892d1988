package br.com.velrerix.presentation.base.activity

import br.com.velrerix.ibcentralsantoandre.R

/**
 * TEMPORARY (home helper): the web page screen under its title, for the More menu's share entry
 * (which the menu handles before opening it), while SimpleWebViewActivity.java stays on the
 * not-yet-compiling list; the web page issue (9) deletes this file when it brings the .java file in.
 */
class SimpleWebViewActivity : BaseOldActivity() {
    override fun getScreenTitle(): String = intent.getStringExtra("title") ?: getString(R.string.app_name)

    override fun getLayoutResId(): Int = R.layout.base_layout
}
