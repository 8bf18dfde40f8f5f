#!/usr/bin/env bash
# Links the app's resources with those of the AARs by Debian's aapt, against the framework of API 29,
# and makes R for the app's package and for every library package; build/r_fix.py then fits R to the
# R$T classes that the sources hold or import, and fails if a number of the sources' R files differs.
#   $1: folder of the unpacked AARs (android-libs/target/aar)
#   $2: folder for the generated R sources
#   $3: the app module's target folder: resources.ap_ and test-config/ (Robolectric's test_config.properties)
set -euo pipefail
aars=$1 gen=$2 out=$3
root=$(cd "$(dirname "$0")/.." && pwd)
fixed=$out/aar-res
rm -rf "$gen" "$fixed"; mkdir -p "$gen" "$fixed" "$out/test-config/com/android/tools"
python3 "$root/build/aar_res.py" "$aars" "$fixed"
args=(); pkgs=()
for d in "$fixed"/*/; do args+=(-S "$d"); done
for m in "$aars"/*/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  [ -n "$p" ] && [ -d "$(dirname "$m")/res" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" $(cat "$root/build/r-packages.txt") | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"
python3 "$root/build/r_fix.py" "$root" "$gen"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.evnoto
PROPS
