#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt (v1), generating:
#   GEN/<package>/R.java  for the app package and for every AAR package (--extra-packages),
#                         the latter cut down to the symbols of the AAR's R.txt (tools/filter-r.awk)
#   OUT/resources.ap_     the binary resource APK that Robolectric loads (default binary resource mode)
#   OUT/AndroidManifest.xml  the app manifest, plus the <application> children of TEST_MANIFEST (if it exists)
#   TESTRES/com/android/tools/test_config.properties  which points Robolectric at those files
# usage: aapt-r.sh MANIFEST TEST_MANIFEST APP_RES FRAMEWORK_APK GEN OUT TESTRES AAR_DIR...
#   AAR_DIR: a directory written by unpack-aars.sh (one sub-directory per AAR, and packages.txt)
set -euo pipefail
manifest=$1 test_manifest=$2 app_res=$3 framework=$4 gen=$5 out=$6 testres=$7
shift 7
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt" >&2; exit 1; }
[ -f "$framework" ] || { echo "framework APK/jar not found: $framework" >&2; exit 1; }
rm -rf "$gen" "$out/res"
mkdir -p "$gen" "$out/res" "$testres/com/android/tools"

# 1. manifest: main manifest + the <application> children of the test manifest
merged="$out/AndroidManifest.xml"
if [ -f "$test_manifest" ]; then
  awk -v tm="$test_manifest" '
    BEGIN { while ((getline l < tm) > 0) { if (l ~ /<\/application>/) inapp=0; if (inapp) extra = extra l "\n"; if (l ~ /<application[ >]/ || l ~ /<application$/) inapp=1 } }
    /<\/application>/ { printf "%s", extra }
    { print }' "$manifest" > "$merged"
else
  cp "$manifest" "$merged"
fi
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$merged" | head -1)

# 2. library resources: staged copies, with aapt2-only syntax rewritten for aapt v1
args=()
pkgs=()
declare -A rtxt   # package -> its AARs' R.txt files
for aars in "$@"; do
  [ -f "$aars/packages.txt" ] || { echo "no $aars/packages.txt: build android-libs first" >&2; exit 1; }
  while IFS=$'\t' read -r p name; do
    pkgs+=("$p")
    [ -f "$aars/$name/R.txt" ] && rtxt[$p]="${rtxt[$p]:-} $aars/$name/R.txt"
    if [ -d "$aars/$name/res" ]; then
      cp -r "$aars/$name/res" "$out/res/$name"
      args+=(-S "$out/res/$name")
    fi
  done < "$aars/packages.txt"
done
# <id name="x"/> (aapt2) -> <item name="x" type="id"/> (aapt)
find "$out/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
# with a framework older than API 31 (Debian's framework-res.apk is API 29), drop android:lStar
if [[ "$framework" == *framework-res.apk ]]; then
  find "$out/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
  # and the library resources for API 31 and later (core-splashscreen's windowSplashScreen* attributes)
  find "$out/res" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[1-9][^/]*' -exec rm -rf {} +
fi
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)

# 3. aapt: R.java for all packages + resource APK
aapt package -f -m --auto-add-overlay \
  -M "$merged" -S "$app_res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"

# 4. each library's R class keeps only the symbols of its R.txt (as Android's build does): 47 MB -> ~2 MB of Java
here=$(dirname "$0")
for p in "${!rtxt[@]}"; do
  r="$gen/${p//.//}/R.java"
  [ -f "$r" ] || continue
  # shellcheck disable=SC2086
  awk -f "$here/filter-r.awk" ${rtxt[$p]} "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done

# 5. Robolectric's test config (read from the test class path)
cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$merged")
android_resource_apk=$(realpath "$out/resources.ap_")
android_custom_package=$pkg
PROPS
echo "aapt: R.java for $pkg and $(echo "$extra" | tr ':' '\n' | wc -l) library packages; $(du -h "$out/resources.ap_" | cut -f1) resource APK"
