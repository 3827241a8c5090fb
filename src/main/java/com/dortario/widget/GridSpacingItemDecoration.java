package com.dortario.widget;

/**
 * Even spacing between the cells of a grid of spanCount columns; with includeEdge also along the
 * grid's outer edges. The same as PictureSelector's decoration.
 */
public class GridSpacingItemDecoration extends com.luck.picture.lib.decoration.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
