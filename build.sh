#!/bin/sh -e
# Links src/main/res under the ids in R.java, then runs the tests under Robolectric.
mvn -q dependency:copy-dependencies
cd target
aapt2 compile --dir ../src/main/res -o res.zip
awk '/class [a-z]+ /{t=$5} /int /{printf "com.sellerex.books24892:%s/%s = 0x%x\n", t, $4, $6}' ../src/main/java/com/sellerex/books24892/R.java >ids
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
unzip -qo dependency/monitor-*.aar classes.jar
unzip -qo classes.jar -d test-classes
cd ..
mvn test "$@"
