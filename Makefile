target/AdminIP.jar: $(shell find src stubs -type f)
	javac -d target/classes $(shell find src stubs -name '*.java')
	cp src/main/resources/* target/classes
	cd target/classes && jar cf ../AdminIP.jar melberel *.yml

test: target/AdminIP.jar
	rm -rf plugins
	java -cp target/classes org.bukkit.Server <test/session.txt | diff test/expected.txt -

.PHONY: test
