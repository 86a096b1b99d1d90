#!/usr/bin/env bash
# Starts the app the way it is used here: under Robolectric (the Android host), against the stand-in
# library server of stubs/. Prints the screen that ends up showing with its texts; its picture goes to
# target/start.png.
cd "$(dirname "$0")" && mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
