/*
 * Keeps two parallel lists: the CategoryItem list and the TextView children of one LinearLayout.
 * The item at index i is drawn by the child at index i, and showSelection relies on that pairing.
 * setCategories appends only items with new ids, selects the first category only when nothing is
 * selected yet, and then refreshes which chip is bold. A tap goes through select, which updates
 * the state before it calls the listener.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of category chips, the first one selected; a tap selects a chip and tells the listener.
 * Categories given again are added after those shown (a category already shown is kept once).
 */
class CategoriesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    /**
     * The row is the scroll view's only child, because HorizontalScrollView accepts just one.
     */
    private val row = LinearLayout(context).also { addView(it) }
    private val categories = mutableListOf<CategoryItem>()
    private var selected: CategoryItem? = null
    private var listener: ((CategoryItem) -> Unit)? = null

    fun setCategories(items: List<CategoryItem>) {
        // Matching is by id alone, and it is checked against the categories present before this
        // call. An id already shown is skipped even if its title has changed.
        items.filter { item -> categories.none { it.id == item.id } }.forEach { item ->
            categories.add(item)
            row.addView(TextView(context).apply {
                // This converts 8 dp to pixels; at a density of 2.0, each side gets 16 px.
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                text = item.label(context)
                setOnClickListener { select(item) }
            })
        }
        // An existing selection survives later calls. With no categories at all, selected stays
        // null.
        if (selected == null) selected = categories.firstOrNull()
        showSelection()
    }

    /**
     * The backing list itself is returned, typed as a read-only List.
     */
    fun getCategories(): List<CategoryItem> = categories

    fun getSelected(): CategoryItem? = selected

    /**
     * This overloads View.setOnClickListener with a Kotlin lambda, and only the latest listener is
     * kept.
     */
    fun setOnClickListener(listener: (CategoryItem) -> Unit) {
        this.listener = listener
    }

    private fun select(item: CategoryItem) {
        selected = item
        showSelection()
        // The listener is called after the chips are redrawn, so getSelected already returns the
        // tapped item inside it.
        listener?.invoke(item)
    }

    private fun showSelection() {
        categories.forEachIndexed { index, item ->
            (row.getChildAt(index) as TextView).apply {
                // Data-class equality is used here, so two chips with equal id and titles would
                // both appear selected.
                isSelected = item == selected
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
