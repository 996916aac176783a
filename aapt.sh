#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put
# every AAR (incl. test-scope ones such as androidx.test:monitor) into target/aar/.
# Usage: sh aapt.sh <basedir> <builddir>
#  1. unzips each AAR; its classes.jar + libs/*.jar go into target/classes (=> on the compile
#     and test class path)
#  2. aapt: src/main/res + every AAR's res (+ src/main/assets) -> R.java for the app and for
#     every library package (--extra-packages), and the resources apk target/resources.ap_
#  3. writes com/android/tools/test_config.properties telling Robolectric where they are
set -e
base=$1; target=$2
manifest=$base/src/main/AndroidManifest.xml
res="-S $base/src/main/res"
assets=; pkgs=
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects the aapt2-era <id name="x"/> tag; rewrite it as <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
    res="$res -S $d/res"
  fi
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
if [ -d "$base/src/main/assets" ]; then assets="-A $base/src/main/assets"; fi
aapt package -f -m --auto-add-overlay -M "$manifest" $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "${pkgs#:}" -F "$target/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$target/resources.ap_" \
  > "$target/classes/com/android/tools/test_config.properties"
