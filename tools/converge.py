#!/usr/bin/env python3
"""Finds the files that cannot compile yet and writes them to left-out.txt with their first error.
Runs kotlinc (all .kt, with the .java as sources) and then javac (all .java, Kotlin classes on the path) over
src/main/java less the left-out files, adds each file with errors to the list, and repeats until both are clean.
Lines of left-out.txt that end in ' (kept)' stay; the rest are found anew. Needs `mvn clean generate-sources` first
(target/classes then holds only the AARs' classes). Usage: tools/converge.py [--try PATH-PREFIX...]
With --try, the files listed now stay out except those under the given prefixes, which are tried again (a quick check
of a part; the full run finds every file that can come in)."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(root, "target", "converge")
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin")
KV = "2.2.21"

def jar(a, v=KV, g=M2):
    return os.path.join(g, a, v, f"{a}-{v}.jar")

def classpath():
    out = os.path.join(T, "cp.txt")
    subprocess.run(["mvn", "-B", "-q", "-Dstyle.color=never", "dependency:build-classpath", "-DincludeScope=compile",
                    "-Dmdep.outputFile=" + out], cwd=root, check=True)
    return os.path.join(root, "target", "classes") + ":" + open(out).read().strip()

def listed():
    kept, found = {}, {}
    for line in open(os.path.join(root, "left-out.txt"), encoding="utf-8"):
        if line.strip() and not line.startswith("#"):
            p, _, r = line.rstrip("\n").partition(" | ")
            (kept if r.endswith("(kept)") else found)[p.strip()] = r
    return kept, found

def mirror(skip):
    src = os.path.join(T, "src")
    shutil.rmtree(src, ignore_errors=True)
    files = []
    for base in [os.path.join(root, "src/main/java"), os.path.join(root, "target/generated-sources/r"), os.path.join(root, "stubs/sdk"), os.path.join(root, "stubs/server")]:
        for d, _, fs in os.walk(base):
            for f in fs:
                p = os.path.join(d, f)
                if os.path.relpath(p, root) in skip or not f.endswith((".java", ".kt")):
                    continue
                t = os.path.join(src, os.path.relpath(base, root).replace("/", "_"), os.path.relpath(p, base))
                os.makedirs(os.path.dirname(t), exist_ok=True)
                os.link(p, t)
                files.append(t)
    return src, files

def orig(path):
    rel = os.path.relpath(path, os.path.join(T, "src"))
    top, rest = rel.split("/", 1)
    return os.path.join(top.replace("_", "/").replace("src/main/java", "src/main/java"), rest) if top == "src_main_java" else None

def kotlinc(src, cp):
    kc = [jar("kotlin-compiler-embeddable"), jar("kotlin-stdlib"), jar("kotlin-script-runtime"), jar("kotlin-daemon-embeddable"),
          jar("kotlin-reflect", "1.6.10"), os.path.expanduser("~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar"),
          os.path.expanduser("~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar")]
    out = os.path.join(T, "kout"); shutil.rmtree(out, ignore_errors=True)
    opt = [a for o in ["kotlin.RequiresOptIn", "androidx.compose.material.ExperimentalMaterialApi", "androidx.compose.material3.ExperimentalMaterial3Api",
                       "androidx.compose.foundation.ExperimentalFoundationApi", "androidx.compose.foundation.layout.ExperimentalLayoutApi",
                       "androidx.compose.ui.ExperimentalComposeUiApi", "androidx.compose.animation.ExperimentalAnimationApi",
                       "kotlinx.coroutines.ExperimentalCoroutinesApi", "kotlinx.coroutines.FlowPreview", "kotlinx.coroutines.DelicateCoroutinesApi",
                       "kotlinx.serialization.ExperimentalSerializationApi"] for a in ["-opt-in", o]]
    cmd = ["java", "-Xmx8g", "-Xss64m", "-XX:+UseParallelGC", "-cp", ":".join(kc), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
           "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-module-name", "trader_prodTosRelease", "-nowarn", "-Xsuppress-version-warnings", "-Xnullability-annotations=@android.annotation:ignore", "-cp", cp, "-d", out] + opt + \
          ["-Xplugin=" + jar(a) for a in ["kotlin-compose-compiler-plugin-embeddable", "kotlin-parcelize-compiler",
                                          "kotlin-serialization-compiler-plugin-embeddable", "kotlin-lombok-compiler-plugin-embeddable"]] + \
          ["-Xjava-source-roots=" + ",".join(os.path.join(src, d) for d in os.listdir(src)), src]
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=root)
    errs = {}
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(?:e: (?:file://)?)?([^\s:]+\.kt):(\d+):(\d+):? (?:error: )?(.*)", line)
        if m:
            errs.setdefault(os.path.abspath(m.group(1)), f"line {m.group(2)}: {m.group(4)}")
    if r.returncode and not errs:
        sys.exit("kotlinc failed:\n" + (r.stdout + r.stderr)[-5000:])
    return errs, out

def javac(files, cp):
    out = os.path.join(T, "jout"); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    lst = os.path.join(T, "java.txt")
    open(lst, "w").write("\n".join(f for f in files if f.endswith(".java")))
    lombok = os.path.expanduser("~/.m2/repository/org/projectlombok/lombok/1.18.36/lombok-1.18.36.jar")
    r = subprocess.run(["javac", "-J-Xmx8g", "-J-Xss64m", "-encoding", "UTF-8", "-nowarn", "-Xmaxerrs", "100000", "-Xmaxwarns", "0",
                        "-XDshould-stop.ifError=FLOW", "-implicit:none", "-proc:full", "-processorpath", lombok,
                        "-cp", cp, "-d", out, "@" + lst], capture_output=True, text=True)
    errs = {}
    lines = (r.stdout + r.stderr).splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"(/[^:]+\.java):(\d+): error: (.*)", line)
        if m and m.group(1) not in errs:
            sym = next((l.strip() for l in lines[i + 1:i + 5] if l.startswith("  symbol:")), "")
            errs[m.group(1)] = f"line {m.group(2)}: {m.group(3)}" + (f" ({re.sub(' +', ' ', sym)})" if sym else "")
    if r.returncode and not errs:
        sys.exit("javac failed:\n" + (r.stdout + r.stderr)[-5000:])
    return errs

def save(kept, found):
    head = [l for l in open(os.path.join(root, "left-out.txt"), encoding="utf-8") if l.startswith("#")]
    with open(os.path.join(root, "left-out.txt"), "w", encoding="utf-8") as f:
        f.writelines(head)
        for p in sorted(kept):
            f.write(f"{p} | {kept[p]}\n")
        for p in sorted(found):
            f.write(f"{p} | {found[p]}\n")

def record(found, errs, fatal):
    for p, why in errs.items():
        o = orig(p)
        if o is None and "/stubs_sdk/" in p and "--skip-broken-stubs" in sys.argv:
            skipped_stubs.add("stubs/sdk/" + p.split("/stubs_sdk/", 1)[1]); print("skipping stub", p, why)
        elif o is None:
            fatal.append(f"{p}: {why}")
        else:
            found[o] = why.replace("|", "/")[:200]

# What each file declares (by fully qualified name) and imports, so that a file importing a declaration that only
# left-out files hold is left out at once (the compilers would find it one round later each time).
DECL_J = re.compile(r"^(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)", re.M)
DECL_K = re.compile(r"^(?!private\b)(?:(?:public|internal|protected|data|sealed|enum|abstract|open|inline|value|annotation|const|"
                    r"lateinit|suspend|operator|infix|tailrec|external|expect|actual|fun)\s+)*(?:class|interface|object|fun|val|var|typealias)"
                    r"\s+(?:<[^>]*>\s*)?(?:[\w.<>?,* ]+\.)?(\w+)", re.M)
IMPORT = re.compile(r"^import\s+(?:static\s+)?([\w.]+)", re.M)

def scan():
    decl, imports = {}, {}
    for d, _, fs in (w for base in ["src/main/java", "target/generated-sources/r", "stubs/sdk", "stubs/server"]
                     for w in os.walk(os.path.join(root, base))):
        for f in fs:
            if not f.endswith((".java", ".kt")):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8", errors="replace").read()
            m = re.search(r"^package\s+([\w.]+)", text, re.M)
            pkg = m.group(1) + "." if m else ""
            rel = os.path.relpath(path, root)
            for name in (DECL_J if f.endswith(".java") else DECL_K).findall(text):
                decl.setdefault(pkg + name, set()).add(rel)
            if rel.startswith("src/main/java/"):
                imports[rel] = [(text.count("\n", 0, i.start()) + 1, i.group(1)) for i in IMPORT.finditer(text)]
    return decl, imports

def library_classes(cp):
    names = set()
    for entry in cp.split(":"):
        if entry.endswith(".jar") and os.path.exists(entry):
            import zipfile
            try:
                names.update(n[:-6].replace("/", ".").replace("$", ".") for n in zipfile.ZipFile(entry).namelist() if n.endswith(".class"))
            except zipfile.BadZipFile:
                pass
        elif os.path.isdir(entry):
            for d, _, fs in os.walk(entry):
                names.update(os.path.relpath(os.path.join(d, n), entry)[:-6].replace("/", ".").replace("$", ".") for n in fs if n.endswith(".class"))
    return names

def close_imports(found):
    out = set(kept) | set(found)
    start = len(found)
    while True:
        gone = {q for q, files in decl.items() if files <= out and q not in libs}
        added = 0
        for rel, imps in imports.items():
            if rel in out:
                continue
            for line, q in imps:
                parts = q.split(".")
                hit = next((".".join(parts[:n]) for n in range(len(parts), 1, -1) if ".".join(parts[:n]) in decl), None)
                if hit in gone:
                    found[rel] = f"line {line}: imports {hit}, which only left-out files declare"
                    out.add(rel); added += 1
                    break
        if not added:
            return len(found) - start

skipped_stubs = set()
os.makedirs(T, exist_ok=True)
if os.path.exists(os.path.join(root, "target", "classes", "com", "fenvetro")):
    sys.exit("target/classes holds the app's classes: run `mvn clean generate-sources` first")
cp = classpath()
kept, before = listed()
tried = sys.argv[sys.argv.index("--try") + 1:] if "--try" in sys.argv else None
found = {p: r for p, r in before.items() if not any(p.startswith(t) for t in tried)} if tried else {}
decl, imports = scan()
libs = library_classes(cp)
for rnd in range(40):
    src, files = mirror(set(kept) | set(found) | skipped_stubs)
    kerr, kout = kotlinc(src, cp)
    fatal = []
    record(found, kerr, fatal)
    close_imports(found)
    print(f"round {rnd}: kotlinc errors in {len(kerr)} files; left out {len(found)}", flush=True)
    if fatal:
        sys.exit("errors outside src/main/java:\n" + "\n".join(fatal[:50]))
    save(kept, found)
    if kerr:
        continue
    javac_dirty = False
    while True:  # javac alone until clean: a Java file left out shows in its Java users at once
        jerr = javac([f for f in files if orig(f) not in found], kout + ":" + cp)
        record(found, jerr, fatal)
        if close_imports(found):
            javac_dirty = True
        print(f"round {rnd}: javac errors in {len(jerr)} files; left out {len(found)}", flush=True)
        if fatal:
            sys.exit("errors outside src/main/java:\n" + "\n".join(fatal[:50]))
        save(kept, found)
        if not jerr:
            break
        javac_dirty = True
    if not javac_dirty:
        print("clean"); break
