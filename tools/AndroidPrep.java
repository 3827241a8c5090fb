// Build step of this project (run by exec-maven-plugin, see pom.xml): what the Android Gradle plugin
// would do for a plain Maven build.
//   main: copies src/main/java, less the files named in sources-excluded.txt, to target/app-src;
//         unpacks every AAR's classes.jar and libs/*.jar into target/classes; links src/main/res and
//         the AARs' res with Debian's aapt2 into target/resources.ap_ (R.java for every own R package,
//         the libraries' R classes from their R.txt) and writes Robolectric's test_config.properties.
//   test: unpacks the test-only AARs into target/test-classes.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: main sets base and target before any other method runs, and every path
 * below is resolved from them, so no method can be called on its own first. frameworkPublicAttrs
 * is filled on first use and reused.
 */
public class AndroidPrep {
    /**
     * This package replaces ${applicationId} in the manifest and is written to the test config. It
     * is also left out of both the aapt2 extra packages and the library R classes, because aapt2
     * already writes its R class as the manifest package.
     */
    static final String APP_PACKAGE = "com.torlanex.jgj.corporate";
    /**
     * This is passed to aapt2 link as the base (-I) and dumped by aapt to learn which android:
     * attributes exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // R classes that the first commit holds itself: aapt2 must not write another copy.
    static final Set<String> OWN_R = Set.of("androidx.lifecycle.runtime", "com.jz.filemanager", "com.bin.david.form");
    /**
     * base is the project folder from args[1], and target is base/target.
     */
    static Path base, target;
    /**
     * Stays null until frameworkAttrs() first runs aapt; after that it holds the public android
     * attr names.
     */
    static Set<String> frameworkPublicAttrs;

    /**
     * Expects args[0] to be the mode ("test" or anything else), args[1] the project folder and
     * args[2] a file listing the AARs. args[3] is the main AAR list in test mode and otherwise the
     * android-all jar that gives framework attr ids.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> aars = readList(Paths.get(args[2]));
        if (args[0].equals("test")) {
            Set<Path> main = new HashSet<>(readList(Paths.get(args[3])));
            // Only AARs missing from the main list are unpacked here, with a null aarDir, so only
            // their jars are extracted. Their res, manifest and R.txt are not copied, and no
            // resources are linked.
            for (Path aar : aars) if (!main.contains(aar)) unpackClasses(aar, target.resolve("test-classes"), null);
            return;
        }
        String androidAll = args[3];
        Files.createDirectories(target.resolve("native")); // for the stand-in native libraries (pom.xml)
        copySources();
        List<Aar> libs = new ArrayList<>();
        // The order of libs follows the list file and decides the overlay order in linkResources:
        // the first library with res is the base input, and later ones override it.
        for (Path aar : aars) libs.add(unpackClasses(aar, target.resolve("classes"), target.resolve("aar")));
        // This needs the pkg, res and rtxt fields that unpackClasses filled in.
        linkResources(libs, androidAll);
    }

    /**
     * A missing file gives an empty list.
     */
    static List<Path> readList(Path f) throws IOException {
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        List<Path> out = new ArrayList<>();
        // The file holds one path-separated line, and only .aar entries are kept. For example,
        // "x.jar:y.aar" on Unix gives [y.aar]. An empty file splits to [""], which is dropped.
        for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    // ---------------------------------------------------------------- sources
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("sources-excluded.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        // Clearing the output first keeps a file excluded or deleted since the last run from
        // staying behind. It is also needed because Files.copy below fails on an existing target.
        deleteTree(out);
        Files.createDirectories(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // The path is relative to base, not src, and uses forward slashes, so entries in
                // the exclude list carry the src/main/java prefix on every OS.
                String rel = base.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                // The destination is relative to src, so the package folders are kept under
                // app-src.
                Path d = out.resolve(src.relativize(p));
                Files.createDirectories(d.getParent());
                Files.copy(p, d);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every child before its parent, so each folder is empty when
            // it is deleted. Collecting first means the walk is complete before anything is
            // removed.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---------------------------------------------------------------- AARs
    static class Aar {
        String name, pkg;
        Path res, rtxt;
    }

    static Aar unpackClasses(Path aar, Path classes, Path aarDir) throws IOException {
        Aar a = new Aar();
        // For example, "lib-1.0.aar" becomes "lib-1.0". The name keys both the extract folder and
        // the stamp.
        a.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir == null ? null : aarDir.resolve(a.name);
        // The stamp lives inside the classes folder, so cleaning target also forces a new unpack.
        Path stamp = classes.resolve("META-INF/aar-unpacked/" + a.name);
        // unpack again whenever this tool changes
        String stampText = aar + " " + Files.getLastModifiedTime(base.resolve("tools/AndroidPrep.java"));
        // In main mode, a matching stamp only counts if the extract folder still exists. When done
        // is true, the loop below writes nothing, and only the fields are read from the earlier
        // extraction.
        boolean done = Files.exists(stamp) && Files.readString(stamp).equals(stampText) && (dir == null || Files.exists(dir));
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (!done && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
                } else if (dir != null && !done && !e.isDirectory()
                        && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    // Only res/, R.txt and the manifest are copied, replacing earlier copies.
                    Path d = dir.resolve(n);
                    Files.createDirectories(d.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        if (!done) {
            // The stamp is written only after rewriteRes succeeds, so a failure in either step
            // leaves no stamp and the next run unpacks again.
            if (dir != null && Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"));
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, stampText);
        }
        if (dir != null) {
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // The first package="..." in the manifest text gives the library package. With no
                // match, pkg stays null and no library R is written for it.
                Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) a.pkg = mm.group(1);
            }
            // These are set even when unpacking was skipped, from the folder of an earlier run.
            if (Files.isDirectory(dir.resolve("res"))) a.res = dir.resolve("res");
            if (Files.exists(dir.resolve("R.txt"))) a.rtxt = dir.resolve("R.txt");
        }
        return a;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        // The inner jar is read as a stream straight from the AAR entry. Closing is left to the
        // caller's stream.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Folder entries, the jar manifest and signature files are skipped. Signatures
            // describe the jar they came from, not the merged and possibly rewritten classes.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path d = out.resolve(n).normalize();
            // Any entry whose normalized path leaves the output folder, such as one starting with
            // "../", is skipped.
            if (!d.startsWith(out)) continue;
            Files.createDirectories(d.getParent());
            // Only .class files go through jetify. Other files replace existing copies, since
            // several jars can ship the same resource path.
            if (n.endsWith(".class")) Files.write(d, jetify(z.readAllBytes()));
            else Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Some AARs (SmartRefreshLayout 2.x kernel, ARouter) were built against the old support library
    // and are published un-jetified: point their class references at the AndroidX classes, as the
    // Android Gradle plugin's jetifier would. Only the names below; android.support.v4.media and the
    // like are real classes of the AndroidX AARs and stay.
    static final Pattern SUPPORT = Pattern.compile("android/support/(annotation/|design/widget/(?:AppBarLayout|CoordinatorLayout)(?=[;$<]|$)"
            + "|v4/app/(?:ActivityCompat|ActivityOptionsCompat|Fragment|FragmentActivity|FragmentManager)(?=[;$<]|$)"
            + "|v4/content/ContextCompat(?=[;$<]|$)"
            + "|v4/view/(?:NestedScrollingChild|NestedScrollingChildHelper|NestedScrollingParent|NestedScrollingParentHelper|ScrollingView|ViewCompat|ViewPager)(?=[;$<]|$)"
            + "|v4/view/animation/FastOutSlowInInterpolator(?=[;$<]|$)"
            + "|v4/widget/NestedScrollView(?=[;$<]|$)|v7/widget/RecyclerView(?=[;$<]|$))");
    /**
     * Keys are the texts captured by group 1 of SUPPORT. v4/view names missing here (ViewCompat,
     * the NestedScrolling types, ScrollingView) fall back to androidx/core/view in jetify. The
     * lookahead in SUPPORT stops a name from matching only a prefix: in
     * "v4/app/FragmentActivity;", Fragment fails at "A", so FragmentActivity is matched.
     */
    static final Map<String, String> ANDROIDX = Map.ofEntries(
            Map.entry("annotation/", "androidx/annotation/"),
            Map.entry("design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
            Map.entry("v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 turns each byte into one char, so this is a raw byte search. Class files
        // without that text are returned unchanged, and their bytes are not parsed.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // The magic number and then the minor and major versions are copied.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // constant_pool_count is one more than the number of slots, so the loop runs from index 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same length-prefixed modified UTF-8 as a class
                    // file Utf8 entry, so the length is recomputed for the rewritten name. Only
                    // Utf8 entries change, and every other entry is copied byte for byte, so all
                    // pool indexes stay valid.
                    Matcher m = SUPPORT.matcher(in.readUTF());
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        String k = m.group(1);
                        // For example, v4/view/ViewCompat, which is not in the map, becomes
                        // androidx/core/view/ViewCompat. quoteReplacement keeps the $ in inner
                        // class names literal.
                        m.appendReplacement(sb, Matcher.quoteReplacement(ANDROIDX.getOrDefault(k,
                                k.startsWith("v4/view/") ? "androidx/core/view/" + k.substring(8) : "android/support/" + k)));
                    }
                    m.appendTail(sb);
                    out.writeUTF(sb.toString());
                    break;
                }
                // Class, String, MethodType, Module and Package entries each hold one 2-byte
                // index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // A MethodHandle holds a 1-byte kind followed by a 2-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Integer, Float, the three member refs, NameAndType, Dynamic and InvokeDynamic
                // each hold 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double entries take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // An unknown tag has an unknown length, and copying past it would misread every
                // later entry, so the class is rejected.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, so it is copied unchanged.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    // Debian's aapt2 and framework-res.apk are of API 29: leave out newer qualifiers and attrs.
    static void rewriteRes(Path res) throws IOException {
        // Folders with a -vN qualifier above 29 are deleted. For example, values-v31 and
        // values-night-v31 go, while drawable-v21 stays.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                Matcher m = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
            }
        }
        // <macro> came after this aapt2: put each macro's value where it is used
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // The XML list is collected once, after the folder deletions, and all three passes below
        // share it.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("<macro")) continue;
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, macro.matcher(t).replaceAll(""));
        }
        // framework attrs that API 29's framework-res lacks (android:lStar): out of styleables and styles
        Pattern fw = Pattern.compile("\\s*<(attr|item) name=\"android:(\\w+)\"(?:\\s*/>|[^>]*>[^<]*</item>|[^>]*/>)");
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("\"android:")) continue;
            Matcher m = fw.matcher(t);
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            while (m.find()) {
                // An android: attr or item whose name is not a public framework attr is removed.
                // Its value, if any, is removed with it.
                boolean drop = !frameworkAttrs().contains(m.group(2));
                changed |= drop;
                m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
            }
            m.appendTail(sb);
            // The file is rewritten only when something was removed.
            if (changed) Files.writeString(f, sb.toString());
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String t = Files.readString(f);
            if (!t.contains("@macro/")) continue;
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            Files.writeString(f, sb.toString());
        }
    }

    /**
     * This lists the names from aapt's dump whose resource id starts with 0x0101, the android attr
     * range. aapt runs once per process because of the cached field. The other frameworkAttrs
     * overload gives ids instead of names.
     */
    static Set<String> frameworkAttrs() throws IOException {
        if (frameworkPublicAttrs == null) {
            frameworkPublicAttrs = new HashSet<>();
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Matcher m = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) frameworkPublicAttrs.add(m.group(1));
        }
        return frameworkPublicAttrs;
    }

    // ---------------------------------------------------------------- aapt2
    static void linkResources(List<Aar> libs, String androidAll) throws Exception {
        // Library archives are kept across runs and compiled only when missing, while app.zip
        // below is rebuilt every run.
        Path work = target.resolve("aapt2");
        Files.createDirectories(work);
        Path manifest = target.resolve("AndroidManifest.xml");
        Path srcManifest = base.resolve("src/main/AndroidManifest.xml");
        // Without a source manifest, a minimal one with the app package is used.
        String mf = Files.exists(srcManifest) ? Files.readString(srcManifest)
                : "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + APP_PACKAGE + "\"><application/></manifest>\n";
        Files.writeString(manifest, mf.replace("${applicationId}", APP_PACKAGE));

        // --auto-add-overlay lets an overlay add resources that are missing from the base.
        // --output-text-symbols writes the merged R.txt that is read back after linking.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--auto-add-overlay",
                "--manifest", manifest.toString(), "-o", target.resolve("resources.ap_").toString(),
                "--java", target.resolve("generated-sources/r").toString(),
                "--output-text-symbols", target.resolve("R.txt").toString(), "--no-version-vectors"));
        boolean first = true;
        for (Aar a : libs) {
            if (a.res == null) continue;
            Path flat = work.resolve(a.name + ".zip");
            if (!Files.exists(flat)) run(List.of("aapt2", "compile", "--dir", a.res.toString(), "-o", flat.toString()));
            // The first archive is the base input and each later one is an -R overlay, so later
            // libraries and the app's own res override earlier ones. For example, libs a and b
            // plus the app give "a.zip -R b.zip -R app.zip".
            if (!first) cmd.add("-R");
            cmd.add(flat.toString());
            first = false;
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path flat = work.resolve("app.zip");
            // Deleting first makes compile start from the current sources only.
            Files.deleteIfExists(flat);
            run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", flat.toString()));
            if (!first) cmd.add("-R");
            cmd.add(flat.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Set<String> extra = new TreeSet<>(ownRPackages());
        extra.removeAll(OWN_R);
        extra.remove(APP_PACKAGE);
        // aapt2 writes an R.java with the merged ids for each of these packages. The TreeSet sorts
        // them, and they are joined with ":".
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // Cleared before the link so R classes of packages no longer named disappear.
        // writeLibraryR adds its files to this same tree afterwards.
        deleteTree(target.resolve("generated-sources/r"));
        run(cmd);

        // merged maps "type/name" to the final ids of the linked app.
        Map<String, String> merged = readSymbols(target.resolve("R.txt"));
        Map<String, Integer> framework = frameworkAttrs(androidAll);
        Map<String, List<Path>> byPkg = new TreeMap<>();
        for (Aar a : libs)
            if (a.rtxt != null && a.pkg != null && !OWN_R.contains(a.pkg) && !extra.contains(a.pkg) && !a.pkg.equals(APP_PACKAGE))
                byPkg.computeIfAbsent(a.pkg, k -> new ArrayList<>()).add(a.rtxt);
        for (Map.Entry<String, List<Path>> e : byPkg.entrySet()) writeLibraryR(e.getKey(), e.getValue(), merged, framework);

        // Robolectric reads this file from the test classpath to find the manifest, resource APK,
        // package and assets.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        StringBuilder sb = new StringBuilder();
        sb.append("android_merged_manifest=").append(manifest).append('\n');
        sb.append("android_resource_apk=").append(target.resolve("resources.ap_")).append('\n');
        sb.append("android_custom_package=").append(APP_PACKAGE).append('\n');
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) sb.append("android_merged_assets=").append(assets).append('\n');
        Files.writeString(cfg, sb.toString());
    }

    /** Every package whose R class the sources import or name. */
    static Set<String> ownRPackages() throws IOException {
        Set<String> pk = new TreeSet<>();
        // This matches a dotted lower-case package of at least two parts followed by .R. For
        // example, "import com.a.b.R;" and "com.a.b.R.string.x" both give com.a.b.
        Pattern p = Pattern.compile("\\b((?:[a-z][a-z0-9_]*\\.)+[a-z][a-z0-9_]*)\\.R\\b(?!\\w)");
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Matcher m = p.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) if (!m.group(1).equals("android")) pk.add(m.group(1));
            }
        }
        return pk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build, with the command truncated to 300 characters in the
        // message. inheritIO sends the tool's output to the build log.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
    }

    // ---------------------------------------------------------------- library R classes
    /** "type/name" -> value text ("0x7f..." or "{ 0x.., 0x.. }" or index). */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            // An R.txt line is "int type name value" or "int[] styleable name { ids }". The limit
            // of 4 keeps an array value whole. For example, "int attr foo 0x7f040001" gives
            // attr/foo mapped to 0x7f040001. Shorter lines are skipped.
            String[] t = l.split(" ", 4);
            if (t.length == 4) m.put(t[1] + "/" + t[2], t[3].trim());
        }
        return m;
    }

    static Map<String, Integer> frameworkAttrs(String androidAll) throws Exception {
        Map<String, Integer> m = new HashMap<>();
        // The null parent loader means android.R$attr comes only from the android-all jar. Each
        // static int field gives a name and id, such as layout_width.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    static int[] ids(String arr) {
        String s = arr.replaceAll("[{}\\s]", "");
        if (s.isEmpty()) return new int[0];
        // Braces and spaces are stripped and each entry is decoded as hex. For example, "{ 0x1,
        // 0x2 }" gives [1, 2], and "{ }" gives an empty array.
        return Arrays.stream(s.split(",")).mapToInt(x -> Integer.decode(x)).toArray();
    }

    /**
     * Names come from the library's R.txt and values from the merged one. Plain entries copy the
     * merged value and are dropped if it has none. Each styleable array is rebuilt in id order
     * with new index constants.
     */
    static void writeLibraryR(String pkg, List<Path> rtxts, Map<String, String> merged, Map<String, Integer> framework) throws IOException {
        Map<String, TreeMap<String, String>> types = new TreeMap<>();
        for (Path rtxt : rtxts) {
            Map<String, String> lib = readSymbols(rtxt);
            List<String> styleables = lib.keySet().stream().filter(k -> k.startsWith("styleable/") && lib.get(k).startsWith("{"))
                    .map(k -> k.substring(10)).collect(Collectors.toList());
            // each index entry belongs to the longest styleable name that prefixes it
            Map<String, Map<Integer, String>> owned = new HashMap<>();
            for (Map.Entry<String, String> e : lib.entrySet()) {
                if (!e.getKey().startsWith("styleable/") || e.getValue().startsWith("{")) continue;
                String n = e.getKey().substring(10), owner = null;
                // For example, with styleables Foo and Foo_Bar, the entry Foo_Bar_baz is prefixed
                // by both. The longer one wins, so it is index baz of Foo_Bar.
                for (String s : styleables) if (n.startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
                if (owner != null) owned.computeIfAbsent(owner, k -> new HashMap<>()).put(Integer.parseInt(e.getValue()), n.substring(owner.length() + 1));
            }
            for (Map.Entry<String, String> e : lib.entrySet()) {
                String[] tn = e.getKey().split("/", 2);
                if (!tn[0].equals("styleable")) {
                    String v = merged.get(e.getKey());
                    if (v != null) types.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], "int " + tn[1] + " = " + v);
                    continue;
                }
                if (!e.getValue().startsWith("{")) continue;
                String s = tn[1];
                String[] attrs = new String[ids(e.getValue()).length];
                owned.getOrDefault(s, Map.of()).forEach((i, an) -> { if (i < attrs.length) attrs[i] = an; });
                // The app's merged array for this styleable can differ from the library's in
                // length and order, so ids are looked up by name rather than by position.
                int[] mergedIds = merged.containsKey(e.getKey()) ? ids(merged.get(e.getKey())) : new int[0];
                List<long[]> pairs = new ArrayList<>(); // id, original index
                for (int i = 0; i < attrs.length; i++) {
                    String an = attrs[i];
                    Integer id = null;
                    // The lookup order is: the merged index entry of the same name, read from
                    // mergedIds; then, for android_x, the framework id of x; then the merged
                    // attr/x id. An attribute none of these resolves gets 0.
                    String mi = an == null ? null : merged.get("styleable/" + s + "_" + an);
                    if (mi != null && !mi.startsWith("{") && Integer.parseInt(mi) < mergedIds.length) id = mergedIds[Integer.parseInt(mi)];
                    else if (an != null && an.startsWith("android_")) id = framework.get(an.substring(8));
                    else if (an != null && merged.containsKey("attr/" + an)) id = Integer.decode(merged.get("attr/" + an));
                    if (id == null) id = 0;
                    // The id is stored as an unsigned long, so the sort is by unsigned id value,
                    // and the original slot is kept beside it.
                    pairs.add(new long[]{id & 0xffffffffL, i});
                }
                // Sorting gives ascending ids, with unresolved zeros first. Each index constant is
                // then the attribute's new position. For example, a=0x7f040002 and b=0x01010098
                // give the array {b, a}, so b=0 and a=1.
                pairs.sort(Comparator.comparingLong(p -> p[0]));
                TreeMap<String, String> st = types.computeIfAbsent("styleable", k -> new TreeMap<>());
                st.put(s, "int[] " + s + " = {" + pairs.stream().map(p -> String.format("0x%08x", p[0])).collect(Collectors.joining(",")) + "}");
                for (int j = 0; j < pairs.size(); j++) {
                    String an = attrs[(int) pairs.get(j)[1]];
                    if (an != null) st.put(s + "_" + an, "int " + s + "_" + an + " = " + j);
                }
            }
        }
        // Nested classes follow type name order and fields follow name order, because both come
        // from TreeMaps. With several R.txt files, a later one overwrites a field of the same
        // name.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String f : t.getValue().values()) sb.append("    public static ").append("final ").append(f).append(";\n");
            sb.append("  }\n");
        }
        sb.append("}\n");
        // This is the tree aapt2 wrote into, so this R sits beside its R classes.
        Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
