/*
 * Makes a deep copy of an ArrayList by writing it to a byte array with Java serialization and
 * reading it back, so the new list and its elements share no references with the source. A null
 * source returns null. Every element must be serializable, or writing the list throws an
 * IOException.
 */
package com.dortario.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class CollectionsUTools {
    /**
     * 深度拷贝List
     *
     * @param src List数据源
     * @return List新列表对象
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T extends Serializable> ArrayList<T> deepCopyArrayList(ArrayList<T> src) throws IOException, ClassNotFoundException, java.lang.ClassCastException {
        if (src == null)
            return null;

        /** 将对象写到流里 */
        ByteArrayOutputStream outByteS = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(outByteS);
        oo.writeObject(src);

        /** 从流里读出来 */
        ByteArrayInputStream inByteS = new ByteArrayInputStream(outByteS.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(inByteS);
        return (ArrayList<T>) oi.readObject();
    }
}
