#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes, androidx.test's monitor in
# target/test-classes) and links src/main/res with the AARs' resources into R classes and the
# resource package that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/r
rm -rf "$gen" "$t/aar-res" "$t/aar"
mkdir -p "$gen" "$t/classes" "$t/test-classes" "$t/aar-res"
packages=()
res=()
for file in "$t"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$t/aar/$name
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$OLDPWD/$file")
    if [ -f "$aar/classes.jar" ]; then
        case "$name" in monitor-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
        (cd "$out" && jar xf "$OLDPWD/$aar/classes.jar")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        cp -r "$aar/res" "$t/aar-res/$name"
        # aapt 1 reads neither <id name=".."/>, nor android:lStar (API 31), nor a format on android: attrs
        find "$t/aar-res/$name" -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e '/name="android:lStar"/d' -e 's| android:lStar="[^"]*"||g' \
            -e 's|<attr format="dimension" name="android:translation\([XYZ]\)"|<attr name="android:translation\1"|g' {} +
        res+=(-S "$t/aar-res/$name")
    fi
done
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
[ -d src/main/assets ] && app_res+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app_res[@]}" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The code names its anim resources by ids of type 1, which aapt 1 keeps for attr.
python3 build/swap-types.py "$t/resources.ap_" "$gen" 1 "$(sed -n 's/.*int game_back_in=0x7f\(..\).*/0x\1/p' "$gen/com/lanvirix/chetyre_foto_odno_slovo/R.java")"
