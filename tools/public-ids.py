#!/usr/bin/env python3
"""Pins each resource of src/main/res that the app's R.java names to R.java's id: copies src/main/res to the
given folder and adds values/public.xml there (attr stays aapt's: aapt v1 must place attr at type 0x01)."""
import os, re, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res, out = sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, "src/main/res"), sys.argv[1]
rjava = open(os.path.join(root, "src/main/java/com/fenvetro/tdmobile/android/R.java"), encoding="utf-8").read()
ids, cur = {}, None
for line in rjava.splitlines():
    m = re.search(r"static final class (\w+)", line)
    if m:
        cur = m.group(1)
    m = re.search(r"public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
    if m and cur not in ("attr", "styleable"):
        ids[(cur, m.group(1))] = int(m.group(2), 0)

shutil.rmtree(out, ignore_errors=True)
shutil.copytree(res, out) if os.path.isdir(res) else os.makedirs(out)
defined, layout_ids = set(), set()
for d, _, files in os.walk(out):
    kind = os.path.basename(d).split("-")[0]
    for f in files:
        text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if kind == "values":
            for m in re.finditer(r'<(\w+)\s[^>]*?name="([\w.]+)"', text):
                t = m.group(1)
                t = {"item": re.search(r'type="(\w+)"', m.group(0)).group(1) if 'type="' in m.group(0) else None,
                     "string-array": "array", "integer-array": "array", "declare-styleable": None}.get(t, t)
                if t:
                    defined.add((t, m.group(2)))
        elif kind != "values":
            defined.add((kind, f.split(".")[0]))
        layout_ids.update(n for n in re.findall(r'"@\+id/(\w+)"', text) if kind != "values")
os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
    f.write("<resources>\n")
    # aapt v1 takes a public id only for an id that values declare, not one a layout makes with @+id
    for n in sorted(layout_ids - {n for t, n in defined if t == "id"}):
        f.write(f'  <item type="id" name="{n}"/>\n')
        defined.add(("id", n))
    for t, n in sorted(defined):
        if (t, n.replace(".", "_")) in ids:
            f.write(f'  <public type="{t}" name="{n}" id="0x{ids[(t, n.replace(".", "_"))]:08x}"/>\n')
    f.write("</resources>\n")
