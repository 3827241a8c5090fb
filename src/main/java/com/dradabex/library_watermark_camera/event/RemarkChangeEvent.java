package com.dradabex.library_watermark_camera.event;

/**
 * Posted when the watermark remark was edited; an empty remark means it was cleared.
 */
public class RemarkChangeEvent {
    public final String newRemark;

    public RemarkChangeEvent(String newRemark) {
        this.newRemark = newRemark;
    }
}
