/*
 * Makes a deep copy of a list by writing it with Java serialization into a byte array and reading
 * a new object graph back, so the list and every element must be Serializable.
 */
package com.dortario.util;

import com.dortario.common.home.FunctionModelGroup;
import com.torlanex.library.base.utils.LUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ListUtils {
	/**
	 * 深度克隆list
	 * @param src
	 * @return
	 */
	public static ArrayList<FunctionModelGroup> deepCopyList(List src) {
		ObjectOutputStream out = null;
		ByteArrayInputStream byteIn = null;
		ObjectInputStream in = null;
		ArrayList<FunctionModelGroup> dest = null;
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		try {
			out = new ObjectOutputStream(byteOut);
			out.writeObject(src);
		} catch (IOException e) {
			e.printStackTrace();
		}
		byteIn = new ByteArrayInputStream(byteOut.toByteArray());
		try {
			in = new ObjectInputStream(byteIn);
			// The copy is cast to ArrayList, so src has to deserialize as an ArrayList.
			dest = (ArrayList<FunctionModelGroup>) in.readObject();
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure returns null, and a ClassNotFoundException leaves dest null, so
			// callers get null in both cases; the finally block still closes and logs each stream.
			return null;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
					LUtils.i("关闭流in:");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			try {
				byteIn.close();
				LUtils.i("关闭流byteIn:");
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				byteOut.close();
				LUtils.i("关闭流byteOut:");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			if (out != null) {
				try {
					out.close();
					LUtils.i("关闭流out:");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return dest;
	}

}
