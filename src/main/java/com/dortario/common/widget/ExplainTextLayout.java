/*
 * Shows a one-line explanation bar with two modes that share one TextView. In help mode
 * HelpCenterUtil fills the text for a numeric id, an arrow shows, and a tap opens the help page;
 * in filter mode the caller's text shows with a close icon. The llExplain click handler installed
 * by showExplainText calls filtrateListener when one is set and otherwise opens help. Tapping
 * close notifies the close listener and returns to help mode, which does nothing unless the
 * context is an Activity and the id is non-zero.
 */
package com.dortario.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dortario.util.HelpCenterUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutExplainTextBinding;
import com.torlanex.library.base.utils.TextViewUtil;

public class ExplainTextLayout extends RelativeLayout {

    private LayoutExplainTextBinding binding;
    /**
     * Set only when the context is an Activity; otherwise showExplainText always returns early.
     */
    private Activity mActivity;

    /**
     * Help id; 0 means none and blocks showExplainText.
     */
    private int id;

    private OnClickCloseListener listener;

    private OnClickFiltrateListener filtrateListener;

    public ExplainTextLayout(Context context) {
        super(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
        initView();

    }

    public ExplainTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
        initView();
    }

    private void initView() {
        binding = LayoutExplainTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void initExplainText(int id) {
        this.id = id;
        showExplainText();
        // This overload leaves the listener field as it is, so close does nothing unless an
        // earlier call stored a listener.
        binding.ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null){
                listener.onClickClose();
                showExplainText();
            }
        });
    }

    public void initExplainText(int id,OnClickCloseListener listener) {
        this.id = id;
        this.listener = listener;
        showExplainText();
        // This lambda reads the parameter rather than the field, so a null listener makes close do
        // nothing.
        binding.ivClose.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null){
                listener.onClickClose();
                showExplainText();
            }
        });
    }

    public void showFiltrateText(String filtrateText,String endText, OnClickFiltrateListener filtrateListener){
        this.filtrateListener = filtrateListener;
        binding.ivArrow.setVisibility(View.GONE);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.tvExplain.setText(filtrateText);
        /**
         * 布局完成后，若文字超过一行的可显示长度，则截断并以省略号加结尾文字显示
         */
        binding.tvExplain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utils.removeLoadCallBack(binding.tvExplain, this);
                // lineMaxWidth is compared with the string length, so it is used as a character
                // count, not pixels.
                int lineMaxWidth = TextViewUtil.getLineMaxWidth(filtrateText, binding.tvExplain);
                if (filtrateText.length() > lineMaxWidth) {
                    // With lineMaxWidth 20 and endText length 4, this keeps 13 characters, which
                    // gives 13 + 3 + 4 = 20 characters shown.
                    String show = filtrateText.substring(0, lineMaxWidth - endText.length() - 3);
                    binding.tvExplain.setText(show + "..." + endText);
                }
            }
        });
    }

    public void showExplainText() {
        // Returning before any view change means that, with no Activity or id, the bar keeps
        // whatever mode and text it had.
        if (mActivity == null || id == 0) {
            return;
        }
        binding.ivArrow.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.GONE);
        // showFiltrateText never changes maxLines, so filter text stays at one line once help mode
        // has run.
        binding.tvExplain.setMaxLines(1);
        HelpCenterUtil.setSbHelpText(mActivity, String.valueOf(id), binding.tvExplain);
        // Clearing filtrateListener sends the shared click handler back to help navigation;
        // showFiltrateText sets it again to switch the tap over.
        filtrateListener = null;
        binding.llExplain.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (filtrateListener != null) {
                filtrateListener.onClickFiltrate();
            } else {
                HelpCenterUtil.actionStartHelpActivity(mActivity, id);
            }
        });
    }

    public interface OnClickFiltrateListener {
        void onClickFiltrate();
    }

    /**
     * Notified when the close icon is tapped, just before the bar returns to help mode.
     */
    public interface OnClickCloseListener {
        void onClickClose();
    }

}
