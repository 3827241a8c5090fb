/*
 * A PDF upload widget built on the generic FileUploadView that supplies the NoticeUploadPdfBinding
 * layout and gives the base class its select button, title view and file-list container. When the
 * uploaded file list changes, it shows or hides that list and adjusts the content padding. Public
 * setters change the title, its background, the button text and the limit hint.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortario.widget.fileuploadview.FileUploadView;
import com.torlanex.jgj.corporate.databinding.NoticeUploadPdfBinding;
import com.torlanex.scaffold.KteKt;
import com.jz.basic.tools.DisplayUtils;

public class NoticePdfUpLoadView extends FileUploadView<NoticeUploadPdfBinding> {

    public NoticePdfUpLoadView(@NonNull Context context) {
        super(context);
    }

    public NoticePdfUpLoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoticePdfUpLoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected NoticeUploadPdfBinding getViewBinding() {
        // Inflating with attachToParent true makes the layout's root a child of this view, so the
        // binding's views live inside it.
        return NoticeUploadPdfBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    protected void onUpLoadFileChanged() {
        int viewTopPadding;
        // With at least one file row, the list is shown and the top padding shrinks to 4dp. With
        // no rows, the list is hidden and the top padding matches the 12dp used on the other three
        // sides.
        if (mViewBinding.linaUploadPdf.getChildCount() > 0) {
            viewTopPadding = DisplayUtils.dp2px(getContext(), 4);
            mViewBinding.linaUploadPdf.setVisibility(VISIBLE);
        } else {
            viewTopPadding = DisplayUtils.dp2px(getContext(), 12);
            mViewBinding.linaUploadPdf.setVisibility(GONE);
        }
        int viewPadding = DisplayUtils.dp2px(getContext(), 12);
        mViewBinding.linaUploadContent.setPadding(viewPadding, viewTopPadding, viewPadding, viewPadding);
    }

    @Override
    protected View setSelectFileView() {
        return mViewBinding.txtUploadPdf;
    }

    @Override
    protected ViewGroup setUploadFileListLayout() {
        return mViewBinding.linaUploadPdf;
    }

    @Override
    protected View setTitleView() {
        return mViewBinding.llTitle;
    }

    @Override
    protected float setProgressMargin() {
        return 20;
    }

    public void setTitle(String title) {
        mViewBinding.tvUploadTitle.setText(title);
    }

    public void setTitleBackgroundColor(@ColorRes int res) {
        // The color resource id is resolved to an actual color through KteKt.getColorCompat with
        // this view's context before it is applied.
        mViewBinding.llBg.setBackgroundColor(KteKt.getColorCompat(getContext(), res));
    }

    public void setUploadBtnDesc(String title) {
        mViewBinding.txtUploadPdf.setText(title);
    }

    public void isVisibleDesc(boolean isVisible) {
        // Hiding uses GONE rather than INVISIBLE, so the limit text takes no layout space when
        // hidden.
        mViewBinding.tvUploadLimit.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
