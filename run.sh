#!/bin/sh
# The app's start: runs the event server stand-in (stubs/EventServer.java) with the given result
# and url, launches the app under Robolectric against it, and stops the stand-in.
# Usage: ./run.sh true https://example.org/   (the action page)   or   ./run.sh false   (the game)
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8089}
java stubs/EventServer.java "$PORT" "$@" &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapi.url=http://127.0.0.1:$PORT/
