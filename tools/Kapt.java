// Build step of this project (run by exec-maven-plugin, see pom.xml): Kotlin annotation processing (kapt)
// for Hilt and Dagger over the Kotlin and Java sources, before they are compiled. The Kotlin Maven plugin's
// own kapt goal runs on the plain kotlin-compiler, whose bundled Guava clashes with Dagger's; this runs
// kapt on kotlin-compiler-embeddable, as Gradle does.
//   args: <plugin class path> <project class path file> <base dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Kapt {
    static final String[] COMPILER = {"kotlin-compiler-embeddable-", "kotlin-stdlib-", "kotlin-script-runtime-",
            "kotlin-reflect-", "kotlin-daemon-embeddable-", "trove4j-", "annotations-13.0", "kotlinx-coroutines-core-jvm-"};
    static final String[] BUILD_TOOLS = {"exec-maven-plugin-", "commons-exec-", "maven-", "plexus-"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[2]).toAbsolutePath(), target = base.resolve("target");
        List<String> compiler = new ArrayList<>(), processors = new ArrayList<>();
        String kapt = null;
        for (String p : args[0].split(File.pathSeparator)) {
            String n = Paths.get(p).getFileName().toString();
            if (!n.endsWith(".jar") || startsWith(n, BUILD_TOOLS)) continue;
            if (n.startsWith("kotlin-annotation-processing-embeddable-")) kapt = p;
            else if (startsWith(n, COMPILER)) compiler.add(p);
            else processors.add(p);
        }
        String classpath = Files.readString(Paths.get(args[1])).trim() + File.pathSeparator + target.resolve("classes");
        Path sources = target.resolve("generated-sources/kapt"), classes = target.resolve("kapt-classes");
        // What javac compiled from the last run's output goes with it: on the class path, Dagger would take those
        // factories and injectors as written elsewhere and not write them again, and Hilt would take its root as
        // done and write no component.
        if (Files.exists(sources)) {
            try (var s = Files.walk(sources)) {
                for (Path src : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".java"))::iterator) {
                    String rel = sources.relativize(src).toString().replaceAll("\\.java$", "");
                    Path dir = target.resolve("classes").resolve(rel).getParent();
                    String name = Paths.get(rel).getFileName().toString();
                    if (!Files.isDirectory(dir)) continue;
                    try (var c = Files.list(dir)) {
                        for (Path f : (Iterable<Path>) c.filter(f -> f.getFileName().toString().equals(name + ".class")
                                || f.getFileName().toString().startsWith(name + "$"))::iterator) Files.delete(f);
                    }
                }
            }
        }
        for (Path d : List.of(sources, classes, target.resolve("kapt-stubs"), target.resolve("kapt-incremental"))) {
            deleteTree(d);
            Files.createDirectories(d);
        }
        String k = "plugin:org.jetbrains.kotlin.kapt3:";
        List<String> opts = new ArrayList<>(List.of(k + "aptMode=stubsAndApt", k + "correctErrorTypes=true", k + "useJvmIr=false",
                k + "sources=" + sources, k + "classes=" + classes, k + "stubs=" + target.resolve("kapt-stubs"),
                k + "incrementalData=" + target.resolve("kapt-incremental"),
                k + "apoptions=" + encode(Map.of("dagger.hilt.android.internal.disableAndroidSuperclassValidation", "true",
                        "dagger.fastInit", "enabled"))));
        for (String p : processors) opts.add(k + "apclasspath=" + p);
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Xmx4g", "-cp", String.join(File.pathSeparator, compiler), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-jvm-target", "17", "-module-name", "corporate",
                "-classpath", classpath, "-d", classes.toString(), "-Xplugin=" + kapt, "-P", String.join(",", opts),
                target.resolve("app-src").toString(), base.resolve("stubs").toString(),
                target.resolve("generated-sources/r").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) System.exit(rc);
    }

    /** kapt's encoding of an option map. */
    static String encode(Map<String, String> m) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ObjectOutputStream o = new ObjectOutputStream(b)) {
            o.writeInt(m.size());
            for (Map.Entry<String, String> e : m.entrySet()) { o.writeUTF(e.getKey()); o.writeUTF(e.getValue()); }
        }
        return Base64.getEncoder().encodeToString(b.toByteArray());
    }

    static boolean startsWith(String n, String[] prefixes) {
        for (String s : prefixes) if (n.startsWith(s)) return true;
        return false;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
