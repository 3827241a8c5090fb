// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker.bean;

import me.rosuh.filepicker.filetype.FileType;

/** One entry of the picker's list: a file or folder. */
public class FileItemBeanImpl {
    private final String fileName;
    private final String filePath;
    private final boolean isDir;
    private final boolean isHide;
    private FileType fileType;
    private boolean isChecked;

    public FileItemBeanImpl(String fileName, String filePath, boolean isDir, boolean isHide) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isDir = isDir;
        this.isHide = isHide;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isDir() {
        return isDir;
    }

    public boolean isHide() {
        return isHide;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
