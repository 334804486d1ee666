/*
 * Maps the /agent path to a JAX-RS resource class that declares no request methods.
 */
package eu.storware.cloudserver.controller;

import javax.ws.rs.Path;

@Path("/agent")
public class AgentController {
}
