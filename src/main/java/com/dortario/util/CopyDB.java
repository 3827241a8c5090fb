/*
 * Copies a prebuilt database from the app's assets into the database directory, and can delete a
 * database from the app's databases folder. initDB creates the directory if it is missing and
 * copies only when the target file does not exist yet. The copy is streamed in 1 KB chunks, and on
 * an IOException the partly written file is deleted.
 */
package com.dortario.util;

import android.content.Context;

import com.jz.basic.tools.file.FileDirUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyDB {

	public void initDB(Context context, String dbName) {
		try {
			//通过assets获取数据
			String path = FileDirUtils.getDatabaseFilesDir();
			File databaseFilesDir = new File(path);
			File databaseFile = new File(databaseFilesDir, dbName);
			// 判断数据库文件夹是否存在，不存在则创建

			if (!databaseFilesDir.exists()) {
				databaseFilesDir.mkdirs();
			}
			// The copy happens only when the file is absent, so an existing database file is left
			// as it is on later calls.
			if (!databaseFile.exists()) {
				copyDatabaseByAssets(databaseFile, context, dbName);
			}
		} catch (Exception e) {
			BuglyUtils.postCachedException(e);
		}
	}

	//Copies the database from assets to its own paths: 复制assets里面的数据库到自己的路径上
	private void copyDatabaseByAssets(File file, Context context, String databaseName) {
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			// mkdirs is called on the target path itself; the delete just below then removes that
			// directory, or an old file, before the empty file is created.
			file.mkdirs();
			if (file.exists()) {
				file.delete();
			}

			file.createNewFile();

			myInput = context.getAssets().open(databaseName);
			myOutput = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the stream; the loop also stops on a zero-length read.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			// Close the streams: 关闭流
			myOutput.close();
			myInput.close();
		} catch (IOException e) {
			e.printStackTrace();
			closeQuietly(myOutput);
			// The partial file is removed so that the next initDB finds it missing and copies
			// again.
			file.delete();
		} finally {
			// The streams are closed again here; closeQuietly ignores null and ignores a stream
			// that is already closed.
			closeQuietly(myOutput);
			closeQuietly(myInput);
		}
	}

	static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

	/**
	 * 清除数据库
	 *
	 * @param context
	 */
	public void deleteDataBase(Context context, String databaseName) {
		try {
			// The path is built from the package name under /data/data.
			File file = new File("/data/data/" + context.getPackageName() + "/databases");
			File databasesFile = new File(file, databaseName);

			if (databasesFile.exists()) {
				databasesFile.delete();
			}
		} catch (Exception e) {
		}
	}
}
