#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs onto the class paths,
# make R and resources.ap_ with aapt, and the AIDL interfaces with aidl.
set -euo pipefail
target=$1
base=$(pwd)
aars=$target/aars
gen=$target/generated-sources
mkdir -p "$target/classes" "$target/test-classes" "$gen/r" "$gen/aidl"

# Each AAR into its own folder; its jars into the main or test class folder.
unpack() {   # $1 = aar, $2 = class folder
  local dir=$aars/unpacked/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$2" || [ $? -eq 11 ]; }
  done
  return 0
}
for aar in "$aars"/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$aars"/all/*.aar; do
  [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# R for the app and each library package (app res first: first match wins), and the resource apk.
res_args=(-S "$base/src/main/res")
packages=com.prirorio.storyship:cn.smssdk:cn.smssdk.gui:com.huawei.hms.pay:com.shuyu.gsyvideoplayer.lib:com.lzy.imagepicker:in.srain.cube.views.ptr
for aar in "$aars"/main/*.aar; do
  dir=$aars/unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  "${res_args[@]}" --extra-packages "$packages" \
  -J "$gen/r" -F "$target/resources.ap_"

# The app's AIDL interfaces.
if [ -d "$base/src/main/aidl" ]; then
  find "$base/src/main/aidl" -name '*.aidl' | while read -r f; do
    grep -q '^parcelable' "$f" || aidl -I"$base/src/main/aidl" -o"$gen/aidl" "$f"
  done
fi
