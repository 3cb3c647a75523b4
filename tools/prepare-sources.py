#!/usr/bin/env python3
"""Mirrors src/main/java into the build's source folder (hard links), leaving out the files that
left-out.txt lists (one `path | reason` a line). Both compilers read that folder."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
dest = os.path.abspath(sys.argv[1])
src = os.path.join(root, "src", "main", "java")

def left_out(path=os.path.join(root, "left-out.txt")):
    out = set()
    for line in open(path, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            out.add(line.split(" | ", 1)[0].strip())
    return out

skip = left_out()
shutil.rmtree(dest, ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        p = os.path.join(d, f)
        rel = os.path.relpath(p, root)
        if rel in skip or not f.endswith((".java", ".kt")):
            continue
        t = os.path.join(dest, os.path.relpath(p, src))
        os.makedirs(os.path.dirname(t), exist_ok=True)
        try:
            os.link(p, t)
        except OSError:
            shutil.copy2(p, t)
        n += 1
print(f"prepare-sources: {n} files in, {len(skip)} left out")
