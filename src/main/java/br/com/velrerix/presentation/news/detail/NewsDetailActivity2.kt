/*
 * Shows one news item using only the extras that start puts on its intent, with no network call of
 * its own. The title becomes both the screen title and the title text. The content is rendered
 * from HTML, the tags are shown joined, and the image loads with a placeholder.
 */
package br.com.velrerix.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import br.com.velrerix.ibcentralsantoandre.R
import com.bumptech.glide.Glide
import databinding.NewsDetailFragmentBinding

/**
 * A news item: its image, title, content and tags.
 */
class NewsDetailActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: NewsDetailFragmentBinding = DataBindingUtil.setContentView(this, R.layout.news_detail_fragment)
        title = intent.getStringExtra(EXTRA_TITLE)
        binding.newsDetailTitle.text = title
        // A missing content extra becomes an empty string, so fromHtml never gets null.
        binding.newsDetailContent.text = HtmlCompat.fromHtml(intent.getStringExtra(EXTRA_CONTENT).orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Each tag gets a # prefix and tags are separated by two spaces, so ["faith", "youth"]
        // shows as "#faith  #youth". With no tags extra, the text is null.
        binding.newsDetailTags.text = intent.getStringArrayListExtra(EXTRA_TAGS)?.joinToString("  ") { "#$it" }
        Glide.with(this).load(intent.getStringExtra(EXTRA_IMAGE)).placeholder(R.drawable.ic_placeholder_news).into(binding.newsDetailImage)
    }

    companion object {
        private const val EXTRA_ID = "PARAM_ID"
        private const val EXTRA_TITLE = "PARAM_TITLE"
        private const val EXTRA_CONTENT = "PARAM_CONTENT"
        private const val EXTRA_IMAGE = "PARAM_IMAGE_URL"
        private const val EXTRA_TAGS = "PARAM_TAGS"

        fun start(activity: Activity, id: Int, title: String?, content: String?, imageUrl: String?, tags: List<String>?) {
            activity.startActivity(
                Intent(activity, NewsDetailActivity2::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_CONTENT, content)
                    .putExtra(EXTRA_IMAGE, imageUrl)
                    .putStringArrayListExtra(EXTRA_TAGS, tags?.let { ArrayList(it) })
            )
        }
    }
}
