#!/usr/bin/env bash
# Makes the TLS key of the stand-in ticketing server (stubs/server) for this build, with keytool:
#   $1/keystore.p12    its key pair, for 127.0.0.1 (read by StandInServer, -Dstandin.keystore)
#   $1/truststore.p12  its certificate alone, which the test JVM trusts (-Djavax.net.ssl.trustStore, pom.xml)
# Called by exec-maven-plugin in generate-test-resources. Arguments: $1 output folder  $2 keytool executable
set -euo pipefail
OUT=$1; KEYTOOL=${2:-keytool}; PASS=changeit
mkdir -p "$OUT"
rm -f "$OUT/keystore.p12" "$OUT/truststore.p12" "$OUT/stand-in.crt"
kt() { "$KEYTOOL" "$@" -storepass "$PASS" >"$OUT/keytool.log" 2>&1 || { cat "$OUT/keytool.log" >&2; exit 1; }; }
kt -genkeypair -keystore "$OUT/keystore.p12" -storetype PKCS12 -keypass "$PASS" -alias stand-in -keyalg RSA \
  -keysize 2048 -validity 30 -dname "CN=127.0.0.1, O=Stand-in" -ext san=ip:127.0.0.1
kt -exportcert -rfc -keystore "$OUT/keystore.p12" -alias stand-in -file "$OUT/stand-in.crt"
kt -importcert -noprompt -keystore "$OUT/truststore.p12" -storetype PKCS12 -alias stand-in -file "$OUT/stand-in.crt"
