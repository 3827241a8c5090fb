/*
 * Turns the texts from getItemText into TextViews for a wheel, either by creating a bare TextView
 * or by inflating a layout and finding the text view in it by id. Every text view it fills is
 * remembered, so setTextViewSize can later restyle all of them by comparing their text with a
 * selected value. When an item is bound, the one at mCurrentIndex gets the selected color and the
 * others get the normal color. Subclasses supply the count and the texts.
 */
package com.torlanex.scaffold.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlanex.scaffold.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮适配器：每项显示{@link #getItemText(int)}，当前选中项（{@link #setCurrentIndex(int)}）以主题色显示
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    /** 不使用布局资源，直接创建TextView */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /**
     * Means "no layout" to getView and "the item view itself is the TextView" to getTextView.
     */
    protected static final int NO_RESOURCE = 0;

    private static final int DEFAULT_TEXT_SIZE_SP = 16;
    private static final int SELECTED_TEXT_SIZE_SP = 18;

    protected Context context;
    protected LayoutInflater inflater;

    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int emptyItemResourceId;

    /**
     * The default of -1 matches no index, since getItem only binds indexes from 0 up.
     */
    private int mCurrentIndex = -1;
    private final int mTextColor;
    private final int mSelectedTextColor;
    /** 已创建的项中显示文字的TextView */
    private final List<TextView> mItemTextViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this(context, itemResource, itemTextResource, -1);
    }

    /**
     * @param itemResource     每项的布局，{@link #TEXT_VIEW_ITEM_RESOURCE}为直接使用TextView
     * @param itemTextResource 布局中显示文字的TextView的id，0为布局本身就是TextView
     * @param currentIndex     当前选中项
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex) {
        // emptyItemResourceId is not set here, so it stays 0 (NO_RESOURCE) until
        // setEmptyItemResource is called.
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.mCurrentIndex = currentIndex;
        this.inflater = LayoutInflater.from(context);
        mTextColor = ContextCompat.getColor(context, R.color.scaffold_fg_dark_height);
        mSelectedTextColor = ContextCompat.getColor(context, R.color.scaffold_primary);
    }

    /**
     * @return 第index项的文字
     */
    protected abstract CharSequence getItemText(int index);

    public int getItemResource() {
        return itemResourceId;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public int getItemTextResource() {
        return itemTextResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    public void setEmptyItemResource(int emptyItemResourceId) {
        this.emptyItemResourceId = emptyItemResourceId;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * 设置以主题色显示的当前项，之后需刷新滚轮
     */
    public void setCurrentIndex(int currentIndex) {
        // Only stores the index. Views already bound keep their color until getItem binds them
        // again.
        mCurrentIndex = currentIndex;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = getView(itemResourceId, parent);
        }
        TextView textView = getTextView(convertView, itemTextResourceId);
        if (textView != null) {
            // Recycled views bring back the same TextView, so this check, a linear scan, keeps
            // each one listed once.
            if (!mItemTextViews.contains(textView)) {
                mItemTextViews.add(textView);
            }
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // For bare TextViews this resets the size to 16sp on each bind, so a recycled view
            // enlarged by setTextViewSize comes back at normal size.
            configureTextView(textView);
            textView.setTextColor(index == mCurrentIndex ? mSelectedTextColor : mTextColor);
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // With emptyItemResourceId left at NO_RESOURCE, getView gives null, so null is returned
        // and no blank item is shown.
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    /**
     * 把adapter中文字为currentText的项显示为选中样式（主题色、大一号），其它项为普通样式
     */
    public void setTextViewSize(String currentText, AbstractWheelTextAdapter adapter) {
        // Works on the given adapter's list and colors, not this one's. Example: with currentText
        // "12", a view showing "12" becomes 18sp in the selected color and every other view
        // becomes 16sp in the normal color. A null currentText resets all of them.
        for (TextView textView : adapter.mItemTextViews) {
            boolean selected = currentText != null && currentText.contentEquals(textView.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SIZE_SP : DEFAULT_TEXT_SIZE_SP);
            textView.setTextColor(selected ? adapter.mSelectedTextColor : adapter.mTextColor);
        }
    }

    /**
     * 直接创建的TextView的样式
     */
    protected void configureTextView(TextView view) {
        if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP);
            // Adds 6dp of top and bottom padding, truncated to whole pixels: density 1.5 gives 9px
            // and density 2 gives 12px.
            int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, padding, 0, padding);
            view.setLines(1);
        }
    }

    /**
     * Returns the view itself when no text id is given and the child with that id otherwise.
     * Returns null when no id is given and the view is not a TextView.
     */
    private TextView getTextView(View view, int textResource) {
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        } else if (textResource != NO_RESOURCE) {
            return view.findViewById(textResource);
        }
        return null;
    }

    /**
     * NO_RESOURCE gives null, TEXT_VIEW_ITEM_RESOURCE gives a new TextView, and any other value
     * gives an inflated layout not attached to parent.
     */
    private View getView(int resource, ViewGroup parent) {
        if (resource == NO_RESOURCE) {
            return null;
        } else if (resource == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        return inflater.inflate(resource, parent, false);
    }
}
