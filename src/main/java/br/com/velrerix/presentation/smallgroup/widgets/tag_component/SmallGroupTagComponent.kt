package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * A row of tags, one for each small group's name; a tap on a tag reports its group.
 */
class SmallGroupTagComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setup(
        groups: List<SmallGroup>?,
        selectedGroupId: Long? = null,
        onGroupClick: ((SmallGroup) -> Unit)? = null,
        clickable: Boolean = false,
        showSelected: Boolean = false,
        wrap: Boolean = false
    ) {
        removeAllViews()
        groups?.forEach { group ->
            addView(TextView(context).apply {
                text = group.name
                setPadding(16, 8, 16, 8)
                isSelected = showSelected && group.id == selectedGroupId
                if (clickable) setOnClickListener { onGroupClick?.invoke(group) }
            })
        }
    }

    /** The tags spaced apart (horizontal and vertical margins in pixels), to tap or only to show. */
    fun setup(groups: List<SmallGroup>?, horizontalSpacing: Int, verticalSpacing: Int, clickable: Boolean, showSelected: Boolean) {
        setup(groups, null, null, clickable, showSelected)
        for (i in 0 until childCount) {
            (getChildAt(i).layoutParams as MarginLayoutParams).setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        }
    }
}
