/*
 * Streams an OkHttp response body into a file in 8 KB chunks and reports the percentage done after
 * each chunk. writeResponseToDisk takes the content length and byte stream from the body and
 * passes them to writeFileFromIS. That method creates the file and its parent directories if
 * needed and then overwrites the file.
 */
package com.dortario.util;

import com.torlanex.library.base.utils.LUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadUtils {

    private static int sBufferSize = 8192;

    /**
     * Returns the same File on success. A creation or write failure is thrown as a plain Exception
     * with a short message.
     */
    public static File writeResponseToDisk(File file, ResponseBody body, DownloadListener downloadListener) throws Exception {
        long contentLength = body.contentLength();
        return writeFileFromIS(file, body.byteStream(), contentLength, downloadListener);
    }

    private static File writeFileFromIS(final File file, final InputStream is, final long totalLength, DownloadListener downloadListener)
            throws Exception {

        LUtils.e("file path = " + file.getPath());

        OutputStream os = null;
        long currentLength = 0;

        // An existing file is not deleted here; FileOutputStream truncates it when it is opened.
        if (!file.exists()) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception("文件创建失败");
            }
        }

        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte data[] = new byte[sBufferSize];
            int len;
            while ((len = is.read(data, 0, sBufferSize)) != -1) {
                os.write(data, 0, len);
                currentLength += len;
                // For example, a total of 20,000 bytes after the first 8,192-byte chunk gives 100
                // * 8192 / 20000 = 40 in long arithmetic, so onProgress(40, 20000) is called.
                downloadListener.onProgress((int) (100 * currentLength / totalLength), (int) totalLength);
            }

            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // The cause is replaced by a generic message, and the finally block still closes both
            // streams.
            throw new Exception("文件保存失败");
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (os != null) os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public interface DownloadListener {
        void onProgress(int progress, int total);
    }
}
