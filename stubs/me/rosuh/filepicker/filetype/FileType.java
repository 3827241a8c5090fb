// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker.filetype;

/** A kind of file the picker recognises by name, with its icon. */
public interface FileType {
    String getFileType();

    int getFileIconResId();

    boolean verify(String fileName);
}
