/*
 * Shows a non-cancelable dialog that plays a GIF progress animation and closes itself when
 * playback completes. If it was built without custom text, it then opens DiaLogRedProgressSuccesss
 * and hands on the same completion listener, so the caller hears back only after the user confirms
 * there.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.dortario.widget.GifView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

public class DiaLogRedProgress extends Dialog {
	/**
	 * Not used by this dialog itself; it is only passed on to the success dialog opened after the
	 * animation.
	 */
	private DiaLogRedProgressSuccesss.OnLoadCompleteListener listener;

	public DiaLogRedProgress(Activity context,
							 DiaLogRedProgressSuccesss.OnLoadCompleteListener listener) {
		super(context,com.torlanex.workerimpl.R.style.network_dialog_style);
		this.listener=listener;
		// The constructor always passes null content, so on this path the success dialog always
		// follows the animation.
		createLayout(context,null);
		commendAttribute(false);
	}

	public void createLayout(final Activity context, final String content) {
		setContentView(R.layout.red_progress);
		if (!TextUtils.isEmpty(content)) {
			((TextView) findViewById(com.jz.common.R.id.tv_content)).setText(content);
		}
		GifView gf3 = (GifView) this.findViewById(R.id.gif_image);
		gf3.setPlayCompleteListener(new GifView.PlayGifCompleteListener() {

			@Override
			public void playComplete() {
				dismiss();
				// The success dialog follows only when no custom text was given
				if(TextUtils.isEmpty(content)){
					DiaLogRedProgressSuccesss successs=new DiaLogRedProgressSuccesss(context, listener);
					successs.show();
					VdsAgent.showDialog((Dialog) successs);
				}
			}
		});
		// The movie is set only after the completion listener is registered, so the listener is in
		// place before playback can start.
		gf3.setMovieResource(R.raw.blue_progreedialog);
	}

	public void commendAttribute(boolean canceled) {
		this.setCanceledOnTouchOutside(canceled);
		this.setCancelable(canceled);
	}
}
