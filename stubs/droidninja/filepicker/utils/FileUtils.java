// Stand-in for droidninja FilePicker 2.0.x utils (not served here): only the members this app calls.
package droidninja.filepicker.utils;

/** Tells document kinds apart by the file's extension. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isExcelFile(String path) {
        return Utils.contains(new String[]{"xls", "xlsx"}, path);
    }

    public static boolean isDocFile(String path) {
        return Utils.contains(new String[]{"doc", "docx", "dot", "dotx"}, path);
    }

    public static boolean isPPTFile(String path) {
        return Utils.contains(new String[]{"ppt", "pptx"}, path);
    }

    public static boolean isPDFFile(String path) {
        return Utils.contains(new String[]{"pdf"}, path);
    }

    public static boolean isTxtFile(String path) {
        return Utils.contains(new String[]{"txt"}, path);
    }
}
