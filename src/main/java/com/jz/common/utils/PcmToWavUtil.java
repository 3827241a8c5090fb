package com.jz.common.utils;

/**
 * PCM音频处理：降采样、加WAV文件头
 */
public class PcmToWavUtil {

    /**
     * 16位单声道PCM采样率减半（如16000Hz到8000Hz）：每两个采样保留一个
     */
    public static byte[] zipPcmSampleRate(byte[] pcm) {
        if (pcm == null) {
            return new byte[0];
        }
        int samples = pcm.length / 2;
        byte[] out = new byte[(samples / 2) * 2];
        for (int i = 0, j = 0; j + 1 < out.length; i += 4, j += 2) {
            out[j] = pcm[i];
            out[j + 1] = pcm[i + 1];
        }
        return out;
    }

    /**
     * 给PCM数据加上44字节的WAV文件头
     *
     * @param pcm           PCM数据（小端）
     * @param channels      声道数
     * @param sampleRate    采样率
     * @param bitsPerSample 采样位数
     */
    public static byte[] pcmToWav(byte[] pcm, int channels, int sampleRate, int bitsPerSample) {
        if (pcm == null) {
            pcm = new byte[0];
        }
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        int blockAlign = channels * bitsPerSample / 8;
        int dataLength = pcm.length;
        byte[] wav = new byte[44 + dataLength];
        writeString(wav, 0, "RIFF");
        writeInt(wav, 4, 36 + dataLength);
        writeString(wav, 8, "WAVE");
        writeString(wav, 12, "fmt ");
        writeInt(wav, 16, 16);
        writeShort(wav, 20, 1);
        writeShort(wav, 22, channels);
        writeInt(wav, 24, sampleRate);
        writeInt(wav, 28, byteRate);
        writeShort(wav, 32, blockAlign);
        writeShort(wav, 34, bitsPerSample);
        writeString(wav, 36, "data");
        writeInt(wav, 40, dataLength);
        System.arraycopy(pcm, 0, wav, 44, dataLength);
        return wav;
    }

    private static void writeString(byte[] target, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            target[offset + i] = (byte) value.charAt(i);
        }
    }

    private static void writeInt(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xFF);
        target[offset + 1] = (byte) ((value >> 8) & 0xFF);
        target[offset + 2] = (byte) ((value >> 16) & 0xFF);
        target[offset + 3] = (byte) ((value >> 24) & 0xFF);
    }

    private static void writeShort(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xFF);
        target[offset + 1] = (byte) ((value >> 8) & 0xFF);
    }
}
