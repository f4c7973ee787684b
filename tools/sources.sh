#!/usr/bin/env bash
# Lays the sources that the build compiles into target/src-main: every file under src/main/java
# except the first-commit files that build-excluded.txt still names (they do not compile yet),
# and the library stand-ins of stubs/lib. BUILD_EXCLUDED names another list to use instead.
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd); T=$B/target/src-main; X=${BUILD_EXCLUDED:-$B/build-excluded.txt}
rm -rf "$T"; mkdir -p "$T"
# classes of the app's own packages from an earlier build must not stand in for files left out now
rm -rf "$B/target/classes/com/calvera" "$B/target/classes/app"
cd "$B/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
  | { grep -vxF -f <(grep -v '^#' "$X" | sed '/^$/d; s|^src/main/java/||'; echo /) || true; } \
  | tar -cf - -T - | tar -C "$T" -xf -
# stand-ins for outside libraries that no registry serves compile with the app
[ -d "$B/stubs/lib" ] && cp -r "$B/stubs/lib/." "$T/"
echo "sources: $(find "$T" -type f | wc -l) files in the build, $(grep -vc '^#' "$X") left out"
