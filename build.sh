#!/bin/sh
# Builds the jar against stubs/, then tests enable, join and quit.
set -e
cp=$PWD/target/classes:/usr/share/java/snakeyaml.jar
javac -encoding UTF-8 -d target/classes -cp $cp -sourcepath stubs $(find src -name '*.java')
jar cf target/CustomMessages.jar -C target/classes de -C src/main/resources plugin.yml
cd "$(mktemp -d)"
java -cp $cp org.bukkit.Bukkit >/dev/null
sed -i "s/JOINMESSAGE: .*/JOINMESSAGE: '\&eWelcome \&l%PLAYER%'/;/LEAVE/d" plugins/CustomMessages/config.yml
[ "$(java -Dfile.encoding=UTF-8 -cp $cp org.bukkit.Bukkit 'C&d')" = "§aEnable
§eWelcome §lC&d
C&d has Lefted the Game" ]
echo "1 passed, 0 failed"
