#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (their classes onto the class path, their res to aapt),
# runs aapt over src/main/res with them, and tells Robolectric where the resource apk and manifest are.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
mkdir -p "$classes" "$target/aar-unpacked" "$target/generated-sources/r"
res_args=()
packages=com.fentavik.seamless.lib
for aar in $(find "$target/aar" -name '*.aar' | sort); do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)-$(echo "$aar" | md5sum | cut -c1-6)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages=$packages:$package
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$top/src/main/res" "${res_args[@]}" -A "$top/src/main/assets" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.ixdevel.gamebroapp
EOT
