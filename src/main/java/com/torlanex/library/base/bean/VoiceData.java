/*
 * Holds one voice clip as three strings: the file stream, its time and a value. The only
 * constructor sets all three together, and setters can change them later. toString prints each
 * field in quotes and shows null for any that is unset.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

public class VoiceData implements Serializable {
    private String fileStream;
    private String fileTime;
    private String value;

    public String getFileStream() {
        return fileStream;
    }

    public void setFileStream(String fileStream) {
        this.fileStream = fileStream;
    }

    public String getFileTime() {
        return fileTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }


    /**
     * There is no no-argument constructor, so every instance must be given all three values,
     * though null is accepted for any of them.
     */
    public VoiceData(String fileStream, String fileTime, String value) {
        this.fileStream = fileStream;
        this.fileTime = fileTime;
        this.value = value;
    }

    @Override
    public String toString() {
        return "VoiceData{" +
                "fileStream='" + fileStream + '\'' +
                ", fileTime='" + fileTime + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
