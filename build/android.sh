#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): puts the classes of each unpacked AAR
# on the class path, makes R for the app and every library with Debian's aapt, packs the
# resources into an apk, and tells Robolectric where the manifest and that apk are.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

packages=com.jushuitan.JustErp.pda
resdirs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -f "$dir/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages=$packages:$package
  [ -d "$dir/res" ] || continue
  # aapt (v1) reads neither <id> tags, a format given to a framework attribute, a dimension
  # in percent, the framework's lStar of Android 12, nor an
  # attribute given twice in one styleable: rewrite them.
  for values in "$dir"/res/values*/values*.xml; do
    [ -f "$values" ] || continue
    sed -i -e 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' \
      -e 's|<attr name="android:lStar"/>|<attr name="lStarCompat" format="float"/>|' \
      -e 's|<dimen name="\([^"]*\)">\([0-9]*\)%</dimen>|<item name="\1" type="dimen" format="float">0.\2</item>|g' "$values"
    awk '/<declare-styleable/ { delete seen } /<attr name="android:[^"]*"\/>/ { if (seen[$0]++) next } { print }' \
      "$values" > "$values.tmp" && mv "$values.tmp" "$values"
  done
  # nor resources for Android 12 on, which name framework resources that its framework-res lacks:
  # drop those, so the base resources serve;
  find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # nor <macro>: put each macro's value where it is named, and drop the macros;
  if grep -qs '<macro ' "$dir"/res/values/values.xml; then
    python3 "$root/build/inline_macros.py" "$dir/res"
  fi
  # nor a layout that names an id before the layout declaring it: declare it where it is named.
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  resdirs+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${resdirs[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# lStar stands under a name of its own; the library reads it under the framework's.
find "$target/generated-sources/r" -name R.java -exec sed -i 's/ColorStateListItem_lStarCompat/ColorStateListItem_android_lStar/' {} +

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.beldetra.pda
PROPS
