/*
 * Shows one image per URL in a row of equal-width images, loaded with Glide.
 */
package br.com.velrerix.presentation.event.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide

/** An event's cover banners, one image each, side by side. */
class EventBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setBanners(banners: List<String>) {
        // Earlier banners are removed, so each call replaces the row.
        removeAllViews()
        banners.forEach { url ->
            addView(ImageView(context).also { Glide.with(this).load(url).into(it) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
