/*
 * Prepares an Android build with plain JDK tools. main reads the main and test AAR lists and
 * unpacks each AAR once under target/aar, copying its jar classes into the class output and
 * writing a fixed copy of its res. It then runs aapt once over the app res and the fixed library
 * res. From aapt's merged R.txt it writes an R class for each library package, and finally writes
 * the properties file that names resources.ap_. The static base and target are set first in main
 * and read by every other method, so main must run before any of them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling: unpacks the classes of every AAR
 * into the class output, makes the resources with Debian's aapt (app and library res together),
 * writes R for the app and for each library package, and points Robolectric at the result.
 * Plain JDK, no Android SDK.
 */
public class AndroidPrepare {
    /**
     * Given to aapt with -I so that framework resources, such as android: attributes, resolve
     * against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // SmartRefresh 2.1.0 is built against the old support library: its class names are mapped to
    // androidx in the constant pools (the names of Google's own jetifier map).
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    /**
     * Both fields stay null until main sets them; base is the first argument and target is
     * base/target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        List<Path> main = aars("aars-main.txt");
        List<Path> test = new ArrayList<>(aars("aars-test.txt"));
        // An AAR that is in both lists counts only as a main one, so its classes go to
        // target/classes and its res reach aapt. A test-only AAR is unpacked into test-classes,
        // and its res is never passed to aapt.
        test.removeAll(main);
        List<Lib> libs = new ArrayList<>();
        for (Path aar : main) libs.add(unpack(aar, target.resolve("classes")));
        for (Path aar : test) unpack(aar, target.resolve("test-classes"));
        // Must run after the unpack loops, because aapt reads the res-fixed directories and R.txt
        // files that unpack leaves under target/aar.
        aapt(libs);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + target.resolve("resources.ap_") + "\n");
    }

    static List<Path> aars(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        String s = Files.readString(target.resolve(file)).trim();
        // The isEmpty guard matters because splitting an empty string yields one empty element,
        // which would turn into Paths.get("") and be taken as an AAR. A missing list file throws
        // NoSuchFileException.
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    /**
     * dir is target/aar/<name> and pkg is the manifest package, or null when the manifest has no
     * package attribute.
     */
    static class Lib {
        Path dir;
        String pkg;
    }

    static Lib unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Lib lib = new Lib();
        lib.dir = target.resolve("aar/" + name);
        Path done = lib.dir.resolve(".done");
        // The .done marker is written last, so an interrupted run redoes the whole unpack next
        // time. When the marker exists, extraction, class copying and res fixing are all skipped,
        // and only the package is read again.
        if (!Files.exists(done)) {
            unzip(Files.newInputStream(aar), lib.dir, null);
            // Only AARs whose file name starts with "refresh-" get their constant pools and res
            // rewritten through SUPPORT_TO_ANDROIDX.
            boolean jetify = name.startsWith("refresh-");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
            Path libsDir = lib.dir.resolve("libs");
            if (Files.isDirectory(libsDir)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libsDir, "*.jar")) {
                for (Path p : ds) jars.add(p);
            }
            // Jars are copied in order, classes.jar first. A class path found in two jars ends up
            // with the later jar's bytes, because unzip overwrites.
            for (Path jar : jars) unzip(Files.newInputStream(jar), classes, jetify ? AndroidPrepare::jetify : null);
            Path res = lib.dir.resolve("res");
            if (Files.isDirectory(res)) fixRes(res, lib.dir.resolve("res-fixed"), jetify);
            Files.writeString(done, "");
        }
        Path manifest = lib.dir.resolve("AndroidManifest.xml");
        // Takes the first package="..." in the manifest; readString throws if the manifest is
        // missing.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        lib.pkg = m.find() ? m.group(1) : null;
        return lib;
    }

    interface Filter {
        byte[] apply(byte[] data);
    }

    static void unzip(InputStream in, Path to, Filter classFilter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // && binds tighter than ||, so the .SF test applies only to META-INF entries,
                // while module-info.class is skipped at any depth.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && n.endsWith(".SF")) continue;
                Path out = to.resolve(n);
                Files.createDirectories(out.getParent());
                // On a ZipInputStream, readAllBytes reads only the current entry.
                byte[] data = zip.readAllBytes();
                if (classFilter != null && n.endsWith(".class")) data = classFilter.apply(data);
                // With the default options, Files.write creates the file or truncates it, so an
                // earlier file at the same path is replaced.
                Files.write(out, data);
            }
        }
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool through SUPPORT_TO_ANDROIDX. */
    static byte[] jetify(byte[] data) {
        // Walks the header and the constant pool in order and changes only Utf8 entries (tag 1).
        // Everything after the pool is copied byte for byte, which works because pool indices do
        // not move.
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(in.readInt());
            out.writeShort(in.readUnsignedShort());
            out.writeShort(in.readUnsignedShort());
            // Pool slots run from 1 to count-1.
            int count = in.readUnsignedShort();
            out.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    case 1:
                        // readUTF and writeUTF use the same two-byte length plus modified UTF-8
                        // layout as a class file Utf8 entry. The length is recomputed after
                        // replacement.
                        String s = in.readUTF();
                        // The mappings apply in array order to every Utf8 entry, string literals
                        // included. The ViewPager entry must precede the android/support/v4/view/
                        // prefix. In that order, "Landroid/support/v4/view/ViewPager;" becomes
                        // "Landroidx/viewpager/widget/ViewPager;". With the prefix first, it would
                        // become androidx/core/view/ViewPager, and the specific entry would then
                        // never match.
                        for (String[] map : SUPPORT_TO_ANDROIDX) s = s.replace(map[0], map[1]);
                        out.writeUTF(s);
                        break;
                    case 5: case 6:
                        out.writeLong(in.readLong());
                        // Long and Double occupy two slots, so the loop skips the next index.
                        i++;
                        break;
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        out.writeInt(in.readInt());
                        break;
                    case 15:
                        out.writeByte(in.readUnsignedByte());
                        out.writeShort(in.readUnsignedShort());
                        break;
                    default: // 7, 8, 16, 19, 20
                        out.writeShort(in.readUnsignedShort());
                }
            }
            out.write(in.readAllBytes());
            return bytes.toByteArray();
        } catch (IOException e) {
            // Filter.apply cannot throw checked exceptions, so a read error surfaces as
            // UncheckedIOException and aborts the build.
            throw new UncheckedIOException(e);
        }
    }

    /** Copies a library's res with the few rewrites aapt1 needs for aapt2-era files. */
    static void fixRes(Path res, Path to, boolean jetify) throws IOException {
        try (var walk = Files.walk(res)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (Files.isDirectory(p)) continue;
                // Converting the relativized path to a string lets it resolve against to.
                Path out = to.resolve(res.relativize(p).toString());
                Files.createDirectories(out.getParent());
                if (!p.toString().endsWith(".xml")) {
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String s = Files.readString(p);
                // Any directory whose name starts with values counts, such as values-v21.
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    // Both the self-closing and the empty-body id forms become an id item, e.g.
                    // <id name="foo"/> becomes <item type="id" name="foo"/>.
                    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Drops format from android: attribute declarations in either attribute order.
                    // Both <attr name="android:textSize" format="dimension"/> and <attr
                    // format="dimension" name="android:textSize"/> become <attr
                    // name="android:textSize"/>.
                    s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                } else {
                    // Outside values, every "@id/ reference becomes "@+id/, so the id is declared
                    // where it is used.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                // XML writes class names with dots, so each mapping is converted, e.g.
                // android.support.v4.widget.X becomes androidx.core.widget.X.
                if (jetify) for (String[] map : SUPPORT_TO_ANDROIDX) s = s.replace(map[0].replace('/', '.'), map[1].replace('/', '.'));
                Files.writeString(out, s);
            }
        }
    }

    static void aapt(List<Lib> libs) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        // Libraries follow main-list order after the app's own res. A library without a res
        // directory has no res-fixed and is left out.
        for (Lib lib : libs) {
            Path res = lib.dir.resolve("res-fixed");
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any library R is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        // Keyed by class and name, e.g. "int id title 0x7f0a0012" is stored under "id title". An
        // array line such as "int[] styleable Foo { 0x1, 0x2 }" still has four fields, because
        // split stops at the fourth.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            // Skipped: libraries with no package, no R.txt, or the package shi.wan.wu, which is
            // where the binding classes import R from.
            if (lib.pkg == null || !Files.exists(rtxt) || lib.pkg.equals("shi.wan.wu")) continue;
            Set<String> lines = byPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Each symbol a library lists is replaced by aapt's merged line, which carries the
                // final id. Symbols aapt did not produce are dropped. The sorted sets keep the
                // output stable and merge libraries that share a package.
                if (f.length == 4 && merged.containsKey(f[1] + " " + f[2])) lines.add(merged.get(f[1] + " " + f[2]));
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue());
    }

    static void writeR(Path gen, String pkg, Set<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // "{ 0x7f040001, 0x7f040002 }" becomes "new int[]{ 0x7f040001, 0x7f040002 }"; scalar
            // values keep their hex text.
            String value = f[3].startsWith("{") ? "new int[]" + f[3] : f[3];
            // The fields are static but not final, so they are not compile-time constants and
            // cannot serve as switch labels.
            sb.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        out.append("}\n");
        // e.g. the package com.example.lib is written to com/example/lib/R.java under gen.
        Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
    }
}
