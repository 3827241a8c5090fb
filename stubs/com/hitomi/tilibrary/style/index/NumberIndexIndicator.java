// Stand-in for Transferee 1.6.x (not served here): only the members this app calls.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.style.IIndexIndicator;

/** "3/9" at the top of the viewer. */
public class NumberIndexIndicator implements IIndexIndicator {
    private TextView numberText;

    @Override
    public void attach(FrameLayout parent) {
        numberText = new TextView(parent.getContext());
        numberText.setTextColor(Color.WHITE);
        numberText.setTextSize(18);
        numberText.setVisibility(View.GONE);
        int top = (int) (16 * parent.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = top;
        parent.addView(numberText, lp);
    }

    @Override
    public void onShow(final ViewPager viewPager) {
        if (numberText == null) {
            return;
        }
        numberText.setVisibility(View.VISIBLE);
        show(viewPager.getCurrentItem(), viewPager.getAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position, viewPager.getAdapter());
            }
        });
    }

    private void show(int position, PagerAdapter adapter) {
        int count = adapter == null ? 0 : adapter.getCount();
        numberText.setText((position + 1) + "/" + count);
    }

    @Override
    public void onHide() {
        if (numberText != null) {
            numberText.setVisibility(View.GONE);
        }
    }
}
