// Part of the replacement server (standin.server, see ReplacementServer): reads what a request
// path asks for. The app's hosts are placeholders and the same path turns up under several of
// them, so the server routes by path alone.
package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * What one request path means: the operation (read, create, update-or-create, delete), the
 * collection of records it works on, the id of the record the path names, and the shape of the
 * answer its callers read (a JSON array, a page {list, total, ...}, or one object).
 *
 * <p>Two path styles are in use. The PHP-style API names the action in the last segment
 * ({@code jgb-company/get-position-list}, {@code jgb-company/edit-position},
 * {@code jgb-company/del-position}); its collection is the noun that is left when the verb and
 * words such as list/detail/info are taken away ({@code position}), whatever the prefix. The Go
 * services ({@code service/<svc>/enterprise/<eid>/...}) are REST-like: the HTTP method is the
 * action and ids stand in the path; the path without {@code service} and the ids is the
 * collection, and the ids inside it become parameters ({@code enterprise_id}), so records keep to
 * their enterprise and project.
 */
final class PathRoute {

    enum Op { READ, CREATE, UPSERT, DELETE }

    enum Shape { ARRAY, PAGE, OBJECT }

    private static final Set<String> READ_VERBS = set("get", "list", "query", "detail", "details", "info",
            "search", "find", "load", "fetch", "check", "is", "has", "count", "show", "view", "export", "my",
            "statistics", "statistic", "stat", "verify", "download", "preview");
    private static final Set<String> CREATE_VERBS = set("add", "create", "save", "insert", "submit", "apply",
            "upload", "publish", "pub", "send", "post", "bind", "join", "invite", "report", "up", "batch",
            "release", "relase");
    private static final Set<String> UPDATE_VERBS = set("edit", "update", "modify", "set", "change", "rename",
            "remark", "opt", "operate", "oper", "sort", "move", "transfer", "approve", "agree", "reject",
            "retract", "audit", "handle", "reset", "recover", "restore", "mark", "close", "cancel");
    private static final Set<String> DELETE_VERBS = set("del", "delete", "remove", "clear", "quit", "exit",
            "unbind", "logout");
    /** Words that describe a read rather than name the records. */
    private static final Set<String> READ_MARKERS = set("list", "lists", "detail", "details", "info",
            "statistics", "statistic", "count", "num", "tree", "record", "records", "config", "configs",
            "status", "page", "summary");
    /** Words dropped from the noun besides the verbs. */
    private static final Set<String> NOISE = set("list", "lists", "detail", "details", "info", "new", "all",
            "simple", "small", "page", "tree", "data", "v2", "v3", "more", "multi");
    private static final Set<String> SETTING_WORDS = set("set", "reset", "setting", "settings", "config", "configs");
    private static final Set<String> TAIL_READ = set("info", "list", "lists", "detail", "details");
    /** A whole last segment that says the records are listed. */
    private static final Set<String> LIST_MARKERS = set("list", "lists", "page");
    /** "sign-in", "check-in", ...: a record is made. */
    private static final Pattern ENTER_PHRASE = Pattern.compile("(sign|check|clock|punch)[-_]?(in|out)",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern ID_SEGMENT = Pattern.compile("\\d+|[0-9a-fA-F]{16,}|[0-9a-fA-F-]{36}");
    private static final Pattern CAMEL = Pattern.compile("(?<=[a-z0-9])(?=[A-Z])");

    final String path;
    final Op op;
    final String collection;
    /** The last noun word joined by '_' (e.g. "labor_group"), used for "<noun>_id" parameters. */
    final String noun;
    /** Id named by the path itself (Go style: .../project-type/7), or null. */
    final String pathId;
    /** Ids that stand inside a Go path, by parameter name ("enterprise_id" for enterprise/5/...). */
    final Map<String, String> scope;
    final Shape shape;
    final boolean goService;
    /** Verb "upload": the answer names the stored files. */
    final boolean upload;
    /**
     * A setting ("set-...", "...-config"): one record per scope (group, project), which a write
     * without an id updates.
     */
    final boolean setting;
    /**
     * The field the callers read the answer under ({note_detail: record}), or, for a page, the
     * field that holds its records instead of "list"; null for neither.
     */
    final String wrap;

    private PathRoute(String path, Op op, String collection, String noun, String pathId,
                      Map<String, String> scope, Shape shape, boolean goService, boolean upload, boolean setting,
                      String wrap) {
        this.path = path;
        this.op = op;
        this.collection = collection;
        this.noun = noun;
        this.pathId = pathId;
        this.scope = scope;
        this.shape = shape;
        this.goService = goService;
        this.upload = upload;
        this.setting = setting;
        this.wrap = wrap;
    }

    /** The same route on another collection (a read whose records another path writes). */
    PathRoute on(String otherCollection) {
        return new PathRoute(path, op, otherCollection, noun, pathId, scope, shape, goService, upload, setting, wrap);
    }

    /** The same route answering in another shape (a write on a path whose reads are paged answers its record). */
    PathRoute as(Shape otherShape) {
        return new PathRoute(path, op, collection, noun, pathId, scope, otherShape, goService, upload, setting, wrap);
    }

    /** The path without slashes at either end and without doubled slashes. */
    static String normalize(String rawPath) {
        String p = rawPath == null ? "" : rawPath.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static boolean isIdSegment(String segment) {
        return ID_SEGMENT.matcher(segment).matches();
    }

    static PathRoute of(String method, String rawPath, Shapes shapes) {
        String path = normalize(rawPath);
        List<String> segs = new ArrayList<>(Arrays.asList(path.split("/")));
        boolean go = segs.size() > 2 && segs.get(0).equalsIgnoreCase("service");
        Map<String, String> scope = new LinkedHashMap<>();
        if (go) {
            // service/<svc>/enterprise/<eid>/project/<pid>/...: the ids become parameters
            // (enterprise_id, project_id), so records keep them and reads match them.
            List<String> kept = new ArrayList<>();
            for (int i = 1; i < segs.size(); i++) {
                String seg = segs.get(i);
                if (i > 1 && i < segs.size() - 1 && isIdSegment(seg)) {
                    scope.put(String.join("_", words(segs.get(i - 1))) + "_id", seg);
                } else {
                    kept.add(seg);
                }
            }
            segs = kept;
        }
        String pathId = null;
        if (segs.size() > 1 && isIdSegment(segs.get(segs.size() - 1))) {
            pathId = segs.remove(segs.size() - 1);
        }
        String last = segs.isEmpty() ? "" : segs.get(segs.size() - 1);
        List<String> words = words(last);
        Op op = opOf(method, last, segs.size() > 1 ? segs.get(segs.size() - 2) : null, words, go);
        if (ENTER_PHRASE.matcher(last).matches()) {
            words = words.subList(0, 1);
        }
        boolean upload = words.contains("upload");
        boolean setting = false;
        for (String w : words) {
            setting |= SETTING_WORDS.contains(w);
        }
        // A Go PUT without an id replaces the one record its path names.
        setting |= go && pathId == null && (method.equalsIgnoreCase("PUT") || method.equalsIgnoreCase("PATCH"));
        List<String> nounWords = new ArrayList<>();
        boolean by = false;
        for (String w : words) {
            if (w.equals("by")) {
                by = true;
            }
            if (by || NOISE.contains(w) || READ_VERBS.contains(w) || CREATE_VERBS.contains(w)
                    || UPDATE_VERBS.contains(w) || DELETE_VERBS.contains(w)) {
                continue;
            }
            nounWords.add(w);
        }
        int prefixEnd = segs.size() - 1;
        // Nothing left of the last segment (".../worker/list", "evaluation/list"): the segment
        // before it names the records.
        while (nounWords.isEmpty() && prefixEnd > 0) {
            String previous = segs.get(prefixEnd - 1);
            prefixEnd--;
            for (String w : words(previous)) {
                if (!NOISE.contains(w)) {
                    nounWords.add(w);
                }
            }
        }
        if (nounWords.isEmpty()) {
            nounWords.add(last.toLowerCase(Locale.ROOT));
        }
        int n = nounWords.size() - 1;
        nounWords.set(n, singular(nounWords.get(n)));
        String noun = String.join("-", nounWords);
        String collection;
        if (go) {
            // The service's name (segment 0) is left out, so services share records; it names
            // them only when nothing else does (service/user/info: the users).
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < prefixEnd; i++) {
                sb.append(segs.get(i).toLowerCase(Locale.ROOT)).append('/');
            }
            collection = sb.append(noun).toString();
        } else {
            collection = noun;
        }
        Shape shape = shapes.lookup(path);
        if (shape == null) {
            boolean listed = false;
            for (String w : words) {
                listed |= LIST_MARKERS.contains(w);
            }
            // A Go read of a plural noun ("employees", "roles") lists them.
            listed |= go && op == Op.READ && pathId == null && !last.equals(singular(last))
                    && !READ_MARKERS.contains(words.get(words.size() - 1));
            shape = listed ? Shape.PAGE : Shape.OBJECT;
        }
        return new PathRoute(path, op, collection, noun.replace('-', '_'), pathId, scope, shape, go, upload, setting,
                shapes.wrapOf(path));
    }

    private static Op opOf(String method, String last, String previous, List<String> words, boolean go) {
        String m = method.toUpperCase(Locale.ROOT);
        if (ENTER_PHRASE.matcher(last).matches()) {
            return Op.CREATE;
        }
        // "change-visa-detail": a detail is read, whatever word leads it.
        if (words.size() > 1 && words.get(words.size() - 1).startsWith("detail")) {
            return Op.READ;
        }
        String first = words.isEmpty() ? "" : words.get(0);
        Op lead = verbOp(first);
        if (lead != null) {
            return lead;
        }
        if (go) {
            switch (m) {
                case "PUT":
                case "PATCH":
                    return Op.UPSERT;
                case "DELETE":
                    return Op.DELETE;
                case "POST":
                    for (String w : words) {
                        Op op = verbOp(w);
                        if (op != null) {
                            return op;
                        }
                    }
                    return Op.CREATE;
                default:
                    return Op.READ;
            }
        }
        // "user-last-join-group-info": a read of what the words describe.
        if (TAIL_READ.contains(words.get(words.size() - 1))) {
            return Op.READ;
        }
        for (int i = words.size() - 1; i > 0; i--) {
            Op op = verbOp(words.get(i));
            if (op != null && op != Op.READ) {
                return op;
            }
        }
        // "report/event": a post whose last segment names only the records takes the write that
        // the segment before it names.
        if (m.equals("POST") && previous != null) {
            for (String w : words(previous)) {
                Op op = verbOp(w);
                if (op != null && op != Op.READ) {
                    return op;
                }
            }
        }
        if (m.equals("PUT")) {
            return Op.UPSERT;
        }
        return m.equals("DELETE") ? Op.DELETE : Op.READ;
    }

    private static Op verbOp(String w) {
        if (READ_VERBS.contains(w)) {
            return Op.READ;
        }
        if (CREATE_VERBS.contains(w)) {
            return Op.CREATE;
        }
        if (UPDATE_VERBS.contains(w)) {
            return Op.UPSERT;
        }
        if (DELETE_VERBS.contains(w)) {
            return Op.DELETE;
        }
        // "getvcode", "getsurpluscallnumber": a read written as one word.
        return w.startsWith("get") && w.length() > 5 ? Op.READ : null;
    }

    /** The lower-case words of a segment: split at '-', '_', '.' and camel case. */
    static List<String> words(String segment) {
        List<String> out = new ArrayList<>();
        for (String part : CAMEL.matcher(segment).replaceAll("-").split("[-_.]+")) {
            if (!part.isEmpty()) {
                out.add(part.toLowerCase(Locale.ROOT));
            }
        }
        if (out.isEmpty()) {
            out.add(segment.toLowerCase(Locale.ROOT));
        }
        return out;
    }

    static String singular(String w) {
        if (w.endsWith("ies") && w.length() > 4) {
            return w.substring(0, w.length() - 3) + "y";
        }
        if (w.endsWith("ses") || w.endsWith("xes") || w.endsWith("ches") || w.endsWith("shes")) {
            return w.substring(0, w.length() - 2);
        }
        if (w.endsWith("s") && !w.endsWith("ss") && !w.endsWith("us") && !w.endsWith("is") && w.length() > 3) {
            return w.substring(0, w.length() - 1);
        }
        return w;
    }

    private static Set<String> set(String... words) {
        return new HashSet<>(Arrays.asList(words));
    }

    /**
     * The answer shapes the app's callers read, from the data file shapes.txt: one path a line,
     * "array|page|object path [field]"; a segment in braces ({eid}) stands for any segment; a
     * field after the path is the one the callers read the answer under. Paths not in the file
     * get their shape from their words (list/page: a page, else one object).
     */
    static final class Shapes {
        private final Map<String, Shape> exact = new HashMap<>();
        private final List<Object[]> patterns = new ArrayList<>();
        private final Map<String, String> wraps = new HashMap<>();

        static Shapes load(File file) throws IOException {
            Shapes shapes = new Shapes();
            if (file == null || !file.isFile()) {
                return shapes;
            }
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+", 3);
                Shape shape = Shape.valueOf(parts[0].toUpperCase(Locale.ROOT));
                String path = normalize(parts[1]).toLowerCase(Locale.ROOT);
                if (parts.length > 2) {
                    shapes.wraps.put(path, parts[2].trim());
                }
                if (path.contains("{")) {
                    String regex = Pattern.quote(path).replaceAll("\\{[^}/]*}", "\\\\E[^/]+\\\\Q");
                    shapes.patterns.add(new Object[]{Pattern.compile(regex), shape, path});
                } else {
                    shapes.exact.put(path, shape);
                }
            }
            return shapes;
        }

        /** The field the answer to the path is wrapped under, or null. */
        String wrapOf(String path) {
            String p = normalize(path).toLowerCase(Locale.ROOT);
            if (exact.containsKey(p)) {
                return wraps.get(p);
            }
            for (Object[] pattern : patterns) {
                if (((Pattern) pattern[0]).matcher(p).matches()) {
                    return wraps.get((String) pattern[2]);
                }
            }
            return null;
        }

        Shape lookup(String path) {
            String p = path.toLowerCase(Locale.ROOT);
            Shape shape = exact.get(p);
            if (shape != null) {
                return shape;
            }
            for (Object[] pattern : patterns) {
                if (((Pattern) pattern[0]).matcher(p).matches()) {
                    return (Shape) pattern[1];
                }
            }
            return null;
        }
    }
}
