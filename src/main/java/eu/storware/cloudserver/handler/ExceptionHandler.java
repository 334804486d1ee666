package eu.storware.cloudserver.handler;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers any other exception with 500 and its message as plain text.
 */
@Provider
public class ExceptionHandler implements ExceptionMapper<Exception> {

  /**
   * Used only when no mapper for a nearer exception type applies. A null message gives no body.
   */
  @Override
  public Response toResponse(Exception exception) {
    return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
        .entity(exception.getMessage())
        .type(MediaType.TEXT_PLAIN)
        .build();
  }
}
