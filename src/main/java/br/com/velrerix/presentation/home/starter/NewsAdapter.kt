/*
 * RecyclerView adapter that binds news items into cards. Each bind fills the title and
 * description, shows or hides the cover image, routes card clicks to the adapter's callback, and
 * toggles a small-groups component. When the groups are shown or hidden, the content box's
 * vertical bias changes with them. Holders are created through the companion factory, which
 * inflates the row binding without attaching it to the parent.
 */
package br.com.velrerix.presentation.home.starter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.home.HomeListAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import databinding.NewsItemBinding

import extensions.hide
import extensions.loadImage
import extensions.show

import news.NewsItem

class NewsAdapter(
    private val clickListener: (model: NewsItem) -> Unit
) : HomeListAdapter<NewsAdapter.NewsViewHolder>() {
    /**
     * getItem comes from HomeListAdapter, and every holder receives the same click callback.
     */
    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewsViewHolder.create(parent)

    class NewsViewHolder(private val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            news: NewsItem,
            onClickListener: (model: NewsItem) -> Unit
        ) {
            binding.title.apply {
                text = news.title
            }

            binding.description.apply {
                text = news.description
            }


            // Because holders are recycled, the image must be hidden explicitly for a null or
            // blank URL, or a previous item's cover would stay visible.
            if (!news.imageUrl.isNullOrBlank()) {
                binding.newsImgCover.apply {
                    this.show()
                    // Passes a news placeholder drawable and Glide's DiskCacheStrategy.DATA, which
                    // caches the unmodified source data.
                    loadImage(
                        news.imageUrl,
                        R.drawable.ic_placeholder_news,
                        DiskCacheStrategy.DATA
                    )
                }
            } else {
                binding.newsImgCover.hide()
            }

            binding.newsCard.setOnClickListener { onClickListener(news) }

            // Flushes any pending data-binding work now rather than on the next frame.
            binding.executePendingBindings()

            bindSmallGroups(news)
        }

        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout so the bias takes effect.
        private fun setContainerBias(bias: Float) {
            val layoutParams =
                binding.boxContents.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = bias
            binding.boxContents.layoutParams = layoutParams
        }

        // With no groups, the component is hidden and the content sits at bias 0.4, just above
        // centre; otherwise bias 0 pins it to the top. Each group name is wrapped in a SmallGroup
        // whose other fields are null.
        private fun bindSmallGroups(news: NewsItem) {
            if (news.smallGroups.isNullOrEmpty()) {
                binding.newsItemSmallGroupsComponent.hide()
                setContainerBias(0.4f)
            } else {
                setContainerBias(0f)

                binding.newsItemSmallGroupsComponent.show()
                binding.newsItemSmallGroupsComponent.setup(news.smallGroups.map {
                    SmallGroup(null, it, null, null)
                }, 0, 0, true, true)
            }
        }

        companion object {
            fun create(parent: ViewGroup): NewsViewHolder {
                val context = parent.context
                val inflater = LayoutInflater.from(context)

                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = NewsItemBinding.inflate(inflater, parent, false)

                return NewsViewHolder(binding)
            }
        }
    }
}
