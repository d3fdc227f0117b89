#!/usr/bin/env bash
# Puts the classes of each AAR on the class path (target/classes) and links the resources of the app and of
# every AAR with aapt2 against Debian's framework-res.apk, which writes R for the app and each library package.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=${T:-target}
AARS=${AARS:-target/aars}
mkdir -p "$T/classes" "$T/aar" "$T/res" "$T/generated-sources/r"
libs=() packages=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x "META-INF/*" 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x "META-INF/*" 2>/dev/null || true; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$T/res/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
    libs+=(-R "$T/res/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java "$T/generated-sources/r" --extra-packages "$extra" --auto-add-overlay "${libs[@]}" "$T/res/app.zip"
