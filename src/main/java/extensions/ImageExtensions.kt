package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Loads the image at that address into the view. */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the image at that address into the view, with a placeholder and the given disk cache strategy. */
fun ImageView.loadImage(url: String?, placeholder: Int, diskCacheStrategy: DiskCacheStrategy) {
    Glide.with(this).load(url).placeholder(placeholder).diskCacheStrategy(diskCacheStrategy).into(this)
}
