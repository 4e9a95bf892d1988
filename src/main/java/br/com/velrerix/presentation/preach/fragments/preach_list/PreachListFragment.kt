/*
 * Shows preaches as a RecyclerView whose rows are bound from the fragment's items list. For the
 * full list, onViewCreated observes PreachListViewModel and starts it. Each state goes through
 * render, which switches the loading, error and empty views and hands a successful list, converted
 * to HomeBanner, to updateResult. Scrolling near the end and the retry button both call loadMore.
 * The home's list never observes the view model and shows only what a caller passes to
 * updateResult. A tap on a row opens PreachDetailActivity for that preach's id.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.preach.PreachClickListener
import br.com.velrerix.presentation.preach.PreachItem
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import com.bumptech.glide.Glide
import databinding.PreachListFragmentBinding
import databinding.PreachListItemBinding
import extensions.hide
import extensions.show
import model.HomeBanner
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.Page
import paging.PageMeta
import resource.Resource2
import scroll.EndlessScrollListener

/** Which preaches a list shows: the home's highlights, given to it, or all the church's, which it loads. */
enum class PreachListType { HOME_PREACHES, ALL_PREACHES }

/** What a preach list is built with. */
data class PreachListParams(val type: PreachListType)

/**
 * A list of preaches, one row each (image, title, preacher and date); a tap opens the preach. The
 * home's list shows the highlights handed to [updateResult]; the full list loads the church's
 * preaches page by page, with loading, error (retry) and empty views.
 */
class PreachListFragment : Fragment(), PreachClickListener {

    private var binding: PreachListFragmentBinding? = null
    /**
     * Outlives the view: after onDestroyView and a new onCreateView, the new adapter shows the
     * same rows.
     */
    private val items = mutableListOf<HomeBanner>()
    private val viewModel: PreachListViewModel by viewModel()

    /**
     * Read from the arguments on each use; arguments without the key give the full list.
     */
    private val type: PreachListType
        get() = PreachListType.valueOf(requireArguments().getString(ARG_TYPE, PreachListType.ALL_PREACHES.name))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PreachListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        val layoutManager = LinearLayoutManager(requireContext())
        binding.preachList.layoutManager = layoutManager
        binding.preachList.adapter = Adapter()
        // Only the full list pages: the home's list gets no scroll listener and no retry action.
        if (type == PreachListType.ALL_PREACHES) {
            binding.preachList.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) = viewModel.loadMore()
            })
            binding.preachListError.preachBtnRetry.setOnClickListener { viewModel.loadMore() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (type == PreachListType.ALL_PREACHES) {
            viewModel.state.observe(viewLifecycleOwner, ::render)
            viewModel.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(state: Resource2<List<Preach>>) {
        val binding = binding ?: return
        // Whether anything has loaded decides how loading and errors appear. The full-size spinner
        // and error view show only while the list is empty; otherwise the rows stay and an error
        // becomes a toast.
        val empty = !viewModel.hasItems
        if (state is Resource2.Loading<*> && empty) binding.preachListLoading.root.show() else binding.preachListLoading.root.hide()
        binding.preachListError.root.hide()
        binding.preachListEmpty.root.hide()
        when (state) {
            is Resource2.Success<List<Preach>> -> {
                // The view model's Success holds every preach loaded so far, so it is passed as a
                // first page (offset 0) that replaces the rows rather than adding to them. For
                // example, after two pages of 10 the rows are cleared and refilled with 20.
                updateResult(Page(state.data.map(Preach::toBanner), PageMeta(0L, state.data.size.toLong(), false)))
                if (state.data.isEmpty()) binding.preachListEmpty.root.show()
            }
            is Resource2.Error -> {
                // A blank message, which answer gives on a connection failure, falls back to the
                // generic load error text.
                val message = state.message.ifBlank { getString(R.string.preach_load_error) }
                if (empty) {
                    binding.preachListError.preachTextError.text = message
                    binding.preachListError.root.show()
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Shows a page of preaches: the first page (offset 0) replaces the rows, a later one goes after them. */
    fun updateResult(result: Page<*>) {
        if (result.pageMeta.offset == 0L) items.clear()
        // Only HomeBanner items are kept; items of any other type in the page are dropped.
        items.addAll(result.items.filterIsInstance<HomeBanner>())
        // binding is null while there is no view, so a page given then only updates items, which
        // are shown when the view comes back.
        binding?.preachList?.adapter?.notifyDataSetChanged()
    }

    override fun onPreachClick(preach: HomeBanner) {
        // A banner without an id opens the detail with 0.
        PreachDetailActivity.start(requireActivity(), preach.id ?: 0, REQUEST_DETAIL)
    }

    private class Holder(val binding: PreachListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PreachListItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Wraps the row's preach with this fragment as listener, so a tap comes back to
            // onPreachClick.
            val item = PreachItem(items[position], this@PreachListFragment)
            val row = holder.binding
            row.preachItemTitle.text = item.preach.title
            row.preachItemSubtitle.text = item.preach.subtitle
            Glide.with(row.preachItemImage).load(item.preach.image).placeholder(R.drawable.ic_placeholder_4x3_default).into(row.preachItemImage)
            row.root.setOnClickListener { item.listener.onPreachClick(item.preach) }
        }
    }

    companion object {
        private const val ARG_TYPE = "PARAM_TYPE"
        private const val REQUEST_DETAIL = 556

        fun newInstance(params: PreachListParams): Fragment =
            PreachListFragment().apply { arguments = Bundle().apply { putString(ARG_TYPE, params.type.name) } }
    }
}
