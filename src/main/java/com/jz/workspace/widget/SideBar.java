/*
 * Draws the 27 entries of LETTERS top to bottom, each in an equal slice of the view's height.
 * dispatchTouchEvent maps the touch's y to an index. On reaching a new letter it tells the
 * listener, shows the letter in the TextView given to setTextView, and redraws with that letter
 * bold and coloured. Lifting or cancelling clears the choice, the tinted background and the hint.
 */
package com.jz.workspace.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧字母索引条：按住或滑过某个字母时回调该字母，并在 setTextView 给出的提示框中显示它
 */
public class SideBar extends View {

    /**
     * The order sets both where each letter is drawn and which index a touch maps to.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_CHOSEN = Color.parseColor("#349DEA");
    private static final int COLOR_TOUCH_BACKGROUND = Color.parseColor("#1A000000");

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private final Paint paint = new Paint();
    private TextView mTextDialog;
    /**
     * Index of the letter under the finger, -1 when not touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 触摸时显示当前字母的提示框
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // This is integer division: height 550 gives 20 per letter, leaving 10 pixels unused at
        // the bottom.
        int singleHeight = height / LETTERS.length;
        // 11sp is converted to pixels on each draw, so the size follows the display's scaled
        // density.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        for (int i = 0; i < LETTERS.length; i++) {
            // The reset clears the previous letter's bold typeface and colour before each letter
            // is styled.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setColor(i == choose ? COLOR_CHOSEN : COLOR_NORMAL);
            paint.setTypeface(i == choose ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // yPos is the text baseline at the bottom of slice i: with slice 20, "A" sits at 20
            // and "#" at 540.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Share of the bar's height above the finger times the letter count gives the index.
        final int c = (int) (y / getHeight() * LETTERS.length);
        // Up and cancel end the gesture; every other action, down and move alike, is treated as
        // touching.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            // Resetting to -1 removes the highlight and lets the same letter fire again on the
            // next touch.
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundColor(COLOR_TOUCH_BACKGROUND);
            // Only a change to a valid index fires. With height 540, y 100 gives (int)(100 / 540 *
            // 27) = 5, which is "F". Moving within that slice repeats 5 and fires nothing, and y
            // at or past the bottom gives 27 or more and is ignored.
            if (oldChoose != c && c >= 0 && c < LETTERS.length) {
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
                }
                if (mTextDialog != null) {
                    mTextDialog.setText(LETTERS[c]);
                    mTextDialog.setVisibility(View.VISIBLE);
                }
                choose = c;
                invalidate();
            }
        }
        // Overriding dispatch and returning true for each event bypasses the View's own touch
        // handling and keeps the gesture coming here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Receives the letter as a string, such as "F" or "#".
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
