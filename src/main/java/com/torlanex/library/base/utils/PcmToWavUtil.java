/*
 * Works on raw 16-bit PCM. One method halves the sample rate by dropping samples. The other puts a
 * 44-byte WAV header in front of the data, built from the format arguments through little-endian
 * byte writers.
 */
package com.torlanex.library.base.utils;

/**
 * PCM audio helpers for recorded speech: halving the sample rate and wrapping PCM in a WAV file.
 */
public class PcmToWavUtil {

    /**
     * 16-bit mono PCM at 16000 Hz to 8000 Hz: every second sample is kept.
     */
    public static byte[] zipPcmSampleRate(byte[] pcm) {
        if (pcm == null) {
            return new byte[0];
        }
        int samples = pcm.length / 2;
        // The output holds half the samples, rounded down: 10 bytes (5 samples) give 4 bytes,
        // copied from input bytes 0-1 and 4-5.
        byte[] out = new byte[(samples / 2) * 2];
        for (int i = 0, j = 0; j + 1 < out.length; i += 4, j += 2) {
            out[j] = pcm[i];
            out[j + 1] = pcm[i + 1];
        }
        return out;
    }

    /**
     * The PCM data with a 44-byte WAV (RIFF) header in front.
     */
    public static byte[] pcmToWav(byte[] pcm, int channels, int sampleRate, int bitsPerSample) {
        int dataLength = pcm == null ? 0 : pcm.length;
        // Example: 8000 Hz, 1 channel and 16 bits give 16000 bytes per second and a block align of
        // 2.
        int byteRate = sampleRate * channels * bitsPerSample / 8;
        byte[] wav = new byte[44 + dataLength];
        writeString(wav, 0, "RIFF");
        // The RIFF size counts all bytes after this field: the 36 remaining header bytes plus the
        // data.
        writeInt(wav, 4, 36 + dataLength);
        writeString(wav, 8, "WAVE");
        writeString(wav, 12, "fmt ");
        writeInt(wav, 16, 16);
        writeShort(wav, 20, 1);
        writeShort(wav, 22, channels);
        writeInt(wav, 24, sampleRate);
        writeInt(wav, 28, byteRate);
        writeShort(wav, 32, channels * bitsPerSample / 8);
        writeShort(wav, 34, bitsPerSample);
        writeString(wav, 36, "data");
        writeInt(wav, 40, dataLength);
        if (dataLength > 0) {
            System.arraycopy(pcm, 0, wav, 44, dataLength);
        }
        return wav;
    }

    private static void writeString(byte[] b, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[offset + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Writes little-endian, as WAV requires: 16000 (0x3E80) is written as 0x80, 0x3E, 0x00, 0x00.
     */
    private static void writeInt(byte[] b, int offset, int v) {
        b[offset] = (byte) (v & 0xff);
        b[offset + 1] = (byte) ((v >> 8) & 0xff);
        b[offset + 2] = (byte) ((v >> 16) & 0xff);
        b[offset + 3] = (byte) ((v >> 24) & 0xff);
    }

    private static void writeShort(byte[] b, int offset, int v) {
        b[offset] = (byte) (v & 0xff);
        b[offset + 1] = (byte) ((v >> 8) & 0xff);
    }
}
