#!/usr/bin/env bash
# Generates the Java classes of src/main/proto/*.proto (protoc 3.21, Debian's protobuf-compiler,
# matching protobuf-java 3.21.12) into target/generated-sources/proto.
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd); OUT=$B/target/generated-sources/proto
rm -rf "$OUT"; mkdir -p "$OUT"
shopt -s nullglob; protos=("$B"/src/main/proto/*.proto)
[ ${#protos[@]} -eq 0 ] && exit 0
command -v protoc >/dev/null || { echo "protoc missing: apt-get install -y protobuf-compiler" >&2; exit 1; }
protoc -I "$B/src/main/proto" --java_out="$OUT" "${protos[@]}"
