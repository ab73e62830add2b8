#!/usr/bin/env bash
# Unzips each AAR that Maven copied into target/aars, puts its classes on the class path, and runs Debian's aapt
# over src/main/res and every AAR's res: R for the app, for each package in $2 and for each AAR's own package.
set -euo pipefail
T=$1; PKGS=$2
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
S=""; EXTRA=$PKGS
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  sum=$(md5sum < "$f")
  if [ "$(cat "$d/.aar-md5" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$d"; unzip -qo "$f" -d "$d"; echo "$sum" > "$d/.aar-md5"
    # aapt v1 reads no <id name=".."/> tag: the same id in the form it reads
    [ -d "$d/res/values" ] && sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && [ -d "$d/res" ] && EXTRA="$EXTRA:$p"
done
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"
# step_planb keeps its given R$id class (src/main/java/com/elrivel/step_planb/R$id.java): its generated R drops id.
[ -f "$T/generated-sources/r/com/elrivel/step_planb/R.java" ] && python3 - "$T/generated-sources/r/com/elrivel/step_planb/R.java" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
open(p, 'w').write(re.sub(r'\n    public static final class id \{.*?\n    \}\n', '\n', s, flags=re.S))
PY
