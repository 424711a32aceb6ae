#!/usr/bin/env bash
# Android resource step of the Maven build, run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin:build-classpath has listed every AAR of the resolved dependency graph
# (compile and test scope, transitive) in <target>/aars.txt, ':'-separated.
#   1. unpacks each AAR into <target>/aar/<artifactId-version>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into <target>/classes, which puts them on
#      the compile and test class path (Maven never puts an .aar on a class path itself)
#   3. compiles the app's and the AARs' res/ with aapt2 and links them against Debian's
#      framework-res.apk (API 29) plus a small shim for newer framework attrs into
#      <target>/resources.ap_, writing R.java for the app package and for every AAR package
#      that has an R class (non-empty R.txt) into <target>/generated-sources/r
#   The resources of the SDK stand-ins (<basedir>/stubs/res) join as one more overlay, and R.java
#   is written for the packages named in the 5th argument (':'-separated) too, as their classes read them.
# Usage: android-resources.sh <basedir> <target-dir> <framework-res.apk> <aar-list-file> [stub-packages]
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
mkdir -p "$2"
TARGET=$(cd "$2" && pwd)
FRAMEWORK_RES=$3
AAR_LIST=$4
STUB_PACKAGES=${5:-}
HERE=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

if ! command -v aapt2 >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-resources.sh: needs aapt2 and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# extract ZIP DIR: Info-ZIP unzip when present (fast), else the JDK's jar tool
extract() {
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

rm -rf "$TARGET/aar" "$TARGET/aapt2" "$GEN"
mkdir -p "$TARGET/aar" "$TARGET/aapt2" "$GEN" "$TARGET/classes"

lib_zips=()
packages=()
shopt -s nullglob
count=0
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  count=$((count + 1))
  name=$(basename "$aar" .aar)
  [ -e "$TARGET/aar/$name" ] && name="$name-$count"
  dir=$TARGET/aar/$name
  extract "$aar" "$dir"

  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && extract "$jar" "$TARGET/classes"
  done
  rm -f "$TARGET/classes/META-INF/MANIFEST.MF"

  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$TARGET/aapt2/$name.zip"
    lib_zips+=("$TARGET/aapt2/$name.zip")
  fi
  # the library's classes use <its package>.R if it had one: non-empty R.txt (or, lacking an R.txt, a res/ dir)
  if [ -s "$dir/R.txt" ] || { [ ! -f "$dir/R.txt" ] && [ -d "$dir/res" ]; }; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(tr ':' '\n' < "$AAR_LIST")

# framework attrs newer than the API 29 framework-res.apk (e.g. android:lStar, used by androidx.core >= 1.7)
aapt2 compile --dir "$HERE/framework-ext/res" -o "$TARGET/aapt2/framework-ext.zip"
aapt2 link -x --manifest "$HERE/framework-ext/AndroidManifest.xml" \
  -o "$TARGET/aapt2/framework-ext.apk" "$TARGET/aapt2/framework-ext.zip"

aapt2 compile --dir "$APP_RES" -o "$TARGET/aapt2/app.zip"

stub=()
if [ -d "$BASEDIR/stubs/res" ]; then
  aapt2 compile --dir "$BASEDIR/stubs/res" -o "$TARGET/aapt2/stubs.zip"
  stub=(-R "$TARGET/aapt2/stubs.zip")
fi
[ -n "$STUB_PACKAGES" ] && packages+=($(tr ':' ' ' <<< "$STUB_PACKAGES"))

extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi
assets=()
[ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")

# Every input is an overlay (-R); for a resource defined more than once the last one wins. Maven
# lists the artifacts in pre-order (a library before the dependencies first reached through it), so
# the reversed list mostly puts dependencies before their dependents; the app goes last and wins.
overlays=()
for ((i = ${#lib_zips[@]} - 1; i >= 0; i--)); do overlays+=(-R "${lib_zips[$i]}"); done

aapt2 link -o "$APK" \
  -I "$FRAMEWORK_RES" -I "$TARGET/aapt2/framework-ext.apk" \
  --manifest "$MANIFEST" --auto-add-overlay \
  --java "$GEN" "${extra[@]}" "${assets[@]}" \
  "${overlays[@]}" "${stub[@]}" -R "$TARGET/aapt2/app.zip"

echo "android-resources.sh: $count AARs unpacked, R.java for $(find "$GEN" -name R.java | wc -l) packages, $APK"
