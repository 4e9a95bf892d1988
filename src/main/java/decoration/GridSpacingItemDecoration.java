package decoration;

/** Even spacing between a grid's cells (and around it when includeEdge is set). */
public class GridSpacingItemDecoration extends BaseGridSpacingDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
