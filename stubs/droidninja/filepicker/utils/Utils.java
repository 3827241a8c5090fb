// Stand-in for droidninja FilePicker 2.0.x utils (not served here): only the members this app calls.
package droidninja.filepicker.utils;

public final class Utils {
    private Utils() {
    }

    /** Whether the path ends (ignoring case) with one of the extensions. */
    public static boolean contains(String[] types, String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        for (String type : types) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
