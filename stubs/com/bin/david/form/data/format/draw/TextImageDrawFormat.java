// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

/**
 * Text with an image beside it (LEFT, TOP, RIGHT or BOTTOM, drawPadding px apart); the image is
 * the drawable getResourceID gives for the cell (0: text only). The text is drawn by textFormat.
 */
public abstract class TextImageDrawFormat<T> implements IDrawFormat<T> {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final int imageWidth;
    private final int imageHeight;
    private final int direction;
    private final int drawPadding;
    private final TextDrawFormat<T> textFormat;

    public TextImageDrawFormat(int imageWidth, int imageHeight, int direction, int drawPadding, TextDrawFormat<T> textFormat) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
        this.drawPadding = drawPadding;
        this.textFormat = textFormat;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        int text = textFormat.measureWidth(column, position, config);
        return direction == LEFT || direction == RIGHT ? text + imageWidth + drawPadding : Math.max(text, imageWidth);
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        int text = textFormat.measureHeight(column, position, config);
        return direction == TOP || direction == BOTTOM ? text + imageHeight + drawPadding : Math.max(text, imageHeight);
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        int resId = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row);
        Drawable image = resId == 0 || getContext() == null ? null : ContextCompat.getDrawable(getContext(), resId);
        if (image == null) {
            textFormat.draw(c, rect, cellInfo, config);
            return;
        }
        Rect text = new Rect(rect);
        Rect img = new Rect();
        switch (direction) {
            case LEFT:
                img.set(rect.left, rect.centerY() - imageHeight / 2, rect.left + imageWidth, rect.centerY() + imageHeight / 2);
                text.left += imageWidth + drawPadding;
                break;
            case RIGHT:
                img.set(rect.right - imageWidth, rect.centerY() - imageHeight / 2, rect.right, rect.centerY() + imageHeight / 2);
                text.right -= imageWidth + drawPadding;
                break;
            case TOP:
                img.set(rect.centerX() - imageWidth / 2, rect.top, rect.centerX() + imageWidth / 2, rect.top + imageHeight);
                text.top += imageHeight + drawPadding;
                break;
            default:
                img.set(rect.centerX() - imageWidth / 2, rect.bottom - imageHeight, rect.centerX() + imageWidth / 2, rect.bottom);
                text.bottom -= imageHeight + drawPadding;
                break;
        }
        image.setBounds(img);
        image.draw(c);
        textFormat.draw(c, text, cellInfo, config);
    }
}
