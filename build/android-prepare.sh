#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): puts every AAR's classes on the class
# path, makes R.java for the app and the libraries with Debian's aapt, packs the resources, and
# tells Robolectric where the manifest and the resource apk are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-x"
res_args=(-S "$base/src/main/res")
# com.renredex.imagepicker (a stand-in under stubs/) reads its own R, made from the app's res.
pkgs=(com.renredex.imagepicker)
for aar in "$t"/aars/*/*.aar; do
  [ -e "$aar" ] || continue
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  x="$t/aar-x/$name"
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
  fi
  dest="$t/classes"; [ "$scope" = test ] && dest="$t/test-classes"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  if [ "$scope" != test ] && [ -s "$x/R.txt" ]; then
    [ -d "$x/res" ] && res_args+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/app.ap_" "${res_args[@]}" ${extra:+--extra-packages "$extra"}
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.alnorix.home
PROPS
# The tree keeps its own Manifest.java (the permission names); aapt's copy would be a duplicate.
rm -f "$t/generated-sources/r/com/alnorix/home/Manifest.java"
