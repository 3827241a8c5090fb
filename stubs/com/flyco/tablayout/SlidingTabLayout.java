// Stand-in for FlycoTabLayout (the served 3.0.0 lacks setViewPager2, which this app calls): only
// the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles over a ViewPager or ViewPager2 with an indicator line under the selected
 * one: tapping a title turns the pager, turning the pager selects the title. Each title can carry
 * an unread badge (showMsg / hideMsg). The tabs share the width when they fit, else scroll.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int TEXT_SELECT_COLOR = 0xff333333;
    private static final int TEXT_UNSELECT_COLOR = 0xff999999;
    private static final int INDICATOR_COLOR = 0xff2a84ff;

    private final LinearLayout tabsContainer;
    private final List<String> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private int currentTab;
    private float currentPositionOffset;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pagerScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pagerScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours, text sizes, padding and indicator height are fixed in this stub and the attrs go
     * only to the superclass, whereas the library's SlidingTabLayout reads them from its tl_
     * attributes in the layout XML.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(INDICATOR_COLOR);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Titles from the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        detachPagers();
        viewPager = vp;
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        notifyDataSetChanged();
    }

    public void setViewPager2(ViewPager2 vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or ViewPager2 adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        detachPagers();
        viewPager2 = vp;
        this.titles.clear();
        for (String t : titles) {
            this.titles.add(t);
        }
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        notifyDataSetChanged();
    }

    private void detachPagers() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager = null;
        }
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager2 = null;
        }
    }

    /** Builds the tabs again from the pager (its adapter's titles, or the titles given). */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            titles.clear();
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                CharSequence t = adapter.getPageTitle(i);
                titles.add(t == null ? "" : t.toString());
            }
            currentTab = viewPager.getCurrentItem();
        } else if (viewPager2 != null) {
            currentTab = viewPager2.getCurrentItem();
        }
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            tabsContainer.addView(createTab(i, titles.get(i)),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private View createTab(final int position, String title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        int padding = (int) dp(20);
        tab.setPadding(padding, 0, padding, 0);
        tab.setMinimumHeight((int) dp(48));
        TextView titleView = new TextView(getContext());
        titleView.setId(android.R.id.text1);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, titleLp);

        TextView msgView = new TextView(getContext());
        msgView.setId(android.R.id.text2);
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        msgView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xffff2a2a);
        badge.setCornerRadius(dp(9));
        msgView.setBackground(badge);
        msgView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, android.R.id.text1);
        msgLp.addRule(RelativeLayout.ALIGN_TOP, android.R.id.text1);
        tab.addView(msgView, msgLp);

        tab.setOnClickListener(v -> {
            if (currentTab == position) {
                return;
            }
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            } else if (viewPager2 != null) {
                viewPager2.setCurrentItem(position);
            } else {
                select(position);
            }
        });
        return tab;
    }

    private void select(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    private void pagerScrolled(int position, float offset) {
        currentTab = position;
        currentPositionOffset = offset;
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = tabsContainer.getChildAt(i).findViewById(android.R.id.text1);
            title.setTextColor(i == currentTab ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
            smoothScrollTo(Math.max(0, target), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The indicator here spans only the title text. By default the library's indicator spans
        // the whole tab, and the title-only width is an option, tl_indicator_width_equal_title.
        View title = tab.findViewById(android.R.id.text1);
        float left = tab.getLeft() + title.getLeft();
        float right = tab.getLeft() + title.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            View nextTitle = next.findViewById(android.R.id.text1);
            left += (next.getLeft() + nextTitle.getLeft() - left) * currentPositionOffset;
            right += (next.getLeft() + nextTitle.getRight() - right) * currentPositionOffset;
        }
        float height = dp(2);
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        } else if (viewPager2 != null) {
            viewPager2.setCurrentItem(currentTab);
        } else {
            select(currentTab);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    /** A badge on the tab: the number, "99+" above 99, or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        TextView msg = msgView(position);
        if (msg == null) {
            return;
        }
        int dot = (int) dp(8);
        if (num <= 0) {
            msg.setText("");
            msg.setPadding(0, 0, 0, 0);
            msg.setMinWidth(dot);
            msg.setMinHeight(dot);
            msg.getLayoutParams().width = dot;
            msg.getLayoutParams().height = dot;
        } else {
            int pad = (int) dp(4);
            msg.setPadding(pad, 0, pad, 0);
            msg.setMinWidth((int) dp(18));
            msg.setMinHeight((int) dp(18));
            msg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            msg.setText(num > 99 ? "99+" : String.valueOf(num));
        }
        msg.setVisibility(View.VISIBLE);
        msg.requestLayout();
    }

    public void hideMsg(int position) {
        TextView msg = msgView(position);
        if (msg != null) {
            msg.setVisibility(View.GONE);
        }
    }

    /** Moves the badge: leftPadding dp right of the title, bottomPadding dp up from its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgView(position);
        if (msg != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
            lp.leftMargin = (int) dp(leftPadding);
            lp.topMargin = -(int) dp(bottomPadding);
            msg.setLayoutParams(lp);
        }
    }

    private TextView msgView(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        return tabsContainer.getChildAt(position).findViewById(android.R.id.text2);
    }
}
