package com.torlanex.library.signin.client.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.signin.client.R;

/**
 * Progress dialog of a file download: the file name, a bar and the percentage. Cancel or close
 * tells the listener, which stops the download.
 */
public class DialogRepository extends Dialog {

    private final View progress;
    private final TextView downLoadingText;
    private FileDownLoadingListener listener;

    public DialogRepository(Activity activity, String fileName) {
        super(activity);
        setContentView(R.layout.repository_downding_dialog);
        setCancelable(false);
        ((TextView) findViewById(R.id.fileName)).setText(fileName);
        progress = findViewById(R.id.progress);
        downLoadingText = findViewById(R.id.downLoadingText);
        View.OnClickListener cancel = v -> {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        };
        findViewById(R.id.cancel).setOnClickListener(cancel);
        findViewById(R.id.closeBtn).setOnClickListener(cancel);
        updateDownLoading(0);
    }

    public void setListener(FileDownLoadingListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the downloaded share, 0 to 1; anything else (as when the total size is unknown) counts
     * as 0.
     */
    public void updateDownLoading(float fraction) {
        if (Float.isNaN(fraction) || Float.isInfinite(fraction) || fraction < 0) {
            fraction = 0;
        }
        fraction = Math.min(1f, fraction);
        int percent = (int) (fraction * 100);
        downLoadingText.setText("正在下载 " + percent + "%");
        View bar = (View) progress.getParent();
        ViewGroup.LayoutParams params = progress.getLayoutParams();
        params.width = (int) (bar.getWidth() * fraction);
        progress.setLayoutParams(params);
    }

    public interface FileDownLoadingListener {
        void cancel();
    }
}
