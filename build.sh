#!/bin/sh
set -e
# Builds the app and runs its tests under Robolectric.
mvn -q test-compile
m=~/.m2/repository
awk '/ class /{t=$5} / = /{sub(";", "", $6); print "com.pritavo.books31330:" t "/" $4 " = " $6}' src/main/java/com/pritavo/books31330/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
