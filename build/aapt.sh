#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, then makes R.java (final ids) for the app and every library with resources, and the resources apk that
# Robolectric reads, with Debian's aapt against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
target="$PWD/target"
framework=/usr/share/android-framework-res/framework-res.apk
for file in "$target"/aar-files/*.aar; do
    dir="$target/aars/$(basename "$file" .aar)"
    if ! cmp -s "$file" "$dir/.source.aar"; then
        rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file") && cp "$file" "$dir/.source.aar"
        [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar -C /dev/null . 2>/dev/null || true)
    fi
done
args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*/; do
    # legacy-*: support-library classes that SmartRefreshLayout loads; their resources aren't needed
    case "$aar" in */legacy-*/) continue;; esac
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixvera.luoxiaomengshop
PROPS
