#!/bin/sh
# aapt and javac do what Maven can't, then mvn test.
set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/assets
cp -r src/main/assets/. $C/assets/. target/assets
S= P=
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  mkdir -p $d/res
  sed -i 's/<id /<item type="id" /' $d/res/values/values.xml 2>/dev/null || :
  S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $S -A target/assets -I target/dependency/android-all-*.jar -m -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F target/app.ap_
javac -nowarn -d target/classes -cp "target/classes:target/dependency/*" $(find $C/java target/gen -name '*.java')
mvn test
