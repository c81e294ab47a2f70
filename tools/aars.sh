#!/usr/bin/env bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks the classes of the AARs that
# maven-dependency-plugin copied to target/aar (test-only ones in target/aar-test) and builds R and
# target/resources.ap_ with Debian's aapt, from the app's resources and those of each AAR.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() pkgs=()
for aar in target/aar/*.aar target/aar-test/*.aar; do
  dir=target/unpacked/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
  case $aar in target/aar-test/*) out=target/test-classes ;; *) out=target/classes ;; esac
  mkdir -p "$out" && unzip -q -o "$dir/classes.jar" -d "$out"
  if [ "$out" = target/classes ] && [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
