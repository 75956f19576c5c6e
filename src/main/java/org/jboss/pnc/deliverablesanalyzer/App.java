package org.jboss.pnc.deliverablesanalyzer;

import javax.ws.rs.core.Application;

/**
 * The JAX-RS application of the service; its path is the quarkus.resteasy.path setting.
 */
public class App extends Application {
}
