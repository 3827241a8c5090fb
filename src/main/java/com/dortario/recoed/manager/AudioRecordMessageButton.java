package com.dortario.recoed.manager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Press-and-hold record button of the chat input bar: the recorder of {@link AudioRecordImage}
 * (long press prepares it, lifting the finger finishes, cancels or rejects the take) under the
 * name the chat bar's layouts give it.
 */
public class AudioRecordMessageButton extends AudioRecordImage {

    public AudioRecordMessageButton(Context context) {
        super(context);
    }

    public AudioRecordMessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
