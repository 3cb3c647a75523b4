#!/usr/bin/env python3
"""Puts classes.jar of AARs that POMs name without <type>aar</type> into the local repository as the .jar
Maven asks for (androidx POMs often omit the type). Idempotent; run before Maven builds the project."""
import os, re, subprocess, sys, tempfile, zipfile

MVN = ["mvn", "-B", "-q", "-Dstyle.color=never"]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

def local_repo():
    out = subprocess.run(MVN + ["help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"],
                         cwd=root, capture_output=True, text=True).stdout
    return re.sub(r"\x1b\[[0-9;]*m", "", out).strip().splitlines()[-1]

def tree_nodes():
    out = os.path.join(tempfile.mkdtemp(), "tree.txt")
    subprocess.run(MVN + ["dependency:tree", "-Dscope=test", "-DoutputFile=" + out], cwd=root, check=True)
    nodes = set()
    for line in open(out):
        m = re.search(r"([\w.\-]+):([\w.\-]+):(jar|aar):([\w.\-]+)(?::(\w+))?\s*$", line.strip())
        if m and m.group(3) == "jar":
            nodes.add((m.group(1), m.group(2), m.group(4)))
    return nodes

def missing_jars(repo, nodes):
    todo = []
    for g, a, v in sorted(nodes):
        d = os.path.join(repo, *g.split("."), a, v)
        pom, jar = os.path.join(d, f"{a}-{v}.pom"), os.path.join(d, f"{a}-{v}.jar")
        if os.path.exists(jar) or not os.path.exists(pom):
            continue
        if "<packaging>aar</packaging>" in open(pom, errors="replace").read():
            todo.append((g, a, v, d))
    return todo

def fetch(todo):
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v, _ in todo)
    tmp = tempfile.mkdtemp()
    with open(os.path.join(tmp, "pom.xml"), "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aars</artifactId>'
                f'<version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(MVN + ["dependency:resolve"], cwd=tmp, check=True)

def materialise(todo):
    for g, a, v, d in todo:
        aar, jar = os.path.join(d, f"{a}-{v}.aar"), os.path.join(d, f"{a}-{v}.jar")
        with zipfile.ZipFile(aar) as z:
            if "classes.jar" in z.namelist():
                with open(jar, "wb") as f:
                    f.write(z.read("classes.jar"))
            else:
                zipfile.ZipFile(jar, "w").close()

repo = local_repo()
for _ in range(4):
    todo = missing_jars(repo, tree_nodes())
    if not todo:
        break
    print(f"prepare-aars: materialising {len(todo)} jars from AARs", file=sys.stderr)
    fetch(todo)
    materialise(todo)
