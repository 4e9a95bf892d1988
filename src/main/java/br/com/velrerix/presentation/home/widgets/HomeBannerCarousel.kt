/*
 * Lays out the home's banners as images in one horizontal row inside the scroll view. setBanners
 * rebuilds the row on every call, keeps only the HomeBanner entries and loads each banner's image
 * with Glide.
 */
package br.com.velrerix.presentation.home.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import br.com.velrerix.ibcentralsantoandre.R
import model.HomeBanner

/** The home's banners side by side in a horizontal strip; a banner with a link opens it. */
class HomeBannerCarousel(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private val strip = LinearLayout(context).also { addView(it) }

    fun setBanners(banners: List<Any>?) {
        strip.removeAllViews()
        // Each banner is three quarters of the screen width wide and half that tall; on a
        // 1080-pixel-wide screen that is 810 by 405.
        val size = resources.displayMetrics.widthPixels * 3 / 4
        banners.orEmpty().filterIsInstance<HomeBanner>().forEach { banner ->
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = banner.title
                // A banner without a url gets no click listener.
                banner.url?.let { url -> setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } }
            }
            Glide.with(this).load(banner.image).placeholder(R.drawable.ic_placeholder_4x3_default).into(image)
            strip.addView(image, LinearLayout.LayoutParams(size, size / 2))
        }
    }
}
