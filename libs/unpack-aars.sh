#!/usr/bin/env bash
# Unpacks every AAR of target/aars into target/aar/NAME, and the classes of each one's classes.jar
# (META-INF/*.kotlin_module included) into target/classes.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$target/aar/$name"
  if [ -f "$target/aar/$name/classes.jar" ]; then
    unzip -q -o "$target/aar/$name/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  fi
done
