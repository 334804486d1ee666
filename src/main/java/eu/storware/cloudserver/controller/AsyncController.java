/*
 * Maps the /async path to a JAX-RS resource class that declares no request methods.
 */
package eu.storware.cloudserver.controller;

import javax.ws.rs.Path;

@Path("/async")
public class AsyncController {
}
