#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (and target/aars-test), puts their classes on
# the compile and test class paths, and makes R and the resource apk with Debian's aapt. Robolectric
# finds the manifest and the apk through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res_args=(-S src/main/res)
packages=()
unpack() { # aar, classes directory
  local name dir
  name=$(basename "$1" .aar)
  dir=$t/aar-x/$name
  unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads no aapt2-era syntax: bare <id/> items, format on android: attrs, forward @id refs.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for aar in $t/aars/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aars-test/*.aar; do [ -f "$t/aars/$(basename "$aar")" ] || unpack "$aar" $t/test-classes; done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.raltetro.mirrar
PROPS
