/*
 * Fills HomeProFragment's hooks with a two-column grid of news. setupSections attaches a grid
 * layout manager and the adapter to the grid view, and setSectionVisible shows or hides that grid.
 * The adapter, built on HomeListAdapter, binds each news item's title and image. A tap opens
 * NewsDetailActivity with the item's id, title, description and image.
 */
package br.com.velrerix.presentation.home.pro.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.home.HomeListAdapter
import br.com.velrerix.presentation.home.pro.HomeProFragment
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import com.bumptech.glide.Glide
import databinding.HomeProGridNewsItemBinding
import extensions.hide
import extensions.show
import news.NewsItem

/** The home's first tab: the home page with the church's news as a two-column grid. */
class HomeProGridFragment : HomeProFragment() {

    override val adapter = GridAdapter { news ->
        NewsDetailActivity.startNewsDetail(requireActivity(), news.id, news.title, news.description, news.imageUrl, null)
    }

    /**
     * Looked up again from the current binding root on every access; the !! throws if the layout
     * has no home_pro_grid_list.
     */
    private val grid: RecyclerView get() = binding.root.findViewById<RecyclerView>(R.id.home_pro_grid_list)!!

    override fun setupSections() {
        grid.layoutManager = GridLayoutManager(requireContext(), 2)
        grid.adapter = adapter
    }

    override fun setSectionVisible(visible: Boolean) {
        if (visible) grid.show() else grid.hide()
    }

    class GridAdapter(private val onClick: (NewsItem) -> Unit) : HomeListAdapter<GridAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(HomeProGridNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val news = getItem(position)
            holder.binding.homeGridNewsTitle.text = news.title
            Glide.with(holder.itemView).load(news.imageUrl).into(holder.binding.homeGridNewsImage)
            // The listener is set again on each bind, so a recycled row opens the news item it now
            // shows rather than an earlier one.
            holder.itemView.setOnClickListener { onClick(news) }
        }

        class ViewHolder(val binding: HomeProGridNewsItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance() = HomeProGridFragment()
    }
}
