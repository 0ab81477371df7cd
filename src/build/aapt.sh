#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  aapt.sh <basedir> <build-dir>
# Inputs : <build-dir>/aar/main/*.aar and <build-dir>/aar/test/*.aar (copied by maven-dependency-plugin)
# Outputs: <build-dir>/classes        <- classes.jar (+ libs/*.jar) of every main AAR
#          <build-dir>/test-classes   <- classes.jar of every test-scoped AAR (androidx.test:monitor ...)
#          <build-dir>/generated-sources/r/**/R.java  for the app package and every AAR package
#          <build-dir>/resources.ap_  resource apk read by Robolectric (see test_config.properties)
set -euo pipefail
BASE=$1; T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r

# unzip each AAR into a folder beside it (only what is needed)
for a in "$T"/aar/*/*.aar; do
  [ -e "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # aapt2-only syntax in AAR values that aapt v1 rejects:
    #   <id name="x"/>                          -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (aapt v1: "already been defined")
    #   forward "@id/x" in layouts etc.         -> "@+id/x"  (aapt v1: "No resource found")
    #   <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>  (material 1.6+)
    #   res/*-vNN with NN >= 30                  -> removed: they need framework resources newer than API 29
    if [ -d "$d/res" ]; then
      for q in "$d"/res/*-v[0-9]*; do
        [ -e "$q" ] || continue
        v=${q##*-v}; v=${v%%-*}
        if [ "$v" -ge 30 ] 2>/dev/null; then rm -rf "$q"; fi
      done
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
        -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' \
        -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    fi
  fi
done

unpack_classes() {  # <aar-root> <dest>
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$T/aar/main" "$T/classes"
[ -d "$T/aar/test" ] && unpack_classes "$T/aar/test" "$T/test-classes"

# Resource dirs: app first (highest priority), then the AARs, dependents before their dependencies
# (an AAR's R.txt lists its own and its dependencies' resources, so a longer R.txt sorts first).
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in $(for x in "$T"/aar/main/*/; do echo "$(cat "$x/R.txt" 2>/dev/null | wc -l) $x"; done | sort -k1,1nr -k2 | cut -d' ' -f2-); do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  # an R class is generated for every library whose classes read their own R (<pkg>/R$...)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then
    PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
