#!/bin/bash
# Starts the app in its host: the articles server stand-in on this machine, then the app under
# Robolectric (src/test/java/com/fenrabex/articles/Launch.kt), which prints what the screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-8080}
java stubs/ArticlesServer.java "$port" &
server=$!
trap 'kill $server' EXIT
until (echo > /dev/tcp/localhost/"$port") 2>/dev/null; do sleep 0.2; done
mvn -B -q test -Dtest=Launch -Darticles.url="http://localhost:$port/"
