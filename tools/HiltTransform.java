// Build step of this project (run by exec-maven-plugin after javac, see pom.xml): what the Hilt Gradle
// plugin does to the compiled classes. A class annotated @AndroidEntryPoint or @HiltAndroidApp whose
// source extends its real base gets the generated Hilt_<Name> (which extends that base) as its
// superclass, and its super calls go to Hilt_<Name>, so that Hilt injects it.
//   args: <classes dir>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

public class HiltTransform {
    static final Set<String> ENTRY_POINTS = Set.of("Ldagger/hilt/android/AndroidEntryPoint;", "Ldagger/hilt/android/HiltAndroidApp;");

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
        int n = 0;
        for (Path f : files) {
            byte[] b = Files.readAllBytes(f);
            ClassReader r = new ClassReader(b);
            String name = r.getClassName(), superName = r.getSuperName();
            String hilt = name.substring(0, name.lastIndexOf('/') + 1) + "Hilt_" + name.substring(name.lastIndexOf('/') + 1).replace('$', '_');
            if (superName == null || superName.equals(hilt) || !Files.exists(classes.resolve(hilt + ".class")) || !isEntryPoint(r)) continue;
            ClassWriter w = new ClassWriter(0);
            r.accept(new ClassVisitor(Opcodes.ASM9, w) {
                @Override
                public void visit(int version, int access, String n, String sig, String sup, String[] itf) {
                    // The generic signature still names the real base with its type arguments, as after
                    // the Gradle plugin: ClassKit reads the binding and view model types from it.
                    super.visit(version, access, n, sig, hilt, itf);
                }

                @Override
                public MethodVisitor visitMethod(int access, String n, String d, String sig, String[] ex) {
                    return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, n, d, sig, ex)) {
                        @Override
                        public void visitMethodInsn(int op, String owner, String mn, String md, boolean itf) {
                            super.visitMethodInsn(op, op == Opcodes.INVOKESPECIAL && owner.equals(superName) ? hilt : owner, mn, md, itf);
                        }
                    };
                }
            }, 0);
            Files.write(f, w.toByteArray());
            n++;
        }
        System.out.println("Hilt transform: " + n + " classes now extend their Hilt_ class");
    }

    static boolean isEntryPoint(ClassReader r) {
        boolean[] found = {false};
        r.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (ENTRY_POINTS.contains(desc)) found[0] = true;
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return found[0];
    }
}
