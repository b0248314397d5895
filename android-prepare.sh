#!/bin/bash
# Run by exec-maven-plugin (pom.xml) in generate-sources (cwd = basedir), after maven-dependency-plugin copied the AARs
# to target/aars (compile/runtime scope) and target/test-aars (test scope, e.g. androidx.test:monitor).
#  1. unzip each AAR; its classes.jar + libs/*.jar go into target/classes (test AARs: target/test-classes)
#  2. aapt v1: src/main/res + every AAR res/ -> target/resources.ap_, and R.java for the app package plus,
#     via --extra-packages, for every AAR package (same ids). The first -S wins, so app res override AAR res.
set -euo pipefail
shopt -s nullglob
T=target
RES=(-S src/main/res) PKGS=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in $T/test-aars/*) out=$T/test-classes;; *) out=$T/classes;; esac
  mkdir -p $out
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $out; done
  case $aar in $T/test-aars/*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects a format on a framework attr inside declare-styleable (constraintlayout 2.0.4):
    #   values.xml:339: error: Attribute "android:alpha" has already been defined
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)" \
  -J $T/generated-sources/aapt -F $T/resources.ap_
