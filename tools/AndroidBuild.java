// The Android steps that Maven has no plugin for here (no Gradle, no AGP), run as a JDK single-file program:
//   java tools/AndroidBuild.java <basedir> <targetdir>
// 1. unpacks the AARs that Maven resolved (target/aar-main.txt, target/aar-test.txt): classes onto the class path,
//    res/ and assets/ for aapt;
// 2. mends the AAR resources where Debian's aapt (v1) rejects what aapt2 accepts, and keeps one definition per attr
//    where androidx and the support library both define it;
// 3. links src/main/res with the AARs' res against framework-res.apk: R for the app, resources.ap_ for Robolectric;
// 4. writes one R class per library package with the ids of that link, as AGP would;
// 5. writes target/javac-main.args: the app's sources less tools/excluded.txt, stubs/ and the generated R classes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        List<Path> mainAars = readList(target.resolve("aar-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aar-test.txt")));
        testAars.removeAll(mainAars);

        Path aarDir = target.resolve("aar");
        String stamp = fingerprint(mainAars, testAars);
        Path stampFile = aarDir.resolve(".stamp");
        List<Path> unpacked = new ArrayList<>();
        for (int i = 0; i < mainAars.size(); i++) {
            String name = mainAars.get(i).getFileName().toString().replaceAll("\\.aar$", "");
            unpacked.add(aarDir.resolve(String.format("%03d-%s", i + 1, name)));
        }
        if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
            removeListed(target.resolve("classes"), aarDir.resolve(".classes-main"));
            removeListed(target.resolve("test-classes"), aarDir.resolve(".classes-test"));
            deleteTree(aarDir);
            Files.createDirectories(aarDir);
            List<String> written = new ArrayList<>();
            for (int i = 0; i < mainAars.size(); i++) {
                unzip(mainAars.get(i), unpacked.get(i));
                copyClasses(unpacked.get(i), target.resolve("classes"), written);
            }
            List<String> testWritten = new ArrayList<>();
            for (Path aar : testAars) {
                Path dir = aarDir.resolve("test-" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
                unzip(aar, dir);
                copyClasses(dir, target.resolve("test-classes"), testWritten);
            }
            Files.write(aarDir.resolve(".classes-main"), written);
            Files.write(aarDir.resolve(".classes-test"), testWritten);
            mendResources(unpacked);
            Files.writeString(stampFile, stamp);
        }
        removeStaleClasses(target.resolve("classes"), aarDir.resolve(".classes-main"));
        link(unpacked);
        libraryRClasses(unpacked);
        javacArgs();
    }

    static List<Path> readList(Path file) throws IOException {
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        if (text.isEmpty()) return new ArrayList<>();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static String fingerprint(List<Path> a, List<Path> b) throws IOException {
        String self = Files.readString(base.resolve("tools/AndroidBuild.java"));
        return a + "|" + b + "|" + self.hashCode();
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** classes.jar and libs/*.jar of an AAR into a class folder; the first AAR to write a class wins. */
    static void copyClasses(Path aar, Path classes, List<String> written) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) {
            try (Stream<Path> s = Files.list(aar.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                    Path out = classes.resolve(e.getName()).normalize();
                    if (!out.startsWith(classes) || Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out);
                    written.add(out.toString());
                }
            }
        }
    }

    static void removeListed(Path classes, Path list) throws IOException {
        if (!Files.exists(list)) return;
        for (String f : Files.readAllLines(list)) Files.deleteIfExists(Paths.get(f));
    }

    /** Drops the app's classes of an earlier build, so that javac never sees a class of an excluded file. */
    static void removeStaleClasses(Path classes, Path aarList) throws IOException {
        if (!Files.isDirectory(classes)) return;
        Set<String> keep = new HashSet<>(Files.readAllLines(aarList));
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                if (!keep.contains(p.toString())) Files.delete(p);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // ---- resources ----

    static boolean definesFormat(Element attr) {
        return attr.hasAttribute("format") || attr.getElementsByTagName("enum").getLength() > 0
                || attr.getElementsByTagName("flag").getLength() > 0;
    }

    static void mendResources(List<Path> aars) throws Exception {
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Transformer tf = TransformerFactory.newInstance().newTransformer();
        Set<String> defined = new HashSet<>();
        Set<String> referencedIds = new TreeSet<>();
        Pattern idRef = Pattern.compile("@(?:\\+)?id/([A-Za-z0-9_.]+)");
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                String dir = f.getParent().getFileName().toString();
                String text = Files.readString(f, StandardCharsets.UTF_8);
                Matcher m = idRef.matcher(text);
                while (m.find()) if (!m.group(0).startsWith("@android")) referencedIds.add(m.group(1));
                if (!dir.startsWith("values")) {
                    if (dir.startsWith("layout")) {
                        String mended = text.replace("\"@id/", "\"@+id/");
                        if (!mended.equals(text)) Files.writeString(f, mended, StandardCharsets.UTF_8);
                    }
                    continue;
                }
                Document doc = db.parse(f.toFile());
                Element root = doc.getDocumentElement();
                boolean changed = false;
                for (Node n : children(root)) {
                    if (!(n instanceof Element)) continue;
                    Element e = (Element) n;
                    switch (e.getTagName()) {
                        case "id": {
                            Element item = doc.createElement("item");
                            item.setAttribute("type", "id");
                            item.setAttribute("name", e.getAttribute("name"));
                            root.replaceChild(item, e);
                            changed = true;
                            break;
                        }
                        case "attr": {
                            String name = e.getAttribute("name");
                            if (name.startsWith("android:")) break;
                            if (defined.contains(name)) {
                                root.removeChild(e);
                                changed = true;
                            } else {
                                defined.add(name);
                            }
                            break;
                        }
                        case "declare-styleable":
                            for (Node c : children(e)) {
                                if (!(c instanceof Element) || !((Element) c).getTagName().equals("attr")) continue;
                                Element a = (Element) c;
                                String name = a.getAttribute("name");
                                if (name.equals("android:lStar")) {
                                    e.removeChild(a);
                                    changed = true;
                                } else if (name.startsWith("android:")) {
                                    if (a.hasAttribute("format")) {
                                        a.removeAttribute("format");
                                        changed = true;
                                    }
                                } else if (definesFormat(a)) {
                                    if (defined.contains(name)) {
                                        Element bare = doc.createElement("attr");
                                        bare.setAttribute("name", name);
                                        e.replaceChild(bare, a);
                                        changed = true;
                                    } else {
                                        defined.add(name);
                                    }
                                }
                            }
                            break;
                        default:
                    }
                }
                if (changed) tf.transform(new DOMSource(doc), new StreamResult(f.toFile()));
            }
            Path rtxt = aar.resolve("R.txt");
            if (Files.exists(rtxt)) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ");
                    if (p.length >= 3 && p[1].equals("id")) referencedIds.add(p[2]);
                }
            }
        }
        Path ids = target.resolve("aar/000-ids/res/values/aapt1-missing-ids.xml");
        Files.createDirectories(ids.getParent());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : referencedIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(ids, sb.append("</resources>\n").toString());
    }

    static List<Node> children(Node n) {
        List<Node> list = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) list.add(c);
        return list;
    }

    static void link(List<Path> aars) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK));
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        }
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
        }
        cmd.addAll(List.of("-S", target.resolve("aar/000-ids/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("assets"))) cmd.addAll(List.of("-A", aar.resolve("assets").toString()));
        }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", target.resolve("aar").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String line : out.split("\n")) {
            if (line.isBlank() || line.contains("nothing matches overlay file")) continue;
            System.out.println("aapt: " + line);
        }
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /** One R class per AAR package, holding that AAR's symbols with the ids of the app's link. */
    static void libraryRClasses(List<Path> aars) throws Exception {
        Map<String, String> ids = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("aar/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            ids.put(p[1] + " " + p[2], p[3]);
            types.put(p[1] + " " + p[2], p[0]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            String pkg = db.parse(manifest.toFile()).getDocumentElement().getAttribute("package");
            Set<String> symbols = byPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ");
                if (p.length >= 3) symbols.add(p[1] + " " + p[2]);
            }
        }
        String app = db.parse(base.resolve("src/main/AndroidManifest.xml").toFile()).getDocumentElement()
                .getAttribute("package");
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            if (e.getKey().equals(app)) continue;
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String sym : e.getValue()) {
                String id = ids.get(sym);
                if (id == null) continue;
                String[] tn = sym.split(" ");
                boolean array = types.get(sym).equals("int[]");
                classes.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static ")
                        .append(array ? "final int[] " : "final int ").append(tn[1]).append(" = ")
                        .append(id).append(";\n");
                if (sym.equals("styleable ColorStateListItem_lStar")) {
                    // core 1.7+ reads android:lStar, an API 31 attr that this link (API 29) can't hold
                    classes.get(tn[0]).append("    public static final int ColorStateListItem_android_lStar = ")
                            .append(id).append(";\n");
                }
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                src.append("  public static final class ").append(c.getKey()).append(" {\n")
                        .append(c.getValue()).append("  }\n");
            }
            Path out = target.resolve("generated-sources/r/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n").toString());
        }
    }

    // ---- sources ----

    static void javacArgs() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("tools/excluded.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        List<String> sources = new ArrayList<>();
        for (String root : List.of("src/main/java", "stubs/src/main/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                s.filter(p -> p.toString().endsWith(".java")).sorted().forEach(p -> {
                    String rel = base.relativize(p).toString();
                    if (!excluded.contains(rel)) sources.add(rel);
                });
            }
        }
        try (Stream<Path> s = Files.walk(target.resolve("generated-sources/r"))) {
            s.filter(p -> p.toString().endsWith(".java")).sorted().forEach(p -> sources.add(p.toString()));
        }
        String cp = Files.readString(target.resolve("cp-compile.txt")).trim();
        List<String> args = new ArrayList<>(List.of("-d", target.resolve("classes").toString(),
                "-cp", target.resolve("classes") + File.pathSeparator + cp,
                "-sourcepath", "", "-implicit:none", "-encoding", "UTF-8", "--release", "17", "-nowarn",
                "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW"));
        for (String s : sources) args.add(s);
        Files.write(target.resolve("javac-main.args"),
                args.stream().map(a -> "\"" + a.replace("\\", "\\\\") + "\"").collect(Collectors.toList()));
    }
}
