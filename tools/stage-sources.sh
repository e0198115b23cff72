#!/usr/bin/env bash
# Stages the sources that the build compiles into one folder: every .java/.kt file of src/main/java except
# those named in left-out.txt, plus the stand-ins for unserved SDKs under stubs/android.
# Called by exec-maven-plugin in generate-sources. Arguments:
#   $1 project base dir   $2 output folder (the compilers' source root)
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
# left-out.txt: one path a line, relative to src/main/java; '#' starts a comment
left_out=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/left-out.txt" 2>/dev/null || true)
stage() {  # stage every source file under $1, skipping the left-out ones when $2 is "filter"
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) |
  if [ "$2" = filter ] && [ -n "$left_out" ]; then { grep -vxF -e "$left_out" || true; }; else cat; fi |
  while IFS= read -r f; do
    mkdir -p "$OUT/$(dirname "$f")"
    cp "$1/$f" "$OUT/$f"
  done
}
stage "$BASE/src/main/java" filter
stage "$BASE/stubs/android" all
