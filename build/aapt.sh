#!/usr/bin/env bash
# Unpacks the AARs (and plain jars) that Maven copied and merges their classes into target/aar-classes, then makes R.java (final ids) for
# the app and every library with resources, and the resources apk that Robolectric reads, with Debian's aapt against Debian's
# framework-res.apk.
set -euo pipefail
shopt -s extglob
cd "$(dirname "$0")/.."
target="$PWD/target"
framework=/usr/share/android-framework-res/framework-res.apk
for file in "$target"/aar-files/*; do
    dir="$target/aars/$(basename "${file%.*}")"
    if ! cmp -s "$file" "$dir/.source.${file##*.}"; then
        rm -rf "$target/aar-classes" "$dir" && mkdir -p "$dir"
        case "$file" in
            *.jar) cp "$file" "$dir/classes.jar";;
            *) (cd "$dir" && jar xf "$file");;
        esac
        cp "$file" "$dir/.source.${file##*.}"
    fi
done
if [ ! -d "$target/aar-classes" ]; then
    # First copy wins: androidx before the old support library (legacy-*), so androidx core's android.support.v4 classes win as they did
    # when each classes.jar was on the class path in the pom's order.
    rm -rf "$target/aar-classes.tmp" && mkdir -p "$target/aar-classes.tmp"
    for jar in "$target"/aars/!(legacy-*)/classes.jar "$target"/aars/legacy-*/classes.jar; do
        unzip -qqn "$jar" -d "$target/aar-classes.tmp"
    done
    mv "$target/aar-classes.tmp" "$target/aar-classes"
fi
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
