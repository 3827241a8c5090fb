/*
 * Extends SmartRefreshLayout with six preset modes that decide whether the header refreshes, the
 * footer loads more, or the layout only scrolls. The mode comes from the scaffold_pure_scroll
 * attribute or from setPureScrollMode. upStatusMode applies it by setting the library's enable
 * flags. Where a mode needs them, it also installs a default header or footer unless a child
 * already is one. It runs in the constructor, before any children exist, and again in
 * onFinishInflate after the XML children are added, and each run ends by recoloring a
 * MaterialHeader.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.torlanex.scaffold.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;

public class ScaffoldSmartRefreshLayoutWrap extends SmartRefreshLayout {

    /**
     * 1.使用默认的Header与Footer
     */
    public static final int ONLY_DEFAULT = 0;
    /**
     * 2.纯滚动模式，开启越界拖动
     */
    public static final int ONLY_ALL = 1;
    /**
     * 3.只开启下拉刷新功能，不可上拉加载更多
     */
    public static final int ONLY_HEADER = 2;
    /**
     * 4.只开启上拉加载更多功能，不可下拉刷新
     */
    public static final int ONLY_FOOTER = 3;
    /**
     * 5只有Header具有下拉刷新功能，Footer能上拉，但是不刷新
     */
    public static final int ONLY_HEADER_REFRESH_FOOTER_SCROLL = 4;
    /**
     * 6只有Footer具有上拉加载功能，Header能下拉，但是不刷新
     */
    public static final int ONLY_HEADER_SCROLL_FOOTER_REFRESH = 5;

    /**
     * Holds one of the ONLY_ constants, defaulting to ONLY_DEFAULT; a value outside 0 to 5 matches
     * no case in upStatusMode, so only the header recoloring runs.
     */
    private int pureScrollMode;

    public ScaffoldSmartRefreshLayoutWrap(Context context) {
        this(context, null);
    }

    public ScaffoldSmartRefreshLayoutWrap(Context context, AttributeSet attributeset) {
        super(context, attributeset);

        mEnablePreviewInEditMode = false;

        TypedArray typedArray = context.obtainStyledAttributes(attributeset, R.styleable.ScaffoldSmartRefreshLayoutWrap);
        pureScrollMode = typedArray.getInt(R.styleable.ScaffoldSmartRefreshLayoutWrap_scaffold_pure_scroll, ONLY_DEFAULT);
        typedArray.recycle();

        // No children exist yet, so initDefaultHeader and initDefaultFooter return at once here;
        // onFinishInflate repeats the call once the children exist.
        upStatusMode();
    }

    /**
     * true: pure scroll, no refresh and no load more (ONLY_ALL); false: both back (ONLY_DEFAULT).
     */
    public void setPureScrollMode(boolean pureScroll) {
        setPureScrollMode(pureScroll ? ONLY_ALL : ONLY_DEFAULT);
    }

    public void setPureScrollMode(int pureScrollMode) {
        // Flags set by an earlier mode are not all reset; ONLY_DEFAULT, for example, leaves
        // over-scroll drag as it was.
        if (this.pureScrollMode == pureScrollMode) {
            return;
        }
        // A new mode is applied at once; re-setting the current mode returns above and does not
        // reinstall any header or footer.
        this.pureScrollMode = pureScrollMode;
        upStatusMode();
    }

    /**
     * 初始化模式设置
     */
    public void upStatusMode() {
        // For example, ONLY_HEADER_REFRESH_FOOTER_SCROLL turns off over-scroll drag, installs a
        // default header when no child is a RefreshHeader, and in every case sets a FalsifyFooter,
        // which can be pulled up without loading.
        switch (pureScrollMode) {
            case ONLY_DEFAULT:
                setEnablePureScrollMode(false);
                initDefaultHeader();
                initDefaultFooter();
                break;
            case ONLY_ALL:
                setEnablePureScrollMode(true);
                setEnableOverScrollDrag(true);
                break;
            // This case and ONLY_FOOTER only change the enable flags; the header and footer
            // already present stay as they are.
            case ONLY_HEADER:
                setEnablePureScrollMode(false);
                setEnableRefresh(true);
                setEnableLoadMore(false);
                break;
            case ONLY_FOOTER:
                setEnablePureScrollMode(false);
                setEnableRefresh(false);
                setEnableLoadMore(true);
                break;
            case ONLY_HEADER_REFRESH_FOOTER_SCROLL:
                setEnablePureScrollMode(false);
                setEnableOverScrollDrag(false);
                initDefaultHeader();
                setRefreshFooter(new FalsifyFooter(getContext()));
                break;
            case ONLY_HEADER_SCROLL_FOOTER_REFRESH:
                setEnablePureScrollMode(false);
                setEnableOverScrollDrag(false);
                setRefreshHeader(new FalsifyHeader(getContext()));
                initDefaultFooter();
                break;
        }

        // 设置MaterialHeader的配色
        RefreshHeader header = getRefreshHeader();
        // Runs after every mode; the instanceof check leaves other header types, such as a
        // FalsifyHeader, untouched.
        if (header instanceof MaterialHeader) {
            ((MaterialHeader) header).setColorSchemeResources(R.color.scaffold_primary, R.color.scaffold_primary, R.color.scaffold_tomato);
        }
    }

    /**
     * Installs a footer only when no child is a RefreshFooter: the loop breaks at the first
     * footer, and reaching the last index without one calls setRefreshFooter. With a single
     * content child, i=0 is already the last index, so the footer comes from sFooterCreator if one
     * is set, else it is a ClassicsFooter.
     */
    private void initDefaultFooter() {
        int count = super.getChildCount();
        if(count == 0){
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = super.getChildAt(i);
            if (child instanceof RefreshFooter) {
                break;
            }
            if (i + 1 == count) {
                if (SmartRefreshLayout.sFooterCreator != null) {
                    setRefreshFooter(SmartRefreshLayout.sFooterCreator.createRefreshFooter(getContext(), ScaffoldSmartRefreshLayoutWrap.this));
                } else {
                    setRefreshFooter(new ClassicsFooter(getContext()));
                }
            }
        }
    }

    /**
     * Same scan as initDefaultFooter, but for RefreshHeader; the fallback is a MaterialHeader,
     * which upStatusMode then recolors.
     */
    private void initDefaultHeader() {
        int count = super.getChildCount();
        if(count == 0){
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = super.getChildAt(i);
            if (child instanceof RefreshHeader) {
                break;
            }
            if (i + 1 == count) {
                if (SmartRefreshLayout.sHeaderCreator != null) {
                    setRefreshHeader(SmartRefreshLayout.sHeaderCreator.createRefreshHeader(getContext(), ScaffoldSmartRefreshLayoutWrap.this));
                } else {
                    setRefreshHeader(new MaterialHeader(getContext()));
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 子View加载完成后再初始化默认的Header与Footer
        upStatusMode();
    }
}
