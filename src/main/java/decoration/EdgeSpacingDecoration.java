/*
 * Pads the top of the item at adapter position 0 and, if includeEnd is set, the bottom of the last
 * item; other items get nothing.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space before a list's first item and, when asked, after its last.
 */
public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEnd;

    public EdgeSpacingDecoration(int spacing, boolean includeEnd) {
        this.spacing = spacing;
        this.includeEnd = includeEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) outRect.top += spacing;
        // With a single item, position 0 is also the last, so it gets spacing above and, when
        // includeEnd is set, below too.
        if (includeEnd && position == state.getItemCount() - 1) outRect.bottom += spacing;
    }
}
