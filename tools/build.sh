#!/usr/bin/env bash
# The one build-and-test command: materialises the AARs that POMs name as jars, then `mvn test`.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/prepare-aars.py
mvn -B -Dstyle.color=never "${@:-test}"
