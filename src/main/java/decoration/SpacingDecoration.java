/*
 * Gives each item horizontal on both sides and vertical above and below; the one-argument
 * constructor leaves vertical at 0.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal and vertical padding around each item of a list.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacingDecoration(int horizontal) {
        this(horizontal, 0);
    }

    public SpacingDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontal;
        outRect.right = horizontal;
        // Each neighbour adds vertical, so two items sit twice vertical apart; for example, 8
        // gives 16.
        outRect.top += vertical;
        outRect.bottom += vertical;
    }
}
