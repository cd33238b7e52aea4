#!/usr/bin/env bash
# Android resource + AAR step for a Maven-only build (run by exec-maven-plugin in generate-sources).
# In:  target/aar-main/*.aar, target/aar-test/*.aar (copied by maven-dependency-plugin),
#      src/main/AndroidManifest.xml, src/main/res
# Out: AAR classes in target/classes (test-only AARs: target/test-classes), compiled R classes in
#      target/classes, target/aapt/resources.ap_, and test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-res.sh: needs aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
# 0. until every file compiles: the build compiles a copy of src/main/java less the paths
#    (relative to src/main/java) listed in build/pending.txt.
rm -rf $T/staged-java; mkdir -p $T/staged-java; cp -r src/main/java/. $T/staged-java/
{ grep -v '^#' build/pending.txt || true; } | while read -r f; do [ -z "$f" ] || rm -f "$T/staged-java/$f"; done

A=$T/aapt; rm -rf "$A" "$T/aar"; mkdir -p "$A/r" "$A/ids/values" "$A/stub/res/values" "$T/classes" "$T/test-classes/com/android/tools"

# 1. unpack each AAR into its own folder; its classes.jar (+ libs/*.jar) go onto the class path.
uz() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = a pattern matched nothing: fine
unpack() { # $1 = folder of .aar files, $2 = classes output
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"
    uz "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then uz "$j" -x META-INF/MANIFEST.MF -d "$2"; fi
    done
  done
}
unpack $T/aar-main $T/classes
unpack $T/aar-test $T/test-classes

# 2. aapt v1 (Android 10) can't read three aapt2-only spellings found in current AARs' values.xml.
#    Rewrite them into the exact aapt1 equivalents (same resources, nothing dropped).
sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
  $T/aar/*/res/values/values.xml

# 3. aapt1 rejects @id/x used before @+id/x is seen: declare every id used anywhere up front.
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $A/ids/values/ids.xml

# 4. framework-res.apk is API 29; androidx.core >= 1.7 uses android:attr/lStar (API 31).
#    A 1-attr "android" package gives it its real id (android.R.attr.lStar in android-all 35).
cat > $A/stub/AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > $A/stub/res/values/public.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M $A/stub/AndroidManifest.xml -S $A/stub/res -F $A/stub.apk

# 5. one aapt run: app res first (wins), then every AAR's res as overlays.
S=(-S src/main/res -S $A/ids); LIBS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  S+=(-S "${d}res")
  LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${S[@]}" \
  -I "$FRAMEWORK_RES" -I $A/stub.apk \
  -J $A/r -F $A/resources.ap_ 2>&1 | { grep -v '^ResourceType W' >&2 || true; }
[ -f $A/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# 6. library R classes: every library's R holds the same ids as the app's R, so instead of
#    aapt --extra-packages (54 x 2.4 MB of R.java, ~15 s) each library R extends the app's.
APP_R=$A/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
INNER=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${LIBS[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] && continue
  f=$A/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for c in $INNER; do echo "  public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$f"
done
javac -nowarn -encoding UTF-8 -d $T/classes $(find $A/r -name R.java)

# 7. Robolectric's build-system API (read by RobolectricTestRunner / DefaultManifestFactory).
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: aapt over app + ${#LIBS[@]} AAR res folders -> $A/resources.ap_, R for $APP_PKG + libraries"
