/*
 * Suggests a search: it shows a bracketed, possibly shortened preview of the given text with close
 * and search buttons. Showing the dialog and each button tap send GrowingIO tracking events.
 * Search dismisses first, then calls the optional listener.
 */
package com.dortario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.workerimpl.R;

public class GuessYouWantDialog extends Dialog implements View.OnClickListener {

    private OnSearchListener onSearchListener;

    public GuessYouWantDialog(Context context, String content, OnSearchListener onSearchListener) {
        super(context, R.style.Custom_Progress);
        this.onSearchListener = onSearchListener;
        createLayout(content);
        commendAttribute(true);
    }

    public void createLayout(String content) {
        // A null or empty value becomes "", so the length and substring calls below can't fail.
        // The preview then reads "[]".
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        setContentView(com.torlanex.jgj.jianpan.R.layout.guess_you_want);
        findViewById(R.id.close_icon).setOnClickListener(this);
        // After this, the preview is set. Text over 30 characters keeps its first 30 and gains an
        // ellipsis, e.g. 35 characters give "[" + 30 characters + "…]". Text of 30 or fewer
        // characters is shown whole in brackets.
        findViewById(com.torlanex.jgj.jianpan.R.id.search).setOnClickListener(this);
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.disc)).setText(content.length() > 30 ? "[" + content.substring(0, 30) + "…]" : "[" + content + "]");
        // The show listener fires on every show, so each display is tracked again.
        setOnShowListener(dialog -> GrowingIO.getInstance().track("A_Automatic retrieval popup"));
    }

    /**
     * One flag sets both outside-touch and back-key cancellation. The constructor passes true.
     */
    public void commendAttribute(boolean outsideCanceled) {
        setCanceledOnTouchOutside(outsideCanceled);
        setCancelable(outsideCanceled);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.close_icon) {
            GrowingIO.getInstance().track("A_Click to close");
            dismiss();

        } else if (i == com.torlanex.jgj.jianpan.R.id.search) {
            // The dialog closes before the callback runs. The search event is tracked only when a
            // listener exists.
            dismiss();
            if (onSearchListener != null) {
                GrowingIO.getInstance().track("A_Click to search now");
                onSearchListener.onSearch();
            }

        }
    }

    public interface OnSearchListener {

        void onSearch();

    }

}
