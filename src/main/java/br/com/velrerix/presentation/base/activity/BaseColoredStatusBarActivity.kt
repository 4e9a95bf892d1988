/*
 * This base activity colours the status bar and makes the toolbar's Up arrow behave like Back.
 */
package br.com.velrerix.presentation.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.velrerix.ibcentralsantoandre.R

/** An activity whose status bar takes the app's dark primary colour. */
open class BaseColoredStatusBarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set after super.onCreate. Setting window.statusBarColor
        // requires API 21 or later.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes back one step to whatever screen lies beneath, not to a declared parent
        // activity. Returning true marks the event as handled.
        onBackPressed()
        return true
    }
}
