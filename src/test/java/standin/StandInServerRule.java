package standin;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in cinema and ticketing server (stubs/server) once for the test JVM, on 127.0.0.1:8089 and
 * 127.0.0.1:8443: {@code @ClassRule public static final StandInServerRule SERVER = new StandInServerRule();}
 */
public class StandInServerRule extends ExternalResource {
    @Override
    protected void before() throws Exception {
        StandInServer.startOnce();
    }
}
