package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at that address into the view. */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}
