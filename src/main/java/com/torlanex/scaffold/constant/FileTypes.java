/*
 * Defines suffix groups for common file kinds and resolves a file name to an icon resource. Each
 * FileTypeBean constant lists its suffixes in both lower and upper case. getFileIcon takes the
 * text after the last dot and checks the groups in a fixed order. mergeType builds a new group
 * from existing ones. ALL is a separate lowercase-only list that the methods here do not read.
 */
package com.torlanex.scaffold.constant;

import com.torlanex.scaffold.R;

/**
 * @description 文件类型
 */
public class FileTypes {

    /**
     * 所有文件后缀（小写）
     */
    public static final String[] ALL = {
            // 文档
            "doc", "dot", "wps", "wpt", "docx", "dotx", "docm", "dotm",
            "xls", "xlt", "et", "ett", "xlsx", "xltx", "csv", "xlsb", "xlsm", "xltm", "ets",
            "pptx", "ppt", "pot", "potx", "pps", "ppsx", "dps", "dpt", "pptm", "potm", "ppsm",
            "txt", "pdf",
            // 压缩包
            "zip", "rar", "7z", "tar", "gz", "bz2", "xz", "z", "iso",
            // 音频
            "mp3", "wav", "wma", "ogg", "ape", "aac", "flac", "m4a", "m4r", "amr",
            // 视频
            "mp4", "avi", "mov", "rmvb", "rm", "flv", "3gp", "rm", "rmvb",
            // CAD
            "dwg", "dxf", "dwt", "dws", "dgn", "stl", "ifc", "ifcz", "ifcxml", "ifczip", "igs", "iges"
    };

    public static final FileTypeBean DOC = new FileTypeBean(R.drawable.scaffold_ic_file_doc, "DOC", new String[]{
            "doc", "dot", "wps", "wpt", "docx", "dotx", "docm", "dotm",      // 小写
            "DOC", "DOT", "WPS", "WPT", "DOCX", "DOTX", "DOCM", "DOTM"       // 大写
    });
    public static final FileTypeBean XLS = new FileTypeBean(R.drawable.scaffold_ic_file_xls, "EXCEL", new String[]{
            "xls", "xlt", "et", "ett", "xlsx", "xltx", "csv", "xlsb", "xlsm", "xltm", "ets",  // 小写
            "XLS", "XLT", "ET", "ETT", "XLSX", "XLTX", "CSV", "XLSB", "XLSM", "XLTM", "ETS"  // 大写
    });
    public static final FileTypeBean PPT = new FileTypeBean(R.drawable.scaffold_ic_file_ppt, "PPT", new String[]{
            "pptx", "ppt", "pot", "potx", "pps", "ppsx", "dps", "dpt", "pptm", "potm", "ppsm",  // 小写
            "PPTX", "PPT", "POT", "POTX", "PPS", "PPSX", "DPS", "DPT", "PPTM", "POTM", "PPSM"    // 大写
    });
    public static final FileTypeBean TXT = new FileTypeBean(R.drawable.scaffold_ic_file_txt, "TXT", new String[]{
            "txt", "TXT"                                                           // 大小写
    });
    public static final FileTypeBean PDF = new FileTypeBean(R.drawable.scaffold_ic_file_pdf, "PDF", new String[]{
            "pdf", "PDF"                                                          // 大小写
    });


    public static final FileTypeBean ZIP = new FileTypeBean(R.drawable.scaffold_ic_file_zip, "压缩包", new String[]{
            "zip", "rar", "7z", "tar", "gz", "bz2", "xz", "z", "iso",             // 小写
            "ZIP", "RAR", "7Z", "TAR", "GZ", "BZ2", "XZ", "Z", "ISO"             // 大写
    });

    public static final FileTypeBean AUDIO = new FileTypeBean(R.drawable.scaffold_ic_file_audio, "AUDIO", new String[]{
            "mp3", "wav", "wma", "ogg", "ape", "aac", "flac", "m4a", "m4r", "amr",  // 小写
            "MP3", "WAV", "WMA", "OGG", "APE", "AAC", "FLAC", "M4A", "M4R", "AMR"    // 大写
    });

    public static final FileTypeBean VIDEO = new FileTypeBean(R.drawable.scaffold_ic_file_video, "VIDEO", new String[]{
            "mp4", "avi", "mov", "rmvb", "rm", "flv", "3gp", "rm", "rmvb",       // 小写
            "MP4", "AVI", "MOV", "RMVB", "RM", "FLV", "3GP", "RM", "RMVB"       // 大写
    });

    /**
     * CAD uses the same drawable that unmatched names get, so getFileIcon returns
     * scaffold_ic_file_unknown for these suffixes as well.
     */
    public static final FileTypeBean CAD = new FileTypeBean(R.drawable.scaffold_ic_file_unknown, "CAD", new String[]{
            "dwg", "dxf", "dwt", "dws", "dgn", "stl", "ifc", "ifcz", "ifcxml", "ifczip", "igs", "iges",  // 小写
            "DWG", "DXF", "DWT", "DWS", "DGN", "STL", "IFC", "IFCZ", "IFCXML", "IFCZIP", "IGS", "IGES"   // 大写
    });


    /**
     * Concatenates the suffix arrays in the order given and keeps duplicates. An empty beans array
     * yields a group with no suffixes. For example, merging TXT and PDF gives txt, TXT, pdf, PDF
     * under the new name and icon.
     */
    public static FileTypeBean mergeType(String name, int icon, FileTypeBean[] beans) {
        int count = 0;
        // The first pass sizes the result exactly, so the copies below fill it with no gaps; i
        // tracks where the next bean's suffixes start.
        for (FileTypeBean bean : beans) count += bean.suffix.length;
        String[] arr = new String[count];
        int i = 0;
        for (FileTypeBean bean : beans) {
            System.arraycopy(bean.suffix, 0, arr, i, bean.suffix.length);
            i += bean.suffix.length;
        }
        return new FileTypeBean(icon, name, arr);
    }

    /**
     * Returns the unknown icon for null, for names without a dot, and for names that end in a dot.
     */
    public static int getFileIcon(String name) {
        if (name == null) return R.drawable.scaffold_ic_file_unknown;
        if (!name.contains(".")) return R.drawable.scaffold_ic_file_unknown;
        // Only the last dot counts. For example, archive.tar.gz yields gz and so the ZIP icon, and
        // .txt yields txt and the TXT icon.
        String suffix = name.substring(name.lastIndexOf(".") + 1);
        if (suffix.isEmpty()) return R.drawable.scaffold_ic_file_unknown;

        // The first group that contains the suffix wins. equalsIgnoreCase lets mixed case such as
        // Pdf match too, so the uppercase entries change nothing here.
        for (FileTypeBean item : new FileTypeBean[]{DOC, XLS, PPT, TXT, PDF, ZIP, AUDIO, VIDEO, CAD}) {
            for (String s : item.suffix) {
                if (s.equalsIgnoreCase(suffix)) return item.icon;
            }
        }

        return R.drawable.scaffold_ic_file_unknown;
    }
}
