package com.dortario.mvvm.projectset.beans;

import com.dortario.common.Share;
import java.io.Serializable;

/**
 * What to share for an introduction video.
 */
public class VideoShareBean implements Serializable {
    private Share share;

    public Share getShare() {
        return share;
    }
}
