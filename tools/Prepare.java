/*
 * Prepares generated resources and classes before the main compile, and skips as much work as it
 * can on reruns. main walks the AAR list, unpacks an AAR only when its .done marker is missing,
 * and collects the res directories and the packages whose classes read their own R; it then builds
 * android-stub.apk once. A stamp built from those lists and from change markers of the app's res,
 * assets and manifest decides whether aapt and javac run again. unpackAar, unpackJar and
 * writeResources share target/classes and target/aar as outputs, and every aapt call goes through
 * run or runOutput.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Build step run by Maven before compiling (exec-maven-plugin): unpacks each AAR's classes into
 * target/classes and its resources into target/aar/NAME/res (rewritten so Debian's aapt accepts
 * them), builds a stand-in "android" package for framework resources that API 29 lacks, then runs
 * aapt to produce the R classes (compiled into target/classes) and target/resources.ap_.
 *
 * Arguments: framework-res.apk path. Reads target/aars.txt and target/android-all.txt, written by
 * dependency:build-classpath.
 */
public class Prepare {

    /**
     * All paths are relative to the working directory, so the tool must be run from the project
     * root, where src/main is found.
     */
    static final Path TARGET = Paths.get("target");
    static final Path CLASSES = TARGET.resolve("classes");

    public static void main(String[] args) throws Exception {
        // args[0] is used twice: it is given to aapt with -I, and buildFrameworkStub dumps it to
        // learn which framework entries already exist.
        String frameworkRes = args[0];
        Files.createDirectories(CLASSES);
        Set<String> packages = new TreeSet<>();
        List<String> resDirs = new ArrayList<>();
        for (String path : readPaths(TARGET.resolve("aars.txt"))) {
            String name = Paths.get(path).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = TARGET.resolve("aar").resolve(name);
            // unpackAar writes .done last, so an AAR whose unpack was interrupted is unpacked
            // again from scratch; unpackAar deletes the directory first.
            if (!Files.exists(dir.resolve(".done"))) {
                unpackAar(Paths.get(path), dir);
            }
            // package.txt holds the AAR's package only when one of its classes refers to that
            // package's R. An empty file keeps the package out of --extra-packages, so no R class
            // is generated for it.
            String pkg = Files.readString(dir.resolve("package.txt")).trim();
            if (!pkg.isEmpty()) {
                packages.add(pkg);
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
            }
        }
        Path stub = TARGET.resolve("android-stub.apk");
        if (!Files.exists(stub)) {
            // Only the first path of android-all.txt is used, so that file must list at least one.
            // The stub is built once and reused until target/android-stub.apk is deleted.
            buildFrameworkStub(frameworkRes, readPaths(TARGET.resolve("android-all.txt")).get(0), stub);
        }
        Path assets = copyAssets();
        // The stamp changes when the res directories or packages change in content or order, or
        // when a change marker of the app's res, target/assets or manifest changes. For example,
        // adding a file to src/main/res raises the entry count and so the marker.
        String stamp = String.join("\n", resDirs) + "\n" + packages + "\n"
                + lastModified(Paths.get("src/main/res")) + "," + lastModified(assets) + ","
                + lastModified(Paths.get("src/main/AndroidManifest.xml"));
        Path stampFile = TARGET.resolve("r.stamp");
        // All three checks must pass to skip the step; a matching stamp without resources.ap_
        // still reruns aapt.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(TARGET.resolve("resources.ap_"))) {
            return;
        }
        Path gen = TARGET.resolve("r-gen");
        // The generated tree is cleared so that R sources of packages no longer listed are not
        // compiled again.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts each R.java in a package directory under gen, -F writes the packaged resources,
        // and the two -I inputs give aapt both the real framework table and the stub.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-I", stub.toString(),
                "-J", gen.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/res"))) {
            cmd.addAll(List.of("-S", "src/main/res"));
        }
        // Library res directories follow the app's own, in the order given by aars.txt.
        for (String res : resDirs) {
            cmd.addAll(List.of("-S", res));
        }
        cmd.addAll(List.of("-A", assets.toString()));
        // aapt writes an R class for each listed package, with the same ids as the app's.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        for (String line : runOutput(cmd).split("\n")) {
            // aapt warns for each use of a framework attribute newer than its own table (android:lStar)
            if (!line.contains("ResourceType W") && !line.contains("Package not found for resource")) {
                System.out.println(line);
            }
        }
        List<String> sources = new ArrayList<>();
        try (Stream<Path> files = Files.walk(gen)) {
            files.filter(p -> p.toString().endsWith(".java")).forEach(p -> sources.add(p.toString()));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> javacArgs = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", CLASSES.toString()));
        javacArgs.addAll(sources);
        // javac.run returns 0 on success. The R sources are compiled alone, without a classpath,
        // into target/classes next to the unpacked library classes.
        if (javac.run(null, null, null, javacArgs.toArray(new String[0])) != 0) {
            throw new IllegalStateException("R classes did not compile");
        }
        // The stamp is written only after a successful compile, so any earlier failure leaves the
        // old stamp and forces a full rerun.
        Files.writeString(stampFile, stamp);
        // Classes compiled against the old R hold its ids as constants: make Maven recompile them all.
        deleteTree(TARGET.resolve("maven-status"));
    }

    /**
     * Copies src/main/assets to target/assets and adds the fonts src/main/textfonts.txt names: each a
     * copy, under the name the app loads, of a font this machine has.
     */
    static Path copyAssets() throws IOException {
        Path out = TARGET.resolve("assets");
        Path src = Paths.get("src/main/assets");
        // Files are overwritten only when their bytes differ, so unchanged assets keep their
        // timestamps and the marker main takes from target/assets stays the same.
        if (Files.isDirectory(src)) {
            try (Stream<Path> files = Files.walk(src)) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    copyIfChanged(p, out.resolve(src.relativize(p).toString()));
                }
            }
        }
        // textfonts.txt must exist. A line is used only when it has exactly two
        // whitespace-separated columns: the asset name, then the source file name. For example,
        // "a.ttf b.ttf" copies b.ttf from the font directory to textfonts/a.ttf. A line is skipped
        // as a comment only when # is its very first character, before trimming.
        for (String line : Files.readAllLines(Paths.get("src/main/textfonts.txt"))) {
            String[] cols = line.trim().split("\\s+");
            if (cols.length == 2 && !line.startsWith("#")) {
                copyIfChanged(Paths.get("/usr/share/fonts/truetype/dejavu", cols[1]), out.resolve("textfonts").resolve(cols[0]));
            }
        }
        // The directory is created even when nothing was copied, so aapt's -A always gets a
        // directory that exists.
        Files.createDirectories(out);
        return out;
    }

    static void copyIfChanged(Path from, Path to) throws IOException {
        // The size check comes first, so files of different length are replaced without reading
        // both of them.
        if (!Files.exists(to) || Files.size(to) != Files.size(from)
                || !Arrays.equals(Files.readAllBytes(to), Files.readAllBytes(from))) {
            Files.createDirectories(to.getParent());
            Files.copy(from, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static List<String> readPaths(Path file) throws IOException {
        List<String> paths = new ArrayList<>();
        // Entries are split on the platform path separator. Blank entries are dropped, so an empty
        // file gives an empty list.
        for (String p : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) {
                paths.add(p.trim());
            }
        }
        return paths;
    }

    /**
     * Returns a change marker, not a time: the newest modification time in the tree times 31, plus
     * the number of entries walked, directories included. A deletion that leaves the newest time
     * alone still changes it. A missing path gives 0, and a tree of 3 entries whose newest time is
     * 1000 gives 31003.
     */
    static long lastModified(Path root) throws IOException {
        if (!Files.exists(root)) {
            return 0;
        }
        long[] max = {0};
        long[] count = {0};
        try (Stream<Path> files = Files.walk(root)) {
            files.forEach(p -> {
                count[0]++;
                max[0] = Math.max(max[0], p.toFile().lastModified());
            });
        }
        return max[0] * 31 + count[0];
    }

    static void unpackAar(Path aar, Path dir) throws IOException {
        // Starting from an empty directory keeps leftovers of a half-finished unpack from mixing
        // in.
        deleteTree(dir);
        Files.createDirectories(dir);
        String pkg = "";
        Map<String, byte[]> resFiles = new LinkedHashMap<>();
        boolean readsR = false;
        String packagePath = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                // The package is read with a regex over the manifest text. Without a package
                // attribute, pkg stays empty and packagePath stays null, so no R check is made.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                        new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) {
                    pkg = m.group(1);
                    // packagePath is the internal-name prefix of the package's R inner classes,
                    // for example com.x gives com/x/R$, and class bytes are searched for it.
                    packagePath = pkg.replace('.', '/') + "/R$";
                }
            }
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // classes.jar and any jar under libs/ go straight into target/classes. readsR
                // becomes true if any of them refers to the package's R.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    readsR |= unpackJar(zip.getInputStream(entry).readAllBytes(), packagePath);
                } else if (name.startsWith("res/")) {
                    // Resources are kept in memory so that writeResources can collect macros from
                    // every values file before it rewrites any file.
                    resFiles.put(name, zip.getInputStream(entry).readAllBytes());
                }
            }
        }
        writeResources(resFiles, dir);
        Files.writeString(dir.resolve("package.txt"), readsR ? pkg : "");
        Files.writeString(dir.resolve(".done"), "");
    }

    /** Extracts a jar's files into target/classes; tells whether a class reads the given R. */
    static boolean unpackJar(byte[] jar, String packagePath) throws IOException {
        // ZipFile needs a file, so the jar bytes taken from the AAR are written to a temp file;
        // the finally block deletes it even when extraction fails.
        Path tmp = Files.createTempFile("aar", ".jar");
        boolean readsR = false;
        try {
            Files.write(tmp, jar);
            try (ZipFile zip = new ZipFile(tmp.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String name = entry.getName();
                    // The jar manifest, signature files, and any entry whose name contains .. are
                    // not extracted.
                    if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                            || name.matches("META-INF/.*\\.(SF|RSA|DSA)") || name.contains("..")) {
                        continue;
                    }
                    byte[] bytes;
                    try (InputStream in = zip.getInputStream(entry)) {
                        bytes = in.readAllBytes();
                    }
                    // ISO-8859-1 maps each byte to one char, so the internal class name in a class
                    // file's constant pool can be found with a plain substring search.
                    if (packagePath != null && name.endsWith(".class")
                            && new String(bytes, StandardCharsets.ISO_8859_1).contains(packagePath)) {
                        readsR = true;
                    }
                    // A file from a later jar overwrites one of the same name that was already
                    // written.
                    Path out = CLASSES.resolve(name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, bytes);
                }
            }
        } finally {
            Files.delete(tmp);
        }
        return readsR;
    }

    /** Writes an AAR's res/ with the rewrites that Debian's aapt (API 29) needs. */
    static void writeResources(Map<String, byte[]> files, Path dir) throws IOException {
        // The first pass gathers every macro definition from the res/values* XML files; a later
        // definition of the same name replaces an earlier one.
        Map<String, String> macros = new LinkedHashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().startsWith("res/values") && f.getKey().endsWith(".xml")) {
                Matcher m = macro.matcher(new String(f.getValue(), StandardCharsets.UTF_8));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2));
                }
            }
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            byte[] bytes = f.getValue();
            if (f.getKey().endsWith(".xml")) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                // Macro definitions are removed, and each @macro/NAME reference that ends at a
                // closing quote or at < is replaced by its value. For example, "@macro/m", with m
                // defined as @string/s, becomes "@string/s".
                text = macro.matcher(text).replaceAll("");
                for (Map.Entry<String, String> m : macros.entrySet()) {
                    text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                            .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
                }
                if (f.getKey().startsWith("res/values")) {
                    // In values files, <id> elements become <item type="id">, format is dropped
                    // from android: attributes, and a dimen whose value ends in % becomes a
                    // fraction item; for example, <dimen name="w">50%</dimen> becomes a fraction
                    // named w.
                    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"")
                            .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                } else {
                    // Outside values files, @id references become @+id, so an id used before any
                    // declaration is still created.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                bytes = text.getBytes(StandardCharsets.UTF_8);
            }
            // Non-XML files, such as images, are written with their bytes unchanged.
            Path out = dir.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
    }

    /**
     * Builds a package "android" holding each public android.R entry of android-all (SDK 35) that
     * the API 29 framework-res.apk lacks, pinned to its real id, so that aapt can link newer
     * libraries. Robolectric supplies the real resources at run time.
     */
    static void buildFrameworkStub(String frameworkRes, String androidAll, Path out) throws Exception {
        Set<String> known = new HashSet<>();
        // The pattern matches aapt's dump lines for resources the framework table declares. Dots
        // in names become underscores to match android.R field names; for example, the style
        // Theme.Foo is stored as style/Theme_Foo.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+?):");
        for (String line : runOutput(List.of("aapt", "dump", "resources", frameworkRes)).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) {
                known.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
            }
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // android-all is loaded with the platform loader as parent, so android.R is taken from
        // that jar.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            for (String type : List.of("attr", "id", "style", "color", "dimen", "string", "integer", "bool",
                    "drawable", "fraction")) {
                // Each listed type must exist as an android.R inner class in the jar; otherwise
                // Class.forName throws and the step stops.
                Class<?> r = Class.forName("android.R$" + type, true, loader);
                for (Field field : r.getDeclaredFields()) {
                    int mods = field.getModifiers();
                    // Only static int fields are used, and entries already declared in
                    // framework-res.apk are skipped.
                    if (!Modifier.isStatic(mods) || field.getType() != int.class
                            || known.contains(type + "/" + field.getName())) {
                        continue;
                    }
                    int id = field.getInt(null);
                    // Ids whose type byte (bits 16 to 23) is above 0x1f are skipped. For example,
                    // 0x01100003 has type byte 0x10 and is kept, while 0x01200000 has 0x20 and is
                    // dropped.
                    if (((id >> 16) & 0xff) > 0x1f) {
                        continue;
                    }
                    // Style field names have underscores where the resource name has dots, so they
                    // are turned back; for example, Theme_Foo becomes Theme.Foo.
                    String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    // Each entry gets a placeholder value of its type, so aapt can link against
                    // the name and its pinned id.
                    switch (type) {
                        case "attr": values.append("<attr name=\"").append(name).append("\"/>\n"); break;
                        case "id": values.append("<item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "style": values.append("<style name=\"").append(name).append("\" parent=\"\"/>\n"); break;
                        case "color": values.append("<color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                        case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "string": values.append("<string name=\"").append(name).append("\">x</string>\n"); break;
                        case "integer": values.append("<integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("<bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "drawable": values.append("<drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        default: values.append("<item type=\"fraction\" name=\"").append(name).append("\">0%</item>\n");
                    }
                    // public.xml pins each entry to the id read from android-all, so resources
                    // linked against the stub get the real framework ids.
                    pub.append("<public type=\"").append(type).append("\" name=\"").append(name)
                            .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                }
            }
        }
        Path dir = TARGET.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt give the stub's resources ids in the framework's package space instead of
        // the application's.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", out.toString()));
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's output straight to this console, and a nonzero exit stops the
        // build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }

    static String runOutput(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor. On failure, the whole
        // output goes into the exception message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd) + "\n" + out.toString(StandardCharsets.UTF_8));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> files = Files.walk(root)) {
            // Sorting in reverse puts children before their parents, so each directory is already
            // empty when it is deleted. Failures of File.delete are ignored.
            files.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
        }
    }
}
