#!/usr/bin/env bash
# Compiles src/main/res, with the res/ of each unpacked AAR, against Debian's framework-res.apk:
# R.java for the app and for each library package, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
framework=/usr/share/android-framework-res/framework-res.apk
# stubs/res: resources of the library stand-ins in stubs/java, each package named here
res=(-S src/main/res -S stubs/res)
packages=(br.com.flima.powerfulrecyclerview com.devbrackets.android.exomedia)
for aar in "$out"/aar/*/; do
    [ -d "$aar/res" ] && res+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
# the app's assets merged with the AARs' (libphonenumber's metadata, ...)
rm -rf "$out/assets" && mkdir -p "$out/assets"
for dir in src/main/assets "$out"/aar/*/assets; do
    if [ -d "$dir" ]; then cp -r "$dir"/. "$out/assets/"; fi
done
assets=(-A "$out/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
    "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
top=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/resources.ap_
android_merged_assets=$top/$out/assets
android_custom_package=br.com.velrerix.ibcentralsantoandre
PROPS
