#!/usr/bin/env bash
# Links the app's resources with every AAR's resources (unpacked by the libs module) using Debian's
# aapt, writes the libraries' R classes into target/generated-sources/aapt, the linked resources
# into target/resources.ap_, and Robolectric's test_config.properties pointing at them. The app's
# own R is the committed R.java; res/values/public.xml keeps its numbers.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
target=$app/target
aars=$app/../libs/target/aar
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/aapt
res=$target/aar-res
rm -rf "$gen" "$res"
mkdir -p "$gen" "$res"
dirs=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  # aapt v1 doesn't know <id name="x"/> in values files.
  cp -r "$dir/res" "$res/$name"
  find "$res/$name" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  dirs+=(-S "$res/$name")
  packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$app/src/main/AndroidManifest.xml" \
  -S "$app/src/main/res" "${dirs[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
rm "$gen/com/selnorix/healthyshoppingcart/R.java"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.selnorix.healthyshoppingcart
PROPS
