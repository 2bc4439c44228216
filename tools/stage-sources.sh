#!/usr/bin/env bash
# Copies the sources into the build folder, less those listed in the kept-out list
# (one "path<TAB or space>reason" a line, paths relative to src/main/java; # starts a comment).
# usage: stage-sources.sh SRC LIST OUT
set -euo pipefail
src=$1 list=$2 out=$3
rm -rf "$out"
mkdir -p "$out"
cp -a "$src/." "$out/"
n=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  [ -e "$out/$path" ] || { echo "kept-out.txt names a missing file: $path" >&2; exit 1; }
  rm -rf "${out:?}/$path"
  n=$((n+1))
done < "$list"
echo "staged $(find "$out" -type f | wc -l) sources; $n kept out"
