package com.dradabex.library_watermark_camera.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the watermark remark was edited; an empty remark means it was cleared.
 */
public class RemarkChangeEvent implements LiveEvent {
    public final String newRemark;

    public RemarkChangeEvent(String newRemark) {
        this.newRemark = newRemark;
    }
}
