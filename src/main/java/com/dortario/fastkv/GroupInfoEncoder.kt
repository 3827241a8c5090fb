/*
 * Lets FastKV store GroupDiscussionInfo values by turning them into bytes with Java object
 * serialization and reading them back the same way.
 */
package com.dortario.fastkv

import com.dortario.common.GroupDiscussionInfo
import io.fastkv.FastKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class GroupInfoEncoder : FastKV.Encoder<GroupDiscussionInfo> {
    companion object {
        @JvmStatic
        fun instance(): GroupInfoEncoder {
            return GroupInfoEncoder()
        }
    }

    /**
     * writeObject fails with NotSerializableException unless GroupDiscussionInfo and its fields
     * are serializable.
     */
    override fun encode(obj: GroupDiscussionInfo): ByteArray {
        return ByteArrayOutputStream().use { baos ->
            ObjectOutputStream(baos).use { oos ->
                oos.writeObject(obj)
                return@encode baos.toByteArray()
            }
        }
    }

    /**
     * Reads only bytes[offset, offset + length); the cast throws ClassCastException if another
     * type was stored.
     */
    override fun decode(bytes: ByteArray, offset: Int, length: Int): GroupDiscussionInfo {
        return ByteArrayInputStream(bytes, offset, length).use { bais ->
            ObjectInputStream(bais).use { ois ->
                return@decode ois.readObject() as GroupDiscussionInfo
            }
        }
    }

    /**
     * FastKV identifies this encoder by the tag, so changing it can leave previously stored values
     * unreadable.
     */
    override fun tag(): String {
        return "GroupInfo"
    }
}
