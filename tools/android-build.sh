#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources:
#  1. unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes (test AARs: target/test-classes)
#     and its res/ into target/aar-res, rewriting what Debian's aapt v1 cannot read;
#  2. runs aapt over src/main/res and every AAR's res/ (resources.ap_ and R classes);
#  3. merges the app's R.java with aapt's R (tools/merge-r.py) and writes the module R classes;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
target=$1; testcp=${2:-}
root=$(cd "$(dirname "$0")/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" "$target/stamps"

unpack_classes() { # aar dest
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    # AARs built on the old support library get the androidx names, as Jetifier gives them in an Android build
    [ -f "$j" ] && [ "$(unzip -p "$j" '*.class' 2>/dev/null | grep -ac 'android/support/v')" != 0 ] && python3 "$root/tools/jetify.py" "$j"
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' -d "$dest" 2>/dev/null || true
  done
  rm -rf "$tmp"
}

unpack_res() { # aar
  local aar=$1 name
  name=$(basename "$aar" .aar)
  [ -d "$target/aar-res/$name" ] && return 0
  mkdir -p "$target/aar-res/$name"
  unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$target/aar-res/$name" 2>/dev/null || true
}

for kind in main test; do
  dest=$target/classes; [ $kind = test ] && dest=$target/test-classes
  for aar in "$target"/aars/$kind/*.aar; do
    [ -f "$aar" ] || continue
    stamp=$target/stamps/$kind-$(basename "$aar")
    [ -f "$stamp" ] || { unpack_classes "$aar" "$dest"; touch "$stamp"; }
    [ $kind = main ] && unpack_res "$aar"
  done
done
# AARs that POMs name as jars (tools/prepare-aars.py put their classes.jar in the local repository): take their res/.
IFS=':' read -ra entries <<< "$testcp"
for e in "${entries[@]}"; do
  case "$e" in *.jar) aar=${e%.jar}.aar; [ -f "$aar" ] && unpack_res "$aar" ;; esac
done

# Framework attrs that framework-res.apk knows; aapt v1 rejects others.
[ -f "$target/framework-attrs.txt" ] || aapt dump resources "$fw" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$target/framework-attrs.txt"
python3 "$root/tools/aapt-fix.py" "$target/framework-attrs.txt" "$target/aar-res"

python3 "$root/tools/public-ids.py" "$target/res-main"
resargs=(-S "$target/res-main")
for d in "$target"/aar-res/*/; do
  [ -d "$d/res" ] || continue
  resargs+=(-S "${d%/}/res")
done
rm -rf "$target/generated-sources/aapt-r"; mkdir -p "$target/generated-sources/aapt-r"
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" -I "$fw" \
  -J "$target/generated-sources/aapt-r" -F "$target/resources.ap_"

python3 "$root/tools/merge-r.py" "$root" "$target/generated-sources/aapt-r" "$target/generated-sources/r" "$target"/aar-res/*/R.txt

mkdir -p "$target/generated-test-resources/robolectric/com/android/tools"
{
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=com.fenvetro.tdmobile.android"
  if [ -d "$root/src/main/assets" ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > "$target/generated-test-resources/robolectric/com/android/tools/test_config.properties"
