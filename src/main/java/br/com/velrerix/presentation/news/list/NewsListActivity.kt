/*
 * Pages through the news from the backend and shows them in a list that grows as the user scrolls.
 * nextOffset holds the offset of the page to ask for, or null while a request is pending or after
 * the last page. loadNext runs on create and from the scroll listener's onLoadMore. It appends
 * each page to news and refreshes the adapter, which reads that same list.
 */
package br.com.velrerix.presentation.news.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.menus.answer
import br.com.velrerix.presentation.menus.setupMenuToolbar
import br.com.velrerix.presentation.news.detail.NewsDetailActivity
import com.bumptech.glide.Glide
import databinding.FragmentNewsBinding
import databinding.NewsItemBinding
import news.NewsItem
import scroll.EndlessScrollListener
import services.RetrofitServices

/** The church's news, newest first, a page at a time; a tap opens the news item. */
class NewsListActivity : AppCompatActivity() {

    private lateinit var binding: FragmentNewsBinding
    private val news = mutableListOf<NewsItem>()
    private var nextOffset: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_news)
        setupMenuToolbar(binding.toolbar, R.string.news_list_title)
        val layoutManager = LinearLayoutManager(this)
        binding.newsList.layoutManager = layoutManager
        binding.newsList.adapter = Adapter()
        binding.newsList.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) = loadNext()
        })
        loadNext()
    }

    private fun loadNext() {
        // Taking the offset and clearing it before the request means scroll events during a load
        // return here at once, so no page is asked for twice.
        val offset = nextOffset ?: return
        nextOffset = null
        RetrofitServices.create(VelreRixApi::class.java).getNews(offset, PAGE).answer(this) { page, error ->
            binding.newsLoading.visibility = View.GONE
            // A failed request leaves nextOffset null, so later scrolls load nothing more.
            if (page != null) {
                news.addAll(page.objects)
                binding.newsList.adapter?.notifyDataSetChanged()
                // The next offset is kept only when the meta says another page exists; otherwise
                // it stays null and loading stops. Example: if the meta reports a next page at
                // offset 10, the next scroll calls getNews(10, PAGE).
                nextOffset = page.meta.nextOffset.takeIf { page.meta.hasNext() }
            }
            // The error wins; otherwise the empty text shows only if no news has loaded at all.
            val message = error ?: getString(R.string.news_list_empty).takeIf { news.isEmpty() }
            binding.newsMessage.text = message
            binding.newsMessage.visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    private class Holder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = news.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(NewsItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = news[position]
            val view = holder.binding
            view.title.text = item.title
            view.description.text = item.description
            Glide.with(view.newsImgCover).load(item.imageUrl).placeholder(R.drawable.ic_placeholder_news).into(view.newsImgCover)
            view.root.setOnClickListener {
                NewsDetailActivity.startNewsDetail(this@NewsListActivity, item.id, item.title, item.description, item.imageUrl, null)
            }
        }
    }

    companion object {
        private const val PAGE = 10

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewsListActivity::class.java))
        }
    }
}
