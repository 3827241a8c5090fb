/*
 * A bottom popup that runs a MyRecognizer speech session while it shows, animating the volume and
 * writing recognized text into ed_content. show() starts the recognizer with params, whose outfile
 * points into the external cache. iRecogListener then updates the title, the animation, the text
 * and the elapsed seconds in voiceLen. The close button cancels; the finish button stops,
 * dismisses, and after one second reads the recorded PCM file, turns it into Base64 WAV and hands
 * it with the text to onInputListener on the main thread. Successive partial results replace each
 * other through lastResult; a change of corpus number starts a new sentence.
 */
package com.jz.common.components.speech;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jz.basic.log.LogProxy;
import com.jz.common.R;
import com.torlanex.library.base.dialog.PopupWindowExpand;
import com.jz.common.utils.PcmToWavUtil;
import com.jz.common.widget.baiduuasr.IRecogListener;
import com.jz.common.widget.baiduuasr.MyRecognizer;
import com.jz.common.widget.baiduuasr.OnInputListener;
import com.jz.common.widget.baiduuasr.RecogResult;
import com.jz.common.widget.baiduuasr.SDKAnimationView;
import com.jz.common.widget.baiduuasr.VoiceData;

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
    private final String TAG = "VoicePopupWindow";

    private final FragmentActivity context;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView ed_content;
    private View bg;
    private SDKAnimationView sdkAnimationView;
    private TextView tv_over;
    /**
     * Created in init() with iRecogListener. Started by show() and by the error restart, stopped
     * by stop() and onDismiss(), cancelled by cancel(), freed by release().
     */
    private MyRecognizer mannager;
    /**
     * Built once in init() and reused unchanged for every start, including the restart after an
     * error.
     */
    private Map<String, Object> params;
    private String errorTips;

    /**
     * -1 leaves the text view's filters alone (see setContentMax); the value also appears in the
     * default text of getErrorTips().
     */
    private int maxLength;

    /**
     * Fixed at construction; it picks the popup height, focusability, the backdrop view and
     * whether outside touches are consumed.
     */
    private final boolean canClickOutside;


    //上次返回的identify
    private String lastResult = "";
    //语音id
    private String lastNo = "";
    //当前音量
    private int currVolume = 0;
    //最大录音时长（秒），0 表示不限
    private int maxVoice;


    private OnInputListener onInputListener;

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


    /**
     * When non-zero, onAsrAudio stops the session once the elapsed seconds reach this value.
     */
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


    /**
     * Clears any text left from an earlier session when the content area is made visible.
     */
    public void showContentWidget() {
        bg.setVisibility(View.VISIBLE);
        ed_content.setVisibility(View.VISIBLE);
        ed_content.setText("");
    }

    public void showShadow() {
        bg.setVisibility(View.VISIBLE);
    }


    /**
     * Strips the last occurrence of the previous partial result and appends the new one, so
     * successive partials replace rather than stack. Example: text "hello wor", lastResult "wor",
     * content "world" gives "hello world".
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(ed_content.getText().toString())) {
            String text = ed_content.getText().toString();
            // An empty lastResult makes lastIndexOf return text.length(), so nothing is stripped
            // and content is simply appended. For example, "abc" with "" stays "abc". If
            // lastResult is not found, i is -1 and the text is kept whole.
            int i = text.lastIndexOf(lastResult);
            String replaceLastStr = i < 0 ? text : text.substring(0, i) + text.substring(i + lastResult.length());
            ed_content.setText(replaceLastStr + content);
        } else {
            ed_content.setText(content);
        }
    }

    public void setContentMax(int maxLength) {
        this.maxLength = maxLength;
        // Any value other than -1 replaces the view's filters with a single LengthFilter.
        if (maxLength != -1) {
            ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
    }


    /**
     * 取消录音识别并关闭弹窗
     */
    public void cancel() {
        // Unlike stop(), cancel() dismisses without calling onInputListener, so no audio or text
        // is delivered.
        mannager.cancel();
        dismiss();
    }


    /**
     * 停止录音识别，延时读取录音文件并回调给输入监听，然后关闭弹窗
     */
    public void stop() {
        mannager.stop();

        if (onInputListener != null) {
            // The file is read one second after stop(), on an io thread, so the result reflects
            // whatever the recognizer has written to outfile.pcm by then.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .map(new Function<Long, VoiceData>() {
                        @Override
                        public VoiceData apply(Long aLong) throws Exception {
                            VoiceData voiceData = null;
                            // Same path that init() put into params under "outfile", so this reads
                            // the recording of the session just stopped.
                            File file = new File(getCacheDir() + File.separator + "outfile.pcm");
                            if (file.exists()) {
                                Source source = null;
                                BufferedSource source2 = null;
                                try {
                                    source = Okio.source(file);
                                    source2 = Okio.buffer(source);
                                    byte[] bytes = source2.readByteArray();

                                    // voiceLen is advanced on every audio callback since show().
                                    LogProxy.instance().d(TAG, "voice 读取原始文件大小:" + bytes.length + ",,音频长度：" + voiceLen);

                                    // The raw bytes go through PcmToWavUtil before Base64
                                    // encoding; the encoded WAV, voiceLen as a string of seconds
                                    // and the current text form the VoiceData.
                                    byte[] zipPcmSampleRate = PcmToWavUtil.zipPcmSampleRate(bytes);

                                    byte[] wav = PcmToWavUtil.pcmToWav(zipPcmSampleRate, 1, 8000, 16);
                                    String imgData = Base64.encodeToString(wav, Base64.DEFAULT);
                                    voiceData = new VoiceData(imgData, voiceLen + "", ed_content.getText().toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                        if (source != null) {
                                            source.close();
                                        }
                                        if (source2 != null) {
                                            source2.close();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // If the file is missing or reading failed, an empty-audio VoiceData
                            // with length "0" is returned, so the listener is still called with
                            // the text.
                            return voiceData != null ? voiceData : new VoiceData("", "0", ed_content.getText().toString());
                        }
                    })
                    .onErrorReturnItem(new VoiceData("", "0", ed_content.getText().toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<VoiceData>() {
                        @Override
                        public void accept(final VoiceData voiceData) {
                            // Reads the view text again at delivery time, after the popup has
                            // already been dismissed; the view keeps its text until the next
                            // show().
                            onInputListener.onInputClose(ed_content.getText().toString(), voiceData);
                        }
                    });

        }


        // Dismissal happens at once, before the delayed read, and triggers onDismiss(), which
        // calls mannager.stop() a second time.
        dismiss();
    }

    /**
     * Whole seconds since startTime, recomputed on each audio callback.
     */
    private int voiceLen;
    /**
     * Ensures the automatic stop at maxVoice fires once per session; show() resets it only when a
     * limit is set.
     */
    private boolean stop;
    /**
     * Seconds since the epoch at show(), the base for voiceLen.
     */
    private long startTime;

    private void onLightVoice(int volume) {
        // 录音过程回调
        tv_title.setText("请使用普通话，识别更精准哦~");
    }

    /**
     * 录音返回的结果
     *
     * @param lastResult
     * @param results
     */
    private void returnResult(String lastResult, String results) {
        LogProxy.instance().d(TAG, "lastResult:" + lastResult);
        LogProxy.instance().d(TAG, "results:" + results);
        // The listener always receives each result, while the popup's own text is updated only
        // when the content area was made visible.
        if (onInputListener != null) {
            onInputListener.onInputFinal(lastResult, results);
        }
        if (ed_content.getVisibility() == View.VISIBLE) {
            onInputFinal(lastResult, results);
        }
    }


    public void onInputFinal(String lastResult, String results) {
        setContent(results);
    }


    public String getErrorTips() {
        // For example, with maxLength 20 and no custom tip this returns "最多可输入20个字".
        return TextUtils.isEmpty(errorTips) ? "最多可输入" + maxLength + "个字" : errorTips;
    }


    public VoicePopupWindow setTitle(String title) {
        tv_title.setText(title);
        return this;
    }


    public VoicePopupWindow setImageView(@DrawableRes int resId) {
        iv_close.setImageResource(resId);
        return this;
    }


    public VoicePopupWindow setBtnText(String text) {
        tv_over.setText(text);
        return this;
    }


    private void init() {
        // iRecogListener is a field initializer, so it has already been assigned when the
        // constructor calls init().
        mannager = new MyRecognizer(context, iRecogListener);
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_voice, null);
        // With outside clicks allowed the popup only wraps its content; otherwise it fills the
        // screen so the backdrop covers the activity.
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                isCanClickOutside() ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT));
        iv_close = view.findViewById(R.id.iv_close);
        View viewBg = view.findViewById(R.id.view_bg);
        tv_title = view.findViewById(R.id.tv_title);
        ed_content = view.findViewById(R.id.ed_content);
        bg = view.findViewById(R.id.bg);
        sdkAnimationView = view.findViewById(R.id.sdkAnimationView);
        tv_over = view.findViewById(R.id.tv_over);
        setContentView(view);
        tv_over.setOnClickListener(clickListener);
        iv_close.setOnClickListener(clickListener);
        ed_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        setAlpha(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(isCanClickOutside() ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.ScaffoldActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
        // Only the modal variant takes focus, and only it shows viewBg as a backdrop.
        setFocusable(!isCanClickOutside());
        setOutsideTouchable(false);
        if (!isCanClickOutside()) {
            viewBg.setVisibility(View.VISIBLE);
        } else {
            viewBg.setVisibility(View.GONE);
        }

        params = new HashMap<>();
        // These entries are handed to MyRecognizer.start() on every start; the outfile entry is
        // the path stop() later reads back.
        params.put("vad.endpoint-timeout", 0);
        params.put("accept-audio-data", true);
        params.put("accept-audio-volume", true);
        params.put("outfile", getCacheDir() + File.separator + "outfile.pcm");
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes outside touches only in the modal variant; everything
                // else gets normal handling.
                return !canClickOutside && event.getAction() == MotionEvent.ACTION_OUTSIDE;
            }
        });
    }


    public void release() {
        if (mannager != null) {
            mannager.release();
        }
    }

    /**
     * The recognizer and animation start before the activity check; if the activity is gone or
     * finishing, the recognizer is released and nothing is shown.
     */
    public void show() {
        // Clear the previous session's partial and text, so this session starts empty.
        lastResult = "";
        ed_content.setText("");
        LogProxy.instance().d(TAG, "---音频数据--start-" + new Gson().toJson(params));
        mannager.start(params);
        sdkAnimationView.startRecord();
        if (activity == null || activity.isFinishing()) {
            release();
            return;
        }
        if (maxVoice != 0) {
            // Re-arms the single automatic stop for this session.
            stop = false;
        }
        startTime = (System.currentTimeMillis() / 1000);
        // Anchors to the activity's decor view at bottom centre; show(View) below does the same
        // steps but anchors to the given view.
        View decorView = activity.getWindow().getDecorView();
        showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public void show(View view) {
        lastResult = "";
        ed_content.setText("");
        LogProxy.instance().d(TAG, "---音频数据--start-" + new Gson().toJson(params));
        mannager.start(params);
        sdkAnimationView.startRecord();
        if (activity == null || activity.isFinishing()) {
            release();
            return;
        }
        if (maxVoice != 0) {
            stop = false;
        }
        startTime = (System.currentTimeMillis() / 1000);
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void onDismiss() {
        // Runs for every dismissal path, including cancel(), stop() and dismissal by the system,
        // so recording and the animation always stop with the popup.
        super.onDismiss();
        mannager.stop();
        sdkAnimationView.stopRecord();
    }

    /**
     * True if any argument is null or empty; with no arguments it returns false.
     */
    private boolean isNull(String... params) {
        for (String param : params) {
            if (param == null || "".equals(param)) {
                return true;
            }
        }
        return false;
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Close maps to cancel(), which delivers nothing; the finish button maps to stop(),
            // which delivers audio and text.
            if (i == R.id.iv_close) {
                cancel();
            } else if (i == R.id.tv_over) {
                stop();
            }
        }
    };

    IRecogListener iRecogListener = new IRecogListener() {
        @Override
        public void onAsrReady() {
            sdkAnimationView.startRecord();
            tv_title.setText("请使用普通话，识别更精准哦~");
        }

        @Override
        public void onAsrBegin() {
            LogProxy.instance().d(TAG, "onAsrBegin-------");
            sdkAnimationView.startRecord();
            tv_title.setText("请使用普通话，识别更精准哦~");
        }

        @Override
        public void onAsrEnd() {
            LogProxy.instance().d(TAG, "onAsrEnd-------");
        }

        @Override
        public void onAsrPartialResult(String[] results, RecogResult recogResult) {
            LogProxy.instance().d(TAG, "onAsrPartialResult:-results-------" + Arrays.toString(results) + "----------------" + recogResult.toString());
            // Empty or null partials are ignored, so they never strip the text shown.
            if (results.length > 0 && !isNull(results[0])) {
                String str = results[0];
                String currentNo = recogResult.getOriginResult().getCorpus_no();
                // A new corpus number means a new sentence. Clearing lastResult stops setContent()
                // from removing text of the finished one. For example, lastNo "1" with lastResult
                // "hi", then a partial from corpus "2": nothing is stripped and the partial is
                // appended.
                if (lastNo != null && !lastNo.equals(currentNo)) {
                    lastResult = "";
                }
                returnResult(lastResult, str);
                lastNo = currentNo;
                // Remembered so the next partial of this sentence replaces it in the text.
                lastResult = str;
                onLightVoice(currVolume);
            }

        }

        @Override
        public void onAsrFinalResult(String[] results, RecogResult recogResult) {
            LogProxy.instance().d(TAG, "onAsrFinalResult:-results-------" + Arrays.toString(results) + "----------------" + recogResult.toString());
            onLightVoice(currVolume);
            if (results.length > 0 && !isNull(results[0])) {
                String currentNo = recogResult.getOriginResult().getCorpus_no();
                if (lastNo != null && !lastNo.equals(currentNo)) {
                    lastResult = "";
                }
                lastNo = currentNo;
                returnResult(lastResult, results[0]);
                // After a final result lastResult is cleared, so the next partial is appended
                // after the final text instead of replacing it.
                lastResult = "";
            } else {
                lastResult = "";
            }
        }

        @Override
        public void onAsrFinish(RecogResult recogResult) {
            LogProxy.instance().d(TAG, "onAsrFinish-------" + Arrays.toString(recogResult.getResultsRecognition()) + "----------------" + recogResult.toString());
            if (recogResult.getResultsRecognition() == null || recogResult.getResultsRecognition().length == 0) {
                tv_title.setText("请使用普通话，识别更精准哦~");
            }
        }

        @Override
        public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
            LogProxy.instance().d(TAG, "onAsrFinishError-------" + Arrays.toString(recogResult.getResultsRecognition()) + "----------------" + recogResult.toString());
            tv_title.setText("请使用普通话，识别更精准哦~");
            // On error the session is cancelled and restarted with the same params, so recording
            // carries on while the popup stays open.
            mannager.cancel();
            mannager.start(params);
        }

        @Override
        public void onAsrLongFinish() {
            LogProxy.instance().d(TAG, "onAsrLongFinish-------");
        }

        @Override
        public void onAsrVolume(int volumePercent, int volume) {
            // Stored for onLightVoice() and passed to the meter as a percentage.
            currVolume = volumePercent;
            sdkAnimationView.setCurrentDBLevelMeter(volumePercent);
        }

        @Override
        public void onAsrAudio(byte[] data, int offset, int length) {
            if (maxVoice != 0) {
                long time = (System.currentTimeMillis() / 1000);
                voiceLen = (int) (time - startTime);
                LogProxy.instance().d(TAG, "voice 已录音时长：" + voiceLen + "s");
                // The stop flag keeps later audio callbacks in that same second from calling
                // stop() again.
                if (voiceLen == maxVoice && !stop) {
                    stop = true;
                    stop();
                }
            } else {
                voiceLen = (int) (System.currentTimeMillis() / 1000 - startTime);
            }
            LogProxy.instance().d(TAG, "byte[]:" + data.length + ",offset:" + offset + ",length:" + length);
            LogProxy.instance().d(TAG, "-----音频数据----" + Arrays.toString(data));
        }

        @Override
        public void onAsrExit() {
            LogProxy.instance().d(TAG, "onAsrExit-------");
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

    private int lastIndexEnd;
    private int lastIndexStart;
    private boolean isFirstShowTip = true;


    private String getCacheDir() {
        // Shared by the outfile entry in params and by the read in stop(), so both use the same
        // location.
        return context.getExternalCacheDir().getAbsolutePath();
    }
}
