#!/usr/bin/env bash
# Run by Maven (generate-sources): copies the sources that build, unpacks the AARs and runs aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target

# 1. src/main/java less the files that README.md lists as left out.
rm -rf $t/src && mkdir -p $t && cp -r src/main/java $t/src
sed -n '/^```left-out/,/^```$/p' README.md | grep '^src/main/java/' | cut -d' ' -f1 |
    while read -r f; do rm -f "$t/src/${f#src/main/java/}"; done

# 2. Each AAR: its classes go on the class path (target/classes), its res/ to aapt.
res=() pkgs=()
for aar in $t/aars/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -q -o "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -q -o "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # Debian's aapt knows <item type="id"> but not the newer <id> tag.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1 \/>/g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
# One LocusIdCompat is built: the app's own (src/main/java/androidx/core/content), not core's.
rm -f $t/classes/androidx/core/content/LocusIdCompat*.class

# 3. R classes of the app and of each AAR package, and the resource package Robolectric loads.
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.application.zomato
EOF
