package com.jz.common.utils;

/**
 * PCM音频处理：降采样、加WAV文件头 (the base library's helpers under this package's name)
 */
public class PcmToWavUtil extends com.torlanex.library.base.utils.PcmToWavUtil {
}
