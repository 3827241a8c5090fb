// Stand-in for FastKV 1.x (not served here): a key-value store in one file, with the members the
// project calls (Builder, Encoder, putObject/getObject/remove).
package io.fastkv;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Objects stored under string keys in the file path/name.kv. Each value is kept as the bytes its
 * Encoder made together with the encoder's tag; getObject decodes with the encoder of that tag
 * given to the Builder. One instance per file.
 */
public final class FastKV {

    private static final int FILE_MAGIC = 0x464b5631; // "FKV1"
    private static final Map<String, FastKV> INSTANCES = new HashMap<>();

    private final File file;
    private final Map<String, Encoder<?>> encoders = new HashMap<>();
    private final Map<String, Entry> data = new LinkedHashMap<>();
    private final Map<String, Object> decoded = new HashMap<>();

    private FastKV(File file, Encoder<?>[] encoders) {
        this.file = file;
        addEncoders(encoders);
        load();
    }

    private void addEncoders(Encoder<?>[] list) {
        if (list == null) {
            return;
        }
        for (Encoder<?> e : list) {
            if (e != null) {
                encoders.put(e.tag(), e);
            }
        }
    }

    public synchronized <T> void putObject(String key, T obj, Encoder<T> encoder) {
        if (obj == null) {
            remove(key);
            return;
        }
        encoders.put(encoder.tag(), encoder);
        data.put(key, new Entry(encoder.tag(), encoder.encode(obj)));
        decoded.put(key, obj);
        changed();
    }

    /** The stored object, or null when the key is absent or no encoder of its tag was given. */
    public synchronized Object getObject(String key) {
        if (decoded.containsKey(key)) {
            return decoded.get(key);
        }
        Entry entry = data.get(key);
        if (entry == null) {
            return null;
        }
        Encoder<?> encoder = encoders.get(entry.tag);
        if (encoder == null) {
            return null;
        }
        Object value = encoder.decode(entry.bytes, 0, entry.bytes.length);
        decoded.put(key, value);
        return value;
    }

    public synchronized void remove(String key) {
        decoded.remove(key);
        if (data.remove(key) != null) {
            changed();
        }
    }

    private void changed() {
        Executor executor = FastKVConfig.executor;
        if (executor == null) {
            write();
        } else {
            executor.execute(this::write);
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readInt() != FILE_MAGIC) {
                return;
            }
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                String tag = in.readUTF();
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                data.put(key, new Entry(tag, bytes));
            }
        } catch (IOException e) {
            // A damaged file is dropped, as the store can not be trusted.
            data.clear();
        }
    }

    /** Writes the current entries to a temporary file and puts it in place of the old one. */
    private synchronized void write() {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buffer);
            out.writeInt(FILE_MAGIC);
            out.writeInt(data.size());
            for (Map.Entry<String, Entry> e : data.entrySet()) {
                out.writeUTF(e.getKey());
                out.writeUTF(e.getValue().tag);
                out.writeInt(e.getValue().bytes.length);
                out.write(e.getValue().bytes);
            }
            out.flush();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                buffer.writeTo(fos);
                fos.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("can not replace " + file);
            }
        } catch (IOException e) {
            throw new IllegalStateException("FastKV write failed: " + file, e);
        }
    }

    private static final class Entry {
        final String tag;
        final byte[] bytes;

        Entry(String tag, byte[] bytes) {
            this.tag = tag;
            this.bytes = bytes;
        }
    }

    /** Turns objects of one type into bytes and back; tag names the type in the file. */
    public interface Encoder<T> {
        String tag();

        byte[] encode(T obj);

        T decode(byte[] bytes, int offset, int length);
    }

    public static final class Builder {
        private final String path;
        private final String name;
        private Encoder<?>[] encoders;

        public Builder(String path, String name) {
            this.path = path;
            this.name = name;
        }

        public Builder encoder(Encoder<?>... encoders) {
            this.encoders = encoders;
            return this;
        }

        /** The store of path/name, made on first build; later builds add their encoders to it. */
        public FastKV build() {
            File file = new File(path, name + ".kv");
            String key = file.getAbsolutePath();
            synchronized (INSTANCES) {
                FastKV kv = INSTANCES.get(key);
                if (kv == null) {
                    kv = new FastKV(file, encoders);
                    INSTANCES.put(key, kv);
                } else {
                    synchronized (kv) {
                        kv.addEncoders(encoders);
                    }
                }
                return kv;
            }
        }
    }
}
