/*
 * Build helper run by the pom (exec-maven-plugin, single-file source launch) in generate-sources.
 * Maven resolves AARs but puts none on a class path: this unzips each AAR's classes into
 * target/classes (compile scope) or target/test-classes (test scope), copies each AAR's res/ with
 * the few edits Debian's aapt 1 needs, runs aapt once to make R and target/resources.ap_, and
 * writes Robolectric's test_config.properties.
 * Arguments: project base dir, build dir.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * All state lives in files under the build dir; the static helpers keep nothing between calls, so
 * a later run relies on the stamp and the done marker to decide whether to unpack again.
 */
public class AarTool {
    /**
     * Passed to aapt with -I as the base framework; names it lacks come from the android-extra
     * package built alongside it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Packages whose R the code names, though no AAR in the build brings it. */
    static final String[] CODE_R_PACKAGES = {"app.common", "com.mobile.auth", "com.welvarex.card",
            "com.welvarex.sdk", "com.sobot.chat", "com.lzf.easyfloat", "butterknife", "org.litepal"};
    /** Newer framework names that framework-res.apk (API 29) lacks, at their real ids. */
    static final String[][] NEWER_ANDROID_ATTRS = {{"lStar", "0x0101055a"}};

    /**
     * args[0] is the project base and args[1] the build dir; aars-main.txt and aars-test.txt each
     * hold AAR paths joined by the platform path separator.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        // An AAR in both lists is unpacked once, into target/classes, which the test class path
        // also sees.
        testAars.removeAll(mainAars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        // Example: main [a.aar, b.aar] and no test AARs give "a.aar\nb.aar\n--\n"; any change in
        // either list or its order changes the stamp.
        String stamp = String.join("\n", mainAars) + "\n--\n" + String.join("\n", testAars);
        Path stampFile = target.resolve("aar.stamp");
        // The marker check catches target/classes being cleaned while the stamp survived.
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)
                || !Files.exists(classes.resolve("META-INF/aars.done"));
        // A TreeSet drops duplicates and sorts, so --extra-packages reads the same on every run.
        Set<String> packages = new TreeSet<>(Arrays.asList(CODE_R_PACKAGES));
        List<Path> resDirs = new ArrayList<>();
        // Even when nothing is unpacked, the loop still gathers res dirs and packages from the
        // earlier aar-res folders, since aapt runs on every build.
        for (String aar : mainAars) {
            // Folders are keyed by file name only, so two AARs with equal file names share one
            // folder.
            Path out = resRoot.resolve(Paths.get(aar).getFileName().toString());
            if (fresh) unpack(aar, classes, out);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            String pkg = readPackage(out);
            // Only an AAR with a non-empty R.txt adds its package, so libraries without resources
            // get no R class.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) packages.add(pkg);
        }
        for (String aar : testAars) { // runtime-scope AARs (e.g. customview-poolingcontainer): their R is needed too
            Path out = resRoot.resolve(Paths.get(aar).getFileName().toString());
            if (fresh) unpack(aar, testClasses, out);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            String pkg = readPackage(out);
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) packages.add(pkg);
        }
        // Marker and stamp are written only after every AAR unpacked, so a failure midway leaves
        // the next run fresh.
        if (fresh) {
            Files.createDirectories(classes.resolve("META-INF"));
            Files.writeString(classes.resolve("META-INF/aars.done"), "");
            Files.writeString(stampFile, stamp);
        }
        // The app's own package is kept out of --extra-packages even if a code list entry or an
        // AAR manifest names it.
        packages.remove("com.px.hfhrserplat");
        Path androidExtra = buildAndroidExtra(target);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The app's res comes first among the -S dirs, so its resources win over AAR ones;
        // --auto-add-overlay lets the later dirs add names the first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Assets are added only when the folder exists, though test_config below names it either
        // way.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Both -I packages are needed for names like android:lStar to resolve; each extra package
        // gets its own R under the -J dir, listed colon-separated.
        cmd.addAll(List.of("-I", FRAMEWORK, "-I", androidExtra.toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--extra-packages", String.join(":", packages)));
        run(cmd, null);
        // Absolute paths let the tests find the manifest and resource apk from any working dir.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_merged_assets=" + base.resolve("src/main/assets").toAbsolutePath()
                + "\nandroid_custom_package=com.px.hfhrserplat\n");
    }

    /**
     * A missing or blank file gives an empty list; trim drops the trailing newline before the
     * split.
     */
    static List<String> readList(Path p) throws IOException {
        if (!Files.exists(p)) return List.of();
        String s = Files.readString(p).trim();
        if (s.isEmpty()) return List.of();
        return new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    /**
     * A plain regex, not an XML parse: the first package="..." anywhere in the text wins, and null
     * means no manifest or no match.
     */
    static String readPackage(Path out) throws IOException {
        Path m = out.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) return null;
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    /** Unzips an AAR: classes.jar and libs/*.jar into classesOut; res/, R.txt and the manifest into resOut. */
    static void unpack(String aar, Path classesOut, Path resOut) throws IOException {
        // Old resources are cleared so files dropped from a newer AAR do not linger; classes are
        // only overwritten in place.
        if (resOut != null) deleteTree(resOut);
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Each inner jar is read as a nested zip stream; its META-INF entries are skipped,
                // as all jars share one output tree.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path t = classesOut.resolve(c.getName());
                            Files.createDirectories(t.getParent());
                            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (resOut != null && n.matches("res/[^/]*-v(3[1-9]|[4-9][0-9])/.*")) {
                    // Example: res/values-v31/values.xml is skipped, while res/values-v30 and
                    // res/drawable-v4 are kept.
                    continue; // API 31+ resources name framework colours that aapt 1's framework lacks
                } else if (resOut != null && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    // Entries keep their path inside the AAR, so res/ lands at resOut/res, the dir
                    // main passes to aapt.
                    Path t = resOut.resolve(n);
                    Files.createDirectories(t.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only res XML is edited, read as UTF-8; images and other files are copied
                    // byte for byte.
                    if (n.startsWith("res/") && n.endsWith(".xml")) data = fixForAapt1(n, new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(t, data);
                }
            }
        }
        // Run once all files are written, since a macro defined in one file may be used in
        // another.
        if (resOut != null) inlineMacros(resOut.resolve("res"));
    }

    /** The edits aapt 1 needs on newer AAR resources. */
    static String fixForAapt1(String name, String s) {
        // Example: <dimen name="w">50%</dimen> becomes an item of type dimen with format fraction;
        // inside declare-styleable, android: attrs lose their format and are only referenced.
        if (name.contains("/values")) {
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(s);
            StringBuilder sb = new StringBuilder();
            // quoteReplacement keeps any $ or \ in the block literal instead of being read as
            // group references.
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(
                    m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")));
            m.appendTail(sb);
            s = sb.toString();
        } else if (name.contains("/layout")) {
            // Example: "@id/title" becomes "@+id/title", so an id first referenced in that layout
            // is created there.
            s = s.replaceAll("\"@id/", "\"@+id/");
        }
        return s;
    }

    /** aapt 1 knows no &lt;macro&gt;: each @macro/x use gets the macro's value, the macros go. */
    static void inlineMacros(Path res) throws IOException {
        // Two passes: all definitions are gathered first, then every file is stripped of them and
        // its uses replaced, so file order does not matter.
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (var w = Files.walk(res)) { w.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        // Only macros with text values match, as the value may not contain a tag.
        Pattern mp = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = mp.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            s = mp.matcher(s).replaceAll("");
            for (var e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            // Unchanged files are not rewritten.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /** A tiny package named "android" holding the newer public framework names. */
    static Path buildAndroidExtra(Path target) throws Exception {
        Path dir = target.resolve("android-extra");
        Path apk = dir.resolve("android-extra.apk");
        // A built apk is reused as is, so an edit to NEWER_ANDROID_ATTRS takes effect only once
        // that apk is gone.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // For lStar this writes an attr of format float and a public entry pinning it to the
        // listed id.
        for (String[] a : NEWER_ANDROID_ATTRS) {
            attrs.append("<attr name=\"").append(a[0]).append("\" format=\"float\"/>\n");
            pub.append("<public type=\"attr\" name=\"").append(a[0]).append("\" id=\"").append(a[1]).append("\"/>\n");
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // Named "android" so android: references find these names as framework ones.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x keeps this package out of the app id range, so the pinned framework ids fit.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        return apk;
    }

    /** Runs the command, printing its output but for aapt's warnings on the framework's newer ids. */
    static void run(List<String> cmd, Path dir) throws Exception {
        // stderr is merged so one reader drains all output and the process cannot stall on a full
        // pipe.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = out.readLine()) != null; ) {
                if (!line.contains("ResourceType W") && !line.contains("libpng warning")) System.out.println(line);
            }
        }
        // waitFor comes after all output is read; a non-zero exit fails the build with the whole
        // command line.
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    /**
     * Reverse order deletes children before their dirs; failed deletes are ignored.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var w = Files.walk(p)) {
            w.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
