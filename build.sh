#!/bin/sh
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk -F'[ ={;]+' 'BEGIN{print"<resources>"}/class/{t=$6}/int/{n=$5;if(t=="style")gsub("_",".",n);print"<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print"</resources>"}' src/main/java/fr/jalviza/cartebtpphoto/R.java >target/ids/values/public.xml
aapt package -f -M AndroidManifest.xml -S target/ids -S res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target/test-classes
jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
