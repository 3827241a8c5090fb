/*
 * Draws letter-group headers and in-group dividers for a contact list backed by a
 * MobilContactAdapter; other adapters get nothing. Neighbouring items in adapter order whose
 * namePyGroup values are equal belong to one group. getItemOffsets reserves a 42dp space above the
 * first item of each group and a 0.5dp space below an item whose next item is in the same group.
 * onDrawOver repeats the same comparisons to paint a header into each reserved top space and a
 * divider into each bottom space. The paints and rects are configured once and reused across
 * frames.
 */
package com.dortario.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.MobilContactAdapter;
import com.dortario.bean.resp.ContactUserResp;
import com.dortario.util.DensityUtils;
import com.talbenor.library_base.R;

import java.util.Objects;

/**
 * 通讯录小分组装饰器。
 */
public class MobilContactDecoration extends RecyclerView.ItemDecoration {

    private final int mGroupHeight;
    private final int mGroupBackgroundColor;
    private final int mGroupTextSize;
    private final int mGroupTextColor;
    private final int mGroupTextStartMargin;
    private final int mDivLineColor;
    /**
     * Thickness of the in-group divider, and also the bottom offset reserved for it.
     */
    private final int mDivLineWith;
    private final int mDivHorizontalMargin;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint =new Paint();
    private final Paint mDivPaint =new Paint();
    /**
     * Scratch rects reused on every draw call; their edges are reassigned before each use.
     */
    private final Rect mTextBounds = new Rect();
    private final Rect mGroupBackgroundRect =new Rect();
    private final Rect mDivRect =new Rect();

    public MobilContactDecoration(Context context) {
        mGroupHeight = DensityUtils.dp2px(context, 42);
        mGroupBackgroundColor = ContextCompat.getColor(context, R.color.color_ebebeb);
        mGroupTextSize = DensityUtils.sp2px(context, 16);
        mGroupTextColor = ContextCompat.getColor(context, R.color.color_999999);
        mGroupTextStartMargin = DensityUtils.dp2px(context, 10);

        mDivLineColor = ContextCompat.getColor(context, R.color.color_ebebeb);
        mDivLineWith = DensityUtils.dp2px(context, 0.5f);
        mDivHorizontalMargin = DensityUtils.dp2px(context, 10);

        mTextPaint.setTextSize(mGroupTextSize);
        mTextPaint.setColor(mGroupTextColor);

        mBackgroundPaint.setColor(mGroupBackgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);

        mDivPaint.setColor(mDivLineColor);
        mDivPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof MobilContactAdapter){
            int childAdapterPosition = parent.getChildAdapterPosition(view);

            MobilContactAdapter contactAdapter = (MobilContactAdapter) adapter;
            ContactUserResp item = contactAdapter.getDataByPosition(childAdapterPosition);
            // The first item always gets a header, even if its data is null; drawGroupTab then
            // paints only the background.
            if (childAdapterPosition == 0){
                outRect.top = mGroupHeight;
            }else {
                ContactUserResp preData = contactAdapter.getDataByPosition(childAdapterPosition - 1);
                // When either side's data is missing, no header space is reserved, and onDrawOver
                // draws no header there either.
                if (item == null || preData == null){
                    outRect.top = 0;
                }else if (Objects.equals(item.namePyGroup, preData.namePyGroup)){
                    outRect.top = 0;
                }else {
                    outRect.top = mGroupHeight;
                }
            }
            // The last item never gets a bottom divider gap, which also keeps position + 1 inside
            // the data.
            if (childAdapterPosition >= adapter.getItemCount() -1){
                outRect.bottom = 0;
            }else {
                ContactUserResp nextData = contactAdapter.getDataByPosition(childAdapterPosition + 1);
                if (item == null || nextData == null){
                    outRect.bottom = 0;
                }else if (Objects.equals(item.namePyGroup,nextData.namePyGroup)){
                    // Example with groups "A", "A", "B": item 0 gets top 42dp and bottom 0.5dp,
                    // item 1 gets top 0 and bottom 0, and item 2 gets top 42dp.
                    outRect.bottom = mDivLineWith;
                }else {
                    outRect.bottom = 0;
                }
            }

        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof MobilContactAdapter){
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childView = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(childView);

                MobilContactAdapter adapter1 = (MobilContactAdapter) adapter;
                ContactUserResp item = adapter1.getDataByPosition(childAdapterPosition);
                if (childAdapterPosition == 0){
                    drawGroupTab(c, childView, parent, item);
                }else {
                    ContactUserResp preItem = adapter1.getDataByPosition(childAdapterPosition - 1);
                    if (item != null && preItem != null){
                        if (!Objects.equals(item.namePyGroup, preItem.namePyGroup)){
                            drawGroupTab(c, childView, parent, item);
                        }
                    }
                }
                // The same bounds check as in getItemOffsets; a divider is drawn only where that
                // method reserved the 0.5dp bottom gap.
                if (childAdapterPosition < adapter.getItemCount() - 1){
                    ContactUserResp nextItem = adapter1.getDataByPosition(childAdapterPosition + 1);
                    if (item != null && nextItem != null){
                        if (Objects.equals(item.namePyGroup, nextItem.namePyGroup)){
                            drawDiv(c, childView, parent);
                        }
                    }
                }
            }
        }
    }

    private void drawGroupTab(Canvas canvas, View view, RecyclerView recyclerView, ContactUserResp item) {
        mGroupBackgroundRect.left = 0;
        mGroupBackgroundRect.right = recyclerView.getWidth();
        mGroupBackgroundRect.bottom = view.getTop();
        // The header fills the full width in the mGroupHeight space directly above the view's top.
        mGroupBackgroundRect.top = mGroupBackgroundRect.bottom - mGroupHeight;
        canvas.drawRect(mGroupBackgroundRect, mBackgroundPaint);

        if (item == null || item.namePyGroup == null){
            return;
        }
        String groupName = item.namePyGroup;
        mTextPaint.getTextBounds(groupName, 0, groupName.length(), mTextBounds);
        // The baseline is set half of the leftover height above the header's bottom. Example:
        // bottom 500, header 126px, text bounds 40px tall gives (126 - 40) / 2 = 43, so the
        // baseline is at 457, roughly centering glyphs without descenders.
        canvas.drawText(groupName, mGroupTextStartMargin, mGroupBackgroundRect.bottom - (mGroupBackgroundRect.bottom - mGroupBackgroundRect.top - (mTextBounds.bottom - mTextBounds.top)) / 2f, mTextPaint);
    }

    private void drawDiv(Canvas canvas, View view, RecyclerView recyclerView) {
        mDivRect.left = mDivHorizontalMargin;
        mDivRect.right = recyclerView.getWidth() - mDivHorizontalMargin;
        // Placed just below the view's bottom, inside the bottom offset that getItemOffsets
        // reserved, and inset by the horizontal margin on each side.
        mDivRect.top = view.getBottom();
        mDivRect.bottom = mDivRect.top + mDivLineWith;
        canvas.drawRect(mDivRect, mDivPaint);
    }
}
