#!/bin/sh
# Gathers the sources that are in the build (src/main/java and stubs/, less build/left-out.txt),
# unpacks the AARs' classes onto the class path and makes R and the resource table with aapt.
set -e
T=target
rm -rf $T/src $T/classes; mkdir -p $T/src $T/classes $T/generated-sources/r $T/res-fixed
cp -r src/main/java/. stubs/. $T/src/
sed -e 's/#.*//' -e '/^\s*$/d' build/left-out.txt | while read -r f; do rm -f "$T/src/$f"; done
S=""; P=""
for a in $(tr : " " < $T/aars.txt); do
  case $a in *.aar) ;; *) continue;; esac
  d=$T/aar/$(basename $a .aar); mkdir -p $d; (cd $d && unzip -q -o $a classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true)
done
for d in $T/aar/*; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o ../../$d/classes.jar -x 'META-INF/*.kotlin_module' >/dev/null 2>&1 || true)
  (cd $T/classes && unzip -q -o ../../$d/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true)
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    n=$(basename $d); rm -rf $T/res-fixed/$n; cp -r $d/res $T/res-fixed/$n
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"\/>/d' $T/res-fixed/$n/values/*.xml 2>/dev/null || true
    S="$S -S $T/res-fixed/$n"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.selvovex.cmffclub
P
