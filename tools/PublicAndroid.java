// Build step of this project (run by exec-maven-plugin, see pom.xml). The app is written against the public
// Android SDK, whose android.jar leaves out the platform's hidden members; android-all, the compile jar here, keeps
// them. A hidden instance method can clash with the app's own static of the same name (Context.getUserId() against
// UclientApplication.getUserId()), which javac refuses. "strip" puts copies of those framework classes without the
// hidden members first on the compile class path (the classes dir) before javac; "clean" takes them away after it,
// so that the tests run on android-all's own classes.
//   args: strip <android-all jar> <classes dir> | clean <classes dir>
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import org.objectweb.asm.*;

public class PublicAndroid {
    /** Hidden members (class, name, descriptor) that clash with the app's own code. */
    static final String[][] HIDDEN = {
        {"android/content/Context", "getUserId", "()I"},
        {"android/content/ContextWrapper", "getUserId", "()I"},
    };

    public static void main(String[] args) throws IOException {
        Set<String> classes = new TreeSet<>();
        for (String[] h : HIDDEN) classes.add(h[0]);
        if (args[0].equals("clean")) {
            for (String c : classes) Files.deleteIfExists(Paths.get(args[1], c + ".class"));
            return;
        }
        try (JarFile jar = new JarFile(args[1])) {
            for (String c : classes) {
                byte[] b;
                try (InputStream in = jar.getInputStream(jar.getEntry(c + ".class"))) { b = in.readAllBytes(); }
                ClassWriter w = new ClassWriter(0);
                new ClassReader(b).accept(new ClassVisitor(Opcodes.ASM9, w) {
                    @Override
                    public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                        for (String[] h : HIDDEN) {
                            if (h[0].equals(c) && h[1].equals(name) && h[2].equals(desc)) return null;
                        }
                        return super.visitMethod(access, name, desc, sig, ex);
                    }
                }, 0);
                Path out = Paths.get(args[2], c + ".class");
                Files.createDirectories(out.getParent());
                Files.write(out, w.toByteArray());
            }
        }
    }
}
