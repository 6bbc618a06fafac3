#!/usr/bin/env bash
# Start command: runs the app in its host, Robolectric. Builds, starts the stand-in server
# (stubs/server) unless one is already listening, launches the manifest's launcher activity, goes
# through the first-run consent to MainActivity and a few screens, and saves each screen as a PNG
# under target/screens/. Stops the server again if it started it. Port: TELVINO_PORT (18045).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${TELVINO_PORT:-18045}
up() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }

mvn -q test-compile
if ! up; then
  java stubs/server/StubServer.java "$PORT" stubs/server > target/stub-server.log 2>&1 &
  server=$!
  trap 'kill "$server" 2>/dev/null || true; wait "$server" 2>/dev/null || true' EXIT
  for _ in $(seq 1 60); do up && break; sleep 0.5; done
  up || { echo "the stub server did not start, see target/stub-server.log" >&2; exit 1; }
fi
mvn -q exec:java -Dexec.mainClass=telvino.yuejia.com.telvino.AppStart \
  -Dtelvino.server="http://127.0.0.1:$PORT/" -Drobolectric.usePreinstrumentedJars=false
