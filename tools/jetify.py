#!/usr/bin/env python3
"""Points the classes of an old AAR's classes.jar from the Android support library at the androidx classes that
replaced them (what Jetifier does in an Android build), for the AARs the app uses that were built before androidx.
Rewrites the constant pool of each class in place; only the support classes those AARs name are mapped.
Usage: tools/jetify.py CLASSES.JAR"""
import struct, sys, zipfile, io

MAP = [  # support class -> androidx class (prefix match, so nested classes follow)
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
    ("android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"),
    ("android/support/v4/view/ViewConfigurationCompat", "androidx/core/view/ViewConfigurationCompat"),
    ("android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"),
    ("android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length]
            for old, new in MAP:
                s = s.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


path = sys.argv[1]
buf = io.BytesIO()
with zipfile.ZipFile(path) as src, zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item.filename)
        dst.writestr(item.filename, rewrite(data) if item.filename.endswith(".class") else data)
open(path, "wb").write(buf.getvalue())
