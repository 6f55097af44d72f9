#!/bin/bash
# Called by the Maven build (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aars, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes) and runs aapt once: R for the app and every library, and the resource apk
# that Robolectric reads (target/resources.ap_).
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes generated-sources/r
res=()
pkgs=()
for f in aars/*.aar; do
    n=$(basename "$f" .aar)
    unzip -qo "$f" -d "aar/$n"
    case $n in monitor-*|espresso-idling-resource-*) out=test-classes ;; *) out=classes ;; esac
    for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    if [ -d "aar/$n/res" ]; then
        # aapt 10 does not read the short <id name="x"/> form
        find "aar/$n/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        case $n in material-*) res=(-S "aar/$n/res" "${res[@]}") ;; *) res+=(-S "aar/$n/res") ;; esac
    fi
    if [ -s "aar/$n/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages "$extra" -F resources.ap_
