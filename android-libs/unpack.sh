#!/usr/bin/env bash
# Unpacks each AAR of folder $1 into $2/<artifact>/ (aapt links its res/ from there) and the classes
# of its classes.jar and libs/*.jar into $3, the classes of this module's jar.
set -euo pipefail
src=$1 aars=$2 classes=$3
mkdir -p "$aars" "$classes"
for f in "$src"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
done
