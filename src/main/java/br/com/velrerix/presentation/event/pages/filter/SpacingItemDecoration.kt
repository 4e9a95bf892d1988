/*
 * Gives every RecyclerView item a left gap equal to the normal padding dimension, read from the
 * resources of the RecyclerView passed in. The other sides keep the base class offsets.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.velrerix.ibcentralsantoandre.R

class SpacingItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        with(outRect) {
            // The dimension is looked up on every call, and toInt truncates it to whole pixels.
            left = recyclerView.resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
        }
    }
}
