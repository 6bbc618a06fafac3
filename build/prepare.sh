#!/usr/bin/env bash
# Android build step for Maven (no Android SDK): unpacks the AARs that maven-dependency-plugin copied
# into target/aars (main) and target/aars-test (test), puts their classes on the class path,
# compiles app + AAR resources with Debian's aapt (R.java -> target/generated-sources/r,
# resources -> target/resources.ap_) and writes Robolectric's test_config.properties.
# Usage: prepare.sh <basedir>
set -euo pipefail
cd "$1"
T=target; U=$T/aar-unpacked; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "prepare.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }
rm -rf $U $T/app-res $T/generated-sources/r
mkdir -p $U $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# aapt (v1) rejects some things aapt2 accepts: <id name=".."/> in values, a format on android: attrs,
# and @id/x used before @+id/x in a layout. Rewrite them in the copies.
fix_res() {
  { grep -rlE '<id name=|<attr format="[^"]*" name="android:' "$1" --include='*.xml' || true; } |
    xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g'
  { grep -rl '"@id/' "$1" --include='*.xml' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
}

cp -r src/main/res $T/app-res && fix_res $T/app-res
res=(-S $T/app-res) pkgs=()
for aar in $T/aars/*.aar $T/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$U/$n
  [ -d "$d" ] && continue                                  # same AAR in both folders
  unzip -qo "$aar" -d "$d"
  out=$T/classes; case $aar in $T/aars-test/*) out=$T/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fix_res "$d/res"; res+=(-S "$d/res")
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $FW -J $T/generated-sources/r ${extra:+--extra-packages $extra} -F $T/resources.ap_
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=telvino.yuejia.com.telvino
P
