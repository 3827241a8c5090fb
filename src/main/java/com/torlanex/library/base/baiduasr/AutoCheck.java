package com.torlanex.library.base.baiduasr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.speech.SpeechRecognizer;

import java.util.Map;

/**
 * Debug check of the speech recognition set-up: record-audio permission and a recognition
 * service. checkAsr sends message 100 with this object to the handler; obtainErrorMessage then
 * lists what is missing.
 */
public class AutoCheck {

    private final Context context;
    private final Handler handler;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            errors.setLength(0);
            if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                errors.append("缺少录音权限 RECORD_AUDIO\n");
            }
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                errors.append("设备没有语音识别服务\n");
            }
        }
        Message message = handler.obtainMessage(100, this);
        handler.sendMessage(message);
    }

    public synchronized String obtainErrorMessage() {
        return errors.length() == 0 ? "检查通过" : errors.toString();
    }
}
