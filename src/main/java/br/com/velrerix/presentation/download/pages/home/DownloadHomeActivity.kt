/*
 * Hosts the downloads page with no folder id, path or name, passing only the up-enabled flag. The
 * fragment is added on first creation only, as the FragmentManager restores it afterwards, and up
 * navigation finishes the activity.
 */
package br.com.velrerix.presentation.download.pages.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

/** The downloads home (the menus' "Downloads"): hosts the downloads page without a folder. */
class DownloadHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_home_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.download_home_container, DownloadHomeFragment::class.java, bundleOf("br.com.velrerix.home_up_enabled_bundle_arg" to true))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
