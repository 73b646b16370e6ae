#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, builds the bundled database asset from its SQL
# source, and runs Debian's aapt: R classes for the app, com.si.lib and every library package, and
# the resource package and test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/generated-sources/annotations $T/generated-sources/parceler
mkdir -p $T/classes $T/generated-sources/r $T/assets $T/aar-x
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
if [ -f src/main/sql/randomword.sql ]; then
  rm -f $T/assets/randomword.db && sqlite3 $T/assets/randomword.db < src/main/sql/randomword.sql
fi
extra=$(IFS=:; echo "${pkgs[*]}"):com.si.lib
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $T/assets -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ \
  --auto-add-overlay --extra-packages "$extra"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.si.wordswot
PROPS
