/*
 * Hosts a DownloadListFragment in search mode and drives it from a SearchView. The folder path
 * comes from the intent once, and each submitted query first clears the fragment's adapter and
 * then asks its list view model to filter by the trimmed text within that path. Typing alone
 * filters nothing; only a submit does.
 */
package br.com.velrerix.presentation.download.pages.download_search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType

/**
 * Searches the downloads under a folder path (DOWNLOAD_FOLDER_PATH, all of them when empty) by a
 * text; a search without results shows the empty-search view.
 */
class DownloadSearchActivity : AppCompatActivity() {

    /**
     * Created anew in every onCreate; the query listener reaches the fragment's view model through
     * it.
     */
    lateinit var listFragment: DownloadListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.download_search_fragment)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.download_search_hint)

        listFragment = DownloadListFragment(DownloadListParams(mListType = DownloadListType.SEARCH, mDownloadsListFrom = DownloadListFrom.GET))
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, and commitNow attaches the new one before onCreate goes on.
        supportFragmentManager.beginTransaction().replace(R.id.download_search_list_fragment, listFragment).commitNow()

        // A missing extra becomes an empty path, which the filter receives as is.
        val folderPath = intent.getStringExtra("DOWNLOAD_FOLDER_PATH").orEmpty()
        findViewById<SearchView>(R.id.download_search_view)!!.apply {
            queryHint = getString(R.string.download_search_hint)
            setIconifiedByDefault(false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    listFragment.clearAdapter()
                    // Trimming sends "  psalms " as "psalms"; clearing the adapter first keeps the
                    // previous query's rows from mixing with the new results.
                    listFragment.getListViewModel().filter(query.trim(), null, folderPath)
                    // Drops focus from the field once the query is sent.
                    clearFocus()
                    return true
                }

                // Returning false leaves text changes to the SearchView's default handling.
                override fun onQueryTextChange(newText: String) = false
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
