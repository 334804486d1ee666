package eu.storware.cloudserver.handler;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers a JAX-RS exception (an unknown path gives NotFoundException) with its own status and its
 * message as plain text.
 */
@Provider
public class ApiExceptionHandler implements ExceptionMapper<WebApplicationException> {

  /**
   * JAX-RS prefers this mapper over ExceptionHandler because WebApplicationException is the nearer
   * type, so a 404 stays 404.
   */
  @Override
  public Response toResponse(WebApplicationException exception) {
    // A null message gives a response with no body.
    return Response.status(exception.getResponse().getStatus())
        .entity(exception.getMessage())
        .type(MediaType.TEXT_PLAIN)
        .build();
  }
}
