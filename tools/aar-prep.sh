#!/usr/bin/env bash
# Explode the AARs that maven-dependency-plugin copied to $T/aar:
#  - classes.jar (+ libs/*.jar) -> $T/classes (Kotlin module files renamed so none overwrite another)
#  - res/ -> filtered copy for aapt1 -> R.java for app + every library package, and resources.ap_
set -euo pipefail
mkdir -p "$1"; T=$(cd "$1" && pwd); B=$(cd "$T/.." && pwd)
AAPT=${AAPT:-/usr/bin/aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -x "$AAPT" ] || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
# unzip is much faster than one JVM per archive; jar (always in the JDK) is the fallback
if command -v unzip >/dev/null; then ux() { unzip -qo "$1" -d "$2"; }; else ux() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }; fi
X=$T/aar-x; OUT=$T/aapt; GEN=$T/generated-sources/r
stamp=$T/aar-x.stamp
if [ -f "$stamp" ] && [ -z "$(find "$T/aar" "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/pom.xml" "$0" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "aar-prep: up to date"; exit 0; fi
rm -rf "$X" "$OUT" "$GEN"; mkdir -p "$X" "$OUT" "$GEN" "$T/classes"
pkgs=(); sargs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  ux "$aar" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    ux "$j" "$d/cls"
  done
  if [ -d "$d/cls" ]; then
    rm -f "$d/cls/META-INF/MANIFEST.MF"
    for km in "$d"/cls/META-INF/*.kotlin_module; do [ -f "$km" ] && mv "$km" "$d/cls/META-INF/$n.kotlin_module"; done
    cp -r "$d/cls/." "$T/classes/"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # folders for API 30+ name framework resources that the API-29 framework-res lacks
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt1 + API-29 framework-res: drop attributes it cannot resolve (API 31+) and aapt2-only syntax
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/ android:lStar="[^"]*"//g' -e 's#<attr name="android:lStar"[^>]*/>##g' -e 's#<item name="android:lStar">[^<]*</item>##g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"/>#<attr name="android:\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g' \
      -e 's#="@id/#="@+id/#g' \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g'
    sargs+=(-S "$d/res"); pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | cut -d'"' -f2)" | paste -sd: -)
# the news module of the app keeps its own R class
extra="$extra:com.calvera.news"
echo "aar-prep: $(ls "$T"/aar/*.aar | wc -l) AARs, ${#pkgs[@]} with res"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${sargs[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_" \
  $([ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets")
# android:lStar was dropped from ColorStateListItem above; core's compiled ColorStateListInflaterCompat
# still reads R.styleable.ColorStateListItem_android_lStar: alias it to the library's own lStar
find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
cp "$B/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
mkdir -p "$OUT/assets"; [ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$OUT/assets/"
touch "$stamp"
