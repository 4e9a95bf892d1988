package br.com.velrerix.presentation.preach.fragments.preach_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import i5.HomeBanner
import paging.CategoriesResult

/** Which preaches a list shows. */
enum class PreachListType { HOME_PREACHES }

/** What a preach list is built with. */
data class PreachListParams(val type: PreachListType)

/**
 * Plainest form (the preach issue writes the list): the preaches it is given, one title a row; a
 * tap opens the preach.
 */
class PreachListFragment : Fragment() {
    private var rows: LinearLayout? = null
    private var items: List<Any> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }.also { rows = it; show() }

    fun updateResult(result: CategoriesResult<Any>) {
        items = result.categories
        show()
    }

    private fun show() {
        val container = rows ?: return
        container.removeAllViews()
        items.filterIsInstance<HomeBanner>().forEach { preach ->
            container.addView(TextView(requireContext()).apply {
                text = preach.title
                setPadding(32, 16, 32, 16)
                setOnClickListener { PreachDetailActivity.start(requireActivity(), preach.id ?: 0, 556) }
            })
        }
    }

    companion object {
        fun newInstance(params: PreachListParams): Fragment =
            PreachListFragment().apply { arguments = Bundle().apply { putString("type", params.type.name) } }
    }
}
