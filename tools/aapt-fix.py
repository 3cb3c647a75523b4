#!/usr/bin/env python3
"""Rewrites AAR resources that Debian's aapt v1 cannot read: the short <id name=".."/> form, framework attrs
newer than framework-res.apk, and resource forms it does not know. Runs once per unpacked AAR."""
import os, re, sys

known = set(open(sys.argv[1]).read().split())
base = sys.argv[2]

def unknown_android(name):
    return name.startswith("android:") and name[8:] not in known

for aar in os.listdir(base):
    resdir = os.path.join(base, aar, "res")
    stamp = os.path.join(base, aar, ".fixed")
    if not os.path.isdir(resdir) or os.path.exists(stamp):
        continue
    for q in os.listdir(resdir):  # resources for API 30+ name framework resources that framework-res.apk (API 29) lacks
        if re.search(r"-v(3\d|[4-9]\d)\b", q):
            import shutil; shutil.rmtree(os.path.join(resdir, q))
    macros = {}  # <macro name="x">value</macro>: aapt v1 has no macros, so references take the value itself
    for d, _, files in os.walk(resdir):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                for m in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', open(os.path.join(d, f), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    def expand(t):
        for _ in range(5):
            t = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        return t
    for d, _, files in os.walk(resdir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r"<id\s+name=", '<item type="id" name=', expand(s))
            t = re.sub(r'<(item|attr)\s+name="android:(\w+)"[^>]*?(/>|>.*?</\1>)',
                       lambda m: "" if unknown_android("android:" + m.group(2)) else m.group(0), t, flags=re.S)
            t = re.sub(r'\s(android:(\w+))="[^"]*"',
                       lambda m: "" if unknown_android(m.group(1)) else m.group(0), t)
            t = re.sub(r'<dimen\s+name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', t)  # no format for framework attrs
            if os.path.basename(d).startswith("layout"):
                t = t.replace('"@id/', '"@+id/')  # aapt v1 wants ids that a layout names before it declares them
            t = re.sub(r"<(macro|overlayable|staging-public-group|staging-public-group-final)\b.*?</\1>", "", t, flags=re.S)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
    open(stamp, "w").close()
