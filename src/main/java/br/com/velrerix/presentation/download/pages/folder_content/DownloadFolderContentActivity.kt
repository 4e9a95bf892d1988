/*
 * Opens one folder's downloads page: start puts the folder's id, path and name in the intent, and
 * onCreate copies them, along with the up-enabled flag, into the arguments of a
 * DownloadHomeFragment. The fragment is added only on first creation, since after recreation the
 * FragmentManager restores it with its arguments. Up navigation just finishes the activity.
 */
package br.com.velrerix.presentation.download.pages.folder_content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

/** A folder's content: the downloads page for that folder, titled with its name, with up navigation. */
class DownloadFolderContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_folder_content_activity)
        // Adding again on recreation would put a second fragment over the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.download_folder_content_container,
                    DownloadHomeFragment::class.java,
                    bundleOf(
                        EXTRA_ID to intent.getIntExtra(EXTRA_ID, 0),
                        EXTRA_PATH to intent.getStringExtra(EXTRA_PATH).orEmpty(),
                        EXTRA_NAME to intent.getStringExtra(EXTRA_NAME).orEmpty(),
                        "br.com.velrerix.home_up_enabled_bundle_arg" to true
                    )
                ).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * The extras and the fragment's argument keys share these names, so the fragment reads the
         * same keys the intent used.
         */
        const val EXTRA_ID = "DOWNLOAD_FOLDER_CONTENT_ID"
        /**
         * Same key that DownloadSearchActivity reads for its folder path.
         */
        const val EXTRA_PATH = "DOWNLOAD_FOLDER_PATH"
        const val EXTRA_NAME = "DOWNLOAD_FOLDER_NAME"

        /**
         * The id is narrowed with toInt to match the getIntExtra read in onCreate.
         */
        fun start(context: Context, folder: DownloadFolder) {
            context.startActivity(
                Intent(context, DownloadFolderContentActivity::class.java)
                    .putExtra(EXTRA_ID, folder.id.toInt())
                    .putExtra(EXTRA_PATH, folder.path)
                    .putExtra(EXTRA_NAME, folder.name)
            )
        }
    }
}
