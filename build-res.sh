#!/bin/bash
# Runs in generate-sources, after dependency:copy-dependencies put every AAR in target/aar.
# 1) unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes (compile + test class path)
# 2) patches library res for aapt v1, 3) links app + library res with aapt v1 into target/resources.ap_,
# 4) writes R.java for each library package whose classes use an R (but not the two kept in src/main/java),
# 5) writes the Robolectric build-system properties file.
# Resource ids: src/main/res/values/public.xml pins each resource at the id the kept R.java files give it.
# SKIP_RES: substring of AAR dirs whose res are left out (material: only its classes are used).
set -euo pipefail
cd "$(dirname "$0")"
T=target; rm -rf $T/aar/x $T/gen; mkdir -p $T/classes $T/gen $T/test-classes/com/android/tools
S=(-S src/main/res); P=()
for f in $T/aar/*.aar; do
  d=$T/aar/x/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [[ "$d" != *${SKIP_RES:-/material-}* ]]; then
    S+=(-S "$d/res")  # aapt v1: no <id> tag, no format on android: attrs, no forward @id, no android:lStar (API 31)
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' -e 's/"@id\//"@+id\//g' \
      -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g' {} +
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aF "${p//.//}/R\$" >/dev/null && P+=("$p")
done
X=$(printf '%s\n' "${P[@]}" | grep -vx 'androidx.recyclerview' | paste -sd:)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -m -J $T/gen --extra-packages "$X"
rm -f $T/gen/com/android/snovendor/R.java $T/gen/androidx/recyclerview/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.android.snovendor\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
