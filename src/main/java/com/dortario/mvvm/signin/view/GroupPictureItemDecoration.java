/*
 * Pairs with GroupPictureAdapter to draw a sticky date header across the top of the list and to
 * space image cells as rows of four. onDrawOver finds the group of the first visible child and
 * paints its date on a 40dp band, shifting the band up while the next header row, a TextView, is
 * inside it. getItemOffsets gives each image a 4dp side gutter and double spacing above a group's
 * first row and below its last row.
 */
package com.dortario.mvvm.signin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.signin.adatper.GroupPictureAdapter;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.workerimpl.R;

public class GroupPictureItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paintText;
    private final Paint paintBg;
    int groupHeight;
    int width;

    public GroupPictureItemDecoration(Context context) {
        // Base gutter of 8dp; groupHeight matches the adapter's 40dp header rows.
        width = DisplayUtils.dp2px(context, 8);
        groupHeight = DisplayUtils.dp2px(context, 40);

        paintText = new Paint();
        paintText.setColor(ContextCompat.getColor(context, R.color.color_666666));
        paintText.setTextSize(DisplayUtils.sp2px(context, 14));

        paintBg = new Paint();
        paintBg.setColor(ContextCompat.getColor(context, R.color.color_f1f1f1));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Needs at least a first child and one after it to look for the next header.
        if (parent.getChildCount() <= 1) {
            return;
        }

        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof GroupPictureAdapter)) {
            return;
        }

        GroupPictureAdapter adapter = (GroupPictureAdapter) parent.getAdapter();

        int top = 0;
        View firstView = parent.getChildAt(0);
        // the next visible header pushes the sticky header up
        for (int i = 1; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (!(view instanceof TextView)) {
                continue;
            }

            // Only the first header below the top matters: with its top at 30px and groupHeight
            // 120px, top becomes -90 and the band is drawn from -90 to 30.
            if (view.getTop() < groupHeight) {
                top = view.getTop() - groupHeight;
            }
            break;
        }

        // The first child may be a header or an image, and getGroupByImage handles both.
        GroupPictureBean groupBean = adapter.getGroupByImage(parent.getChildAdapterPosition(firstView));
        RectF rectF = new RectF(0, top, parent.getRight(), groupHeight + top);
        c.drawRect(rectF, paintBg);
        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        // Moves the baseline from the band's center by half the text height minus the descent,
        // e.g. metrics top -40 and bottom 10 give 25 - 10 = 15.
        float v = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        float dy = rectF.centerY() + v;
        // Text starts a quarter of the band height in from the left.
        c.drawText(groupBean.getDate(), groupHeight / 4, dy, paintText);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (parent.getAdapter() == null || !(parent.getAdapter() instanceof GroupPictureAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        GroupPictureAdapter adapter = (GroupPictureAdapter) parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        int itemViewType = adapter.getItemViewType(position);
        if (itemViewType == GroupPictureAdapter.TYPE_HEAD) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            // pos is the index within its group and count that group's size; rows are taken as
            // four cells wide.
            int pos = adapter.getImageListPosition(position);

            int count = adapter.getImageList(position).size();

            int top = 0;
            int bottom = width;
            // First row of a group: 16dp above instead of none.
            if (pos < 4) {
                top = width * 2;
            }

            // Last row of a group, e.g. count 6 puts pos 4 and 5 in row 1, which equals (6 - 1) /
            // 4, so they get 16dp below.
            if (pos / 4 == (count - 1) / 4) {
                bottom = width * 2;
            }

            // Half the gutter on each side yields an 8dp gap between neighbouring cells.
            outRect.set(width / 2, top, width / 2, bottom);
        }
    }
}
