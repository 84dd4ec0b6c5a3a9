#!/usr/bin/env bash
# android-prep.sh <app-package> <framework-res.apk>
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project directory, after
# maven-dependency-plugin:build-classpath wrote, in Maven class-path order:
#   target/android/aar-main.txt  the AARs of scopes compile and runtime
#   target/android/aar-test.txt  the AARs of scope test (androidx.test:monitor, ...)
# It
#   1. unzips every AAR into target/android/aar/<name>/ and patches its res/ for aapt v1,
#   2. leaves each AAR's classes in target/android/aar/<name>/classes.jar (libs/*.jar folded in), which
#      the pom's gmavenplus step then sets as that AAR artifact's file, on the class path,
#   3. runs aapt once over src/main/res + every AAR's res/: the app's R.java and R.txt, and
#      target/android/resources.ap_; then writes an R.java for every library package that has an R.txt,
#      with the symbols of that R.txt and the ids of the app's R.txt, into target/generated-sources/r,
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

APP_PKG=${1:?app package}
FRAMEWORK_RES=${2:?framework-res.apk}
for tool in aapt unzip jar awk; do
  command -v "$tool" >/dev/null || { echo "android-prep: $tool missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
BASE=$(pwd)
T=$BASE/target
A=$T/android
GEN=$T/generated-sources/r
mkdir -p "$A/aar" "$T/test-classes/com/android/tools"

# unpack_aar <aar>: unzip once (re-done when the .aar is newer), print the directory
unpack_aar() {
  local aar=$1
  local dir=$A/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # AARs made by AAPT2-era builds use forms that aapt v1 rejects:
      #   <id name="x"/>                       -> <item type="id" name="x"/>
      #   <attr format="f" name="android:y"/>  -> <attr name="android:y"/>   (re-declared framework attr)
      #   "@id/x" before the "@+id/x" that declares it, in layouts etc. -> "@+id/x"
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$dir/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.stamp"
  fi
  echo "$dir"
}

# unpack every AAR (main and test); an AAR's libs/*.jar, if any, are folded into its classes.jar
while read -r aar; do
  dir=$(unpack_aar "$aar")
  if ls "$dir"/libs/*.jar >/dev/null 2>&1 && [ ! -f "$dir/.libs-merged" ]; then
    tmp=$dir/.merge; rm -rf "$tmp"; mkdir -p "$tmp"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      unzip -q -o "$jar" -d "$tmp" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
    done
    jar cf "$dir/classes.jar" -C "$tmp" . && rm -rf "$tmp" && touch "$dir/.libs-merged"
  fi
  [ -f "$dir/classes.jar" ] || jar cf "$dir/classes.jar" -C "$dir" AndroidManifest.xml   # an AAR without classes
done < <({ cat "$A/aar-main.txt"; echo; cat "$A/aar-test.txt"; } | tr ':' '\n' | grep -v '^$' || true)

# resources: the app first, then the AARs in class-path order (dependents before their dependencies)
RES_ARGS=(-S "$BASE/src/main/res")
declare -A LIB_RTXT=()   # library package -> its R.txt files
while read -r aar; do
  dir=$(unpack_aar "$aar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then LIB_RTXT[$pkg]+="$dir/R.txt "; fi
  fi
done < <(tr ':' '\n' < "$A/aar-main.txt" | grep -v '^$' || true)

ASSETS=$BASE/src/main/assets
[ -d "$ASSETS" ] || { ASSETS=$A/assets; mkdir -p "$ASSETS"; }

rm -rf "$GEN"; mkdir -p "$GEN"
# app R.java (all symbols) + R.txt (all symbols with their final ids) + resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -J "$GEN" \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"

# one R class per library package, holding only the symbols of that library's R.txt, with the app's ids
# (aapt's --extra-packages would copy all ~15,000 symbols into each of ~40 packages: 88 MB of Java)
for pkg in "${!LIB_RTXT[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v
                if ($2 == "id") ids[$3] = v
                next }
    { k = $2 " " $3
      if ((k in val) && !(k in seen)) {
        seen[k] = 1
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n"
      } else if (!(k in val)) missing++ }
    END {
      # ids are shared across packages, as with transitive R classes: bindings name
      # library-qualified ids (androidx.preference.R.id.image) that only the app declares
      for (i in ids) if (!(("id " i) in seen)) body["id"] = body["id"] "    public static final int " i " = " ids[i] ";\n"
      print "/* Made by android-prep.sh from the library R.txt and the app R.txt. */"
      print "package " pkg ";\n\npublic final class R {"
      for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
      print "}"
      if (missing) printf "android-prep: %s: %d R.txt symbols not in the app table\n", pkg, missing > "/dev/stderr"
    }' "$A/R.txt" ${LIB_RTXT[$pkg]} > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(( ${#RES_ARGS[@]} / 2 )) res dirs; R for $APP_PKG + ${#LIB_RTXT[@]} library packages"
