#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path (target/classes), pins the ids of
# app/resources/Drawables.java and Layouts.java with a generated public.xml, and has aapt
# make R (target/r) and the resource package Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/r" "$t/public/values"
res=() packages=()
for aar in "$t"/aars/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for kind in drawable:Drawables layout:Layouts; do
    sed -n "s/.*public static final int \([a-z0-9_]*\) = \(0x[0-9a-fA-F]*\);.*/    <public type=\"${kind%%:*}\" name=\"\1\" id=\"\2\"\/>/p" \
      "src/main/java/app/resources/${kind#*:}.java"
  done
  echo '</resources>'
} > "$t/public/values/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S "$t/public" -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/r" -F "$t/resources.ap_"
