/*
 * Stores key/value pairs in Android SharedPreferences files picked by store name, using a fixed
 * default file when the name is null or empty. init must run first to capture the application
 * context, because every operation goes through createSharedPreferences, which throws until it has
 * one. Long, String, Integer, Boolean and Float values use the matching native preference type;
 * any other value is Java-serialized, turned into an ISO-8859-1 string and URL-encoded before
 * storage, and decoded the same way on read. Asynchronous writes go through
 * SharedPreferencesCompat, while the Sync variants call commit and return its result.
 */
package com.jz.basic.datastore.defaultimpl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jz.basic.datastore.DataStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class SpImpl implements DataStore {
  private final static String TAG = "SpImpl";
  private final static String DEFAULT_STORE_NAME = "sp_default_jgj";
  /**
   * Application context captured by init; null until init runs, which makes every store call
   * throw.
   */
  private Context mContext;

  @Override
  public void init(Application context) {
    this.mContext = context.getApplicationContext();
  }

  @Override
  public <T> boolean putValueSync(String key, T value, String storeName) {
    SharedPreferences.Editor editor = createSharedPreferences(storeName).edit();
    if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else {
      // A value that cannot be serialized, such as one that does not implement Serializable,
      // yields null here, and the method returns false without writing anything.
      String serialized = serialize(value);
      if (serialized == null) {
        return false;
      }
      editor.putString(key, serialized);
    }
    return editor.commit();
  }

  @Override
  public <T> boolean putValueSync(String key, T value) {
    // The empty name makes createSharedPreferences fall back to DEFAULT_STORE_NAME.
    return putValueSync(key, value, "");
  }

  @Override
  public <T> void putValue(String key, T value, String storeName) {
    SharedPreferences.Editor editor = createSharedPreferences(storeName).edit();
    if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else {
      editor.putString(key, serialize(value));
    }

    SharedPreferencesCompat.apply(editor);
  }

  @Override
  public <T> void putValue(String key, T value) {
    putValue(key, value, "");
  }

  /**
   * The type of defValue, not the stored data, picks the getter, so reads must use a default of
   * the type that was written; Android's getters throw ClassCastException when the stored value
   * has a different type.
   */
  @Override
  public <T> T getValue(String key, T defValue, String storeName) {
    SharedPreferences preferences = createSharedPreferences(storeName);
    if (defValue instanceof Long) {
      return (T) Long.valueOf(preferences.getLong(key, (Long) defValue));
    } else if (defValue instanceof String) {
      return (T) preferences.getString(key, (String) defValue);
    } else if (defValue instanceof Integer) {
      return (T) Integer.valueOf(preferences.getInt(key, (Integer) defValue));
    } else if (defValue instanceof Boolean) {
      return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defValue));
    } else if (defValue instanceof Float) {
      return (T) Float.valueOf(preferences.getFloat(key, (Float) defValue));
    } else {
      // The default is serialized so that a missing key deserializes to an equal copy of defValue,
      // not the same instance; a stored object of another class surfaces as a ClassCastException
      // at the caller's assignment.
      return deSerialization(preferences.getString(key, serialize(defValue)));
    }
  }

  @Override
  public <T> T getValue(String key, T defValue) {
    return getValue(key, defValue, "");
  }

  @Override
  public void remove(String key, String storeName) {
    SharedPreferences.Editor editor = createSharedPreferences(storeName).edit();
    editor.remove(key);
    SharedPreferencesCompat.apply(editor);
  }

  @Override
  public void clear(String storeName) {
    SharedPreferences.Editor editor = createSharedPreferences(storeName).edit();
    editor.clear();
    SharedPreferencesCompat.apply(editor);
  }

  @Override
  public boolean clearSync(String storeName) {
    SharedPreferences.Editor editor = createSharedPreferences(storeName).edit();
    editor.clear();
    return editor.commit();
  }

  /**
   * Every store operation gets its file here; MODE_PRIVATE keeps the file readable only by this
   * app.
   */
  private SharedPreferences createSharedPreferences(String storeName) {
    if (mContext == null) {
      throw new NullPointerException("mContext is null");
    }
    if (TextUtils.isEmpty(storeName)) {
      storeName = DEFAULT_STORE_NAME;
    }
    return mContext.getSharedPreferences(storeName, Context.MODE_PRIVATE);
  }


  private static class SharedPreferencesCompat {
    /**
     * Looked up once when the nested class loads, so later apply calls skip the reflective search.
     */
    private static final Method sApplyMethod = findApplyMethod();

    private static Method findApplyMethod() {
      try {
        Class cl = SharedPreferences.Editor.class;
        return cl.getMethod("apply");
      } catch (NoSuchMethodException unused) {
        // fall through
      }
      return null;
    }

    /**
     * Editor.apply updates memory at once and writes to disk in the background; if the method is
     * absent or invoking it fails, the synchronous commit runs instead.
     */
    public static void apply(SharedPreferences.Editor editor) {
      try {
        if (sApplyMethod != null) {
          sApplyMethod.invoke(editor);
          return;
        }
      } catch (IllegalArgumentException unused) {
        // fall through
      } catch (IllegalAccessException unused) {
        // fall through
      } catch (InvocationTargetException unused) {
        // fall through
      }
      editor.commit();
    }
  }

  /**
   * Returns the URL-encoded text of the object's serialized bytes, or null on an IOException such
   * as NotSerializableException.
   */
  private <T> String serialize(T obj) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = null;
    String result = null;
    try {
      oos = new ObjectOutputStream(baos);
      oos.writeObject(obj);
      // ISO-8859-1 maps each byte 0 to 255 to the char with the same code, so deSerialization can
      // rebuild the exact bytes; for example byte 0xE9 becomes 'é', which URL-encoding as UTF-8
      // turns into "%C3%A9".
      result = baos.toString("ISO-8859-1");
      // 将result进行UTF-8的URL编码
      result = URLEncoder.encode(result, "UTF-8");
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (oos != null) {
          oos.close();
        }
        baos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Undoes serialize step by step in reverse: URL-decode, take ISO-8859-1 bytes, read one object;
   * returns null on IOException or ClassNotFoundException.
   */
  private <T> T deSerialization(String str) {
    T obj = null;
    ObjectInputStream ois = null;
    ByteArrayInputStream bais = null;
    try {
      // 将编码过的字符进行解码
      String redStr = URLDecoder.decode(str, "UTF-8");
      bais = new ByteArrayInputStream(redStr.getBytes(StandardCharsets.ISO_8859_1));
      ois = new ObjectInputStream(bais);
      obj = (T) ois.readObject();
    } catch (IOException | ClassNotFoundException e) {
      e.printStackTrace();
    } finally {
      try {
        if (ois != null) {
          ois.close();
        }
        if (bais != null) {
          bais.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return obj;
  }

}
