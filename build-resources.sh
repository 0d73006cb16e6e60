#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX libraries copied into target/libs, compiles
# their resources and the app's with aapt2, links them against Debian's framework-res.apk into
# target/resources.ap_ with R for every package, and writes the config Robolectric reads the app from.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/flat"
mkdir -p "$t/aar" "$t/flat" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
packages=()
libres=()
for lib in "$t"/libs/*; do
  name=$(basename "${lib%.*}")
  case "$lib" in
    *.jar) unzip -qo "$lib" -d "$t/classes" ;;
    *.aar)
      dir="$t/aar/$name"
      unzip -qo "$lib" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
      if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
        libres+=(-R "$t/flat/$name.zip")
      fi ;;
  esac
done
unzip -qo "$t"/test-libs/monitor-*.aar classes.jar -d "$t/aar/monitor"
cp "$t/aar/monitor/classes.jar" "$t/test-libs/monitor.jar"
aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${libres[@]}" -R "$t/flat/app.zip"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.renrirel.relax
PROPS
