/*
 * Shows a bottom popup that runs speech recognition through MyRecognizer, writes the recognized
 * text into a scrollable text view, and on finish hands the text plus the recorded audio to an
 * OnInputListener. The constructor calls init(), which binds the views and builds the recognizer
 * params, so every other method depends on it having run. show() starts the recognizer and notes
 * the start second; the IRecogListener callbacks then drive the title, the volume animation and
 * the text, using lastResult and lastNo so that a newer partial result replaces the older one of
 * the same utterance. stop() ends recognition and, one second later on an io thread, turns the
 * cached PCM recording into base64 WAV that is delivered on the main thread.
 */
package com.torlanex.library.base.baiduasr;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.VoiceData;
import com.torlanex.library.base.dialog.PopupWindowExpand;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.PcmToWavUtil;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.core.common.JKit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class VoicePopupWindow extends PopupWindowExpand {

    private MyRecognizer mannager;
    private Map<String, Object> params;

    /**
     * Latest partial text of the current utterance; setContent strips its last occurrence before
     * appending the newer text, and it is cleared on a final result or a new corpus number.
     */
    private String lastResult = "";
    /**
     * Corpus number of the utterance lastResult belongs to; when it changes, the old lastResult
     * must not be stripped from the text.
     */
    private String lastNo = "";

    private final FragmentActivity context;
    private ImageView iv_close;
    private SDKAnimationView sdkAnimationView;
    private View bg;
    private TextView ed_content;
    private TextView tv_title;
    private TextView tv_over;
    private int maxLength;
    private int currVolume = 0;// 当前音量
    private int lastIndexStart; //输入框最后一个字符游标开始位置
    private int lastIndexEnd;  //输入框最后一个字符游标结束位置
    /**
     * Fixed at construction; when false the popup fills the screen, takes focus, shows view_bg and
     * swallows outside touches.
     */
    private final boolean canClickOutside;
    private OnInputListener onInputListener;
    private String errorTips;
    /**
     * Wall clock in whole seconds, set in show(); onAsrAudio subtracts it to get voiceLen, which
     * is sent with the audio.
     */
    private long startTime;
    /**
     * 最多录音时长
     */
    private int maxVoice; //录音时长
    private int voiceLen; //录音时长
    private boolean stop; //是否已因达到最大时长而停止
    private boolean isFirstShowTip = true;

    public boolean isCanClickOutside() {
        return canClickOutside;
    }

    public void setErrorTips(String errorTips) {
        this.errorTips = errorTips;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public int getMaxVoice() {
        return maxVoice;
    }

    public void setMaxVoice(int maxVoice) {
        this.maxVoice = maxVoice;
    }

    public VoicePopupWindow(FragmentActivity context) {
        this(context, true);
    }

    public VoicePopupWindow(FragmentActivity context, boolean canClickOutside) {
        super(context);
        this.context = context;
        this.canClickOutside = canClickOutside;
        init();

    }

    public void showContentWidget() {
        bg.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bg, View.VISIBLE);
        ed_content.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ed_content, View.VISIBLE);
        ed_content.setText("");
    }

    /**
     * Replaces the previous partial with the new one, e.g. text "hello wor", lastResult "wor", s
     * "world": i is 6, s1 is "hello ", giving "hello world". With lastResult empty, lastIndexOf
     * returns the text length, so s is simply appended; if lastResult is not found, the whole text
     * is kept.
     */
    public void setContent(String s) {
        if (!TextUtils.isEmpty(ed_content.getText().toString())) {
            String text = ed_content.getText().toString();
            int i = text.lastIndexOf(lastResult);
            String s1 = i < 0 ? text : text.substring(0, i) + text.substring(i + lastResult.length());
            ed_content.setText(s1 + s);
        } else {
            ed_content.setText(s);
        }
    }

    /**
     * -1 means no limit; otherwise a LengthFilter caps the text view, and the same value feeds the
     * default message of getErrorTips.
     */
    public void setContentMax(int maxLength) {
        this.maxLength = maxLength;
        if (maxLength != -1) {
            ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
    }

    /**
     * Recognizer callbacks; they update the views directly.
     */
    IRecogListener iRecogListener = new IRecogListener() {
        @Override
        public void onAsrReady() {
            sdkAnimationView.startRecord();
            tv_title.setText("请使用普通话，识别更精准哦~");
        }

        @Override
        public void onAsrBegin() {
            LUtils.e("LCL", "onAsrBegin-------");
            sdkAnimationView.startRecord();
            tv_title.setText("识别中");
        }

        @Override
        public void onAsrEnd() {
            LUtils.e("LCL", "onAsrEnd-------");
        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            // 部分结果会被不断的刷新新的结果
            LUtils.e("LCL", "onAsrPartialResult:-results-------" + Arrays.toString(results) + "----------------" + recogResult.toString());
            if (results.length > 0 && !StrUtil.isNull(results[0])) {
                String s = results[0];
                String corpus_no = recogResult.getOriginResult().getCorpus_no();
                // A new corpus number means a new utterance, so clearing lastResult makes
                // setContent append instead of replacing.
                if (lastNo != null && !lastNo.equals(corpus_no)) {
                    lastResult = "";
                }
                // returnResult receives the old lastResult, before it is updated to s.
                returnResult(lastResult, s);
                lastNo = corpus_no;
                lastResult = s;
                // Runs after lastResult is set, so only the volume decides between the two titles.
                onLightVoice(currVolume);
            }

        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            LUtils.e("LCL", "onAsrFinalResult:-results-------" + Arrays.toString(results) + "----------------" + recogResult.toString());
            // Runs before lastResult is cleared below.
            onLightVoice(currVolume);
            if (results.length > 0 && !StrUtil.isNull(results[0])) {
                String corpus_no = recogResult.getOriginResult().getCorpus_no();
                if (lastNo != null && !lastNo.equals(corpus_no)) {
                    lastResult = "";
                }
                lastNo = corpus_no;
                returnResult(lastResult, results[0]);
                // Cleared so the next utterance's first partial is appended after this final text
                // instead of replacing it.
                lastResult = "";
            } else {
                lastResult = "";
            }

        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {
            LUtils.e("LCL", "onAsrFinish-------" + Arrays.toString(recogResult.getResultsRecognition()) + "----------------" + recogResult.toString());
            // No recognized words at all, so the user is prompted to speak.
            if (recogResult.getResultsRecognition() == null || recogResult.getResultsRecognition().length == 0) {
                tv_title.setText("好像还没有说话哦");
            }
        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
            LUtils.e("LCL", "onAsrFinishError-------" + Arrays.toString(recogResult.getResultsRecognition()) + "----------------" + recogResult.toString());
            tv_title.setText("没听清，请重说");
            // After an error the session is restarted with the same params, so listening continues
            // until the popup is closed or stopped.
            mannager.cancel();
            mannager.start(params);
        }

        @Override
        public void onAsrLongFinish() {
            LUtils.e("LCL", "onAsrLongFinish-------");
        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {
            // Kept for onLightVoice, which reads it on each partial and final result.
            currVolume = volumePercent;
            sdkAnimationView.setCurrentDBLevelMeter(volumePercent);
        }

        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {
            // A maxVoice of 0 means no limit. Example: startTime 100, now 160, maxVoice 60 gives
            // voiceLen 60 and stops; the stop flag keeps later callbacks in that same second from
            // calling stop() again.
            if (maxVoice != 0) {
                long l = System.currentTimeMillis() / 1000;
                voiceLen = (int) (l - startTime);
                LUtils.e("voice 已录音时长：" + voiceLen + "s");
                if (voiceLen == maxVoice && !stop) {
                    stop = true;
                    stop();
                }
            } else {
                voiceLen = (int) (System.currentTimeMillis() / 1000 - startTime);
            }
            LUtils.e("LCL", "byte[]:" + data.length + ",offset:" + offset + ",length:" + length);
            LUtils.e("-----音频数据----" + Arrays.toString(data));
        }

        @Override
        public void onAsrExit() {
            LUtils.e("LCL", "onAsrExit-------");
        }

        @Override
        public void onAsrOnlineNluResult(String nluResult) {
        }

        @Override

        public void onOfflineLoaded() {

        }

        @Override
        public void onOfflineUnLoaded() {
        }


    };

    /**
     * 点击事件监听
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        // Close discards the session with no listener callback; tv_over ends it and delivers the
        // result.
        public void onClick(View paramAnonymousView) {
            VdsAgent.onClick(this, paramAnonymousView);
            int id = paramAnonymousView.getId();
            if (id == R.id.iv_close) {
                cancel();
            } else if (id == R.id.tv_over) {
                stop();
            }
        }
    };

    /**
     * 取消
     */
    public void cancel() {
        // Dismissing also triggers onDismiss, which calls mannager.stop() after this cancel.
        mannager.cancel();
        this.dismiss();
    }

    /**
     * 停止识别并返回结果
     */
    public void stop() {
        // With no listener there is nothing to deliver, so the popup is only dismissed.
        mannager.stop();
        if (onInputListener != null) {
            // The read is delayed one second after mannager.stop() before the file is opened.
            Observable.timer(1000, TimeUnit.MILLISECONDS).map(new Function<Long, VoiceData>() {
                @Override
                public VoiceData apply(Long aLong) throws Exception {
                    // Must match the "outfile" path put into params in init().
                    File file = new File(JKit.getCacheDir() + File.separator + "outfile.pcm");

                    VoiceData voiceData = null;
                    if (file.exists()) {
                        Source fileSource = null;
                        BufferedSource buffer = null;

                        try {
                            fileSource = Okio.source(file);
                            buffer = Okio.buffer(fileSource);
                            byte[] bytes = buffer.readByteArray();

                            LUtils.e("voice 读取原始文件大小:" + bytes.length + ",,音频长度：" + voiceLen);
                            // The PCM bytes go through zipPcmSampleRate, then pcmToWav with the
                            // arguments 1, 8000 and 16; Base64.DEFAULT output contains line
                            // breaks.
                            byte[] data = PcmToWavUtil.zipPcmSampleRate(bytes);
                            data = PcmToWavUtil.pcmToWav(data, 1, 8000, 16);
                            String base64_string = Base64.encodeToString(data, Base64.DEFAULT);//最终数据

                            voiceData = new VoiceData(base64_string, voiceLen + "", ed_content.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fileSource != null) {
                                    fileSource.close();
                                }
                                if (buffer != null) {
                                    buffer.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    // A missing file or failed conversion still yields a result: empty audio,
                    // length "0" and the current text.
                    if (voiceData == null) {
                        voiceData = new VoiceData("", "0", ed_content.getText().toString());
                    }
                    return voiceData;
                }
            }).onErrorReturnItem(new VoiceData("", "0", ed_content.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<VoiceData>() {
                        @Override
                        public void accept(VoiceData voiceData) {
                            // The text is read at delivery time on the main thread, after the
                            // popup has already been dismissed.
                            onInputListener.onInputClose(ed_content.getText().toString(), voiceData);
                        }
                    });
        }
        // Dismisses at once; the listener is called later, when the timer fires.
        this.dismiss();
    }

    /**
     * Example: with lastResult non-empty, volume 20 gives the speak-louder title, while 5 or 35
     * gives the plain one; with lastResult empty the plain title always shows.
     */
    private void onLightVoice(int currVolume) {
        if (StrUtil.isNull(lastResult) || (currVolume <= 10 || currVolume >= 30)) {
            tv_title.setText("识别中");
        } else {
            tv_title.setText("轻声识别中，请大声一些");
        }
    }

    /**
     * 结果返回(部分结果) 返回的是文字增量，需要自己将返回的文字与之前的本地缓存结果，进行拼接
     *
     * @param lastResult
     * @param results
     */
    private void returnResult(String lastResult, String results) {
        // The listener gets the raw pair; the text view is only updated while visible, which
        // showContentWidget makes it.
        LUtils.e("lcl", "lastResult:" + lastResult);
        LUtils.e("lcl", "results:" + results);
        if (onInputListener != null) {
            onInputListener.onInputFinal(lastResult, results);
        }
        if (ed_content.getVisibility() == View.VISIBLE) {
            onInputFinal(lastResult, results);
        }
    }

    /**
     * @param lastResult 上一次的结果
     * @param results    本次结果（未拼串）
     */
    public void onInputFinal(String lastResult, String results) {
        // The lastResult argument is not used here; setContent reads the field instead.
        setContent(results);
    }

    /**
     * Custom tips win; otherwise the message is built from maxLength, e.g. 50 gives "最多可输入50个字".
     */
    public String getErrorTips() {
        if (TextUtils.isEmpty(errorTips)) {
            return "最多可输入" + maxLength + "个字";
        } else {
            return errorTips;
        }
    }

    /**
     * 设置标题内容
     *
     * @param text
     */
    public VoicePopupWindow setTitle(String text) {
        ((TextView) this.tv_title).setText(text);
        return this;
    }

    public VoicePopupWindow setImageView(int resId) {
        ((ImageView) this.iv_close).setImageResource(resId);
        return this;
    }

    public VoicePopupWindow setBtnText(String text) {
        ((TextView) this.tv_over).setText(text);
        return this;
    }

    private void init() {
        mannager = new MyRecognizer(context, iRecogListener);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_voice, null);
        // Height follows canClickOutside: wrap content when outside clicks are allowed, full
        // screen when not.
        inflate.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, isCanClickOutside() ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT));
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        View view_bg = inflate.findViewById(R.id.view_bg);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        ed_content = (TextView) inflate.findViewById(R.id.ed_content);
        bg = inflate.findViewById(R.id.bg);
        sdkAnimationView = inflate.findViewById(R.id.sdkAnimationView);
        tv_over = (TextView) inflate.findViewById(R.id.tv_over);
        this.setContentView(inflate);
        tv_over.setOnClickListener(clickListener);
        iv_close.setOnClickListener(clickListener);
        // textview可滑动
        ed_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        setAlpha(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(!isCanClickOutside() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // A transparent background drawable.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Routes every dismiss to onDismiss below.
        this.setOnDismissListener(this);
        // Focus is taken only in the modal, full-screen mode.
        setFocusable(!isCanClickOutside());

        setOutsideTouchable(false);

        if (!isCanClickOutside()) {
            view_bg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_bg, View.VISIBLE);
        } else {
            view_bg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view_bg, View.GONE);
        }

        // These keys are passed unchanged to mannager.start in show() and in the error restart.
        params = new HashMap<>();
        params.put("vad.endpoint-timeout", 0);
        // SDK返回音频数据
        params.put("accept-audio-data", true);
        // SDK返回音量数据
        params.put("accept-audio-volume", true);

        // 录音文件保存到缓存目录
        params.put("outfile", JKit.getCacheDir() + File.separator + "outfile.pcm");
        // In modal mode outside touches are consumed so they do nothing; otherwise they pass
        // through.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!canClickOutside && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
    }

    public void release() {
        if (mannager != null) {
            mannager.release();
        }
    }

    public void show() {
        // lastResult is reset and the text is cleared so a new session starts empty.
        lastResult = "";
        ed_content.setText("");
        // Debug builds only: AutoCheck runs on the same params and its message with what 100 is
        // logged.
        if (LUtils.isDebug) {
            new AutoCheck(context.getApplicationContext(), new Handler() {
                public void handleMessage(Message msg) {
                    if (msg.what == 100) {
                        AutoCheck autoCheck = (AutoCheck) msg.obj;
                        synchronized (autoCheck) {
                            String message = autoCheck.obtainErrorMessage();
                            LUtils.e("AutoCheckMessage", message);
                        }
                    }
                }
            }, false).checkAsr(params);

        }
        LUtils.e("---音频数据--start-", params);
        // The recognizer starts before the activity check; if the activity is gone or finishing,
        // release() is called instead of showing.
        mannager.start(params);
        sdkAnimationView.startRecord();
        if (activity != null && !activity.isFinishing()) {
            // stop is reset only when a limit is set, letting onAsrAudio stop the new session.
            if (maxVoice != 0) { //录音时长
                stop = false;
            }
            // Taken just before showing, so voiceLen counts from when the popup appears.
            startTime = System.currentTimeMillis() / 1000;
            View parent = activity.getWindow().getDecorView();
            showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            release();
        }
    }

    /**
     * Runs for every dismiss, including cancel() and stop(), so the recognizer is stopped and the
     * animation halted each time.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        mannager.stop();
        sdkAnimationView.stopRecord();
    }

}
