/*
 * Starts the whole application once on a free localhost port and checks it over HTTP with the JDK
 * client. The tests cover the index page, OpenAPI UI files, the monitoring report and the
 * plain-text 404 reply, then inspect beans through ArcRecorder's supplier map. Every test shares
 * the one running application, which stop shuts down after the last test. The mapper test alone
 * calls its handler without going through the server.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.storware.cloudserver.handler.ExceptionHandler;
import io.quarkus.arc.runtime.ArcRecorder;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import javax.servlet.ServletContext;
import javax.ws.rs.core.Response;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

  private static final HttpClient CLIENT = HttpClient.newHttpClient();
  private static String base;
  private static ApplicationImpl application;

  @BeforeAll
  static void start() throws Exception {
    int port;
    // Binding port 0 lets the system choose a free port, and the socket is closed so the server
    // can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // These properties are set before ApplicationImpl and Config load, because Config reads the
    // HTTP settings once when its class initializes.
    System.setProperty("quarkus.http.host", "localhost");
    System.setProperty("quarkus.http.port", String.valueOf(port));
    // Every request path is relative to the deployment under /api/agent/.
    base = "http://localhost:" + port + "/api/agent/";
    application = new ApplicationImpl();
    // start runs doStart, which returns only after the server is listening.
    application.start(new String[0]);
  }

  @AfterAll
  static void stop() {
    application.stop();
  }

  private static HttpResponse<String> get(String path) throws Exception {
    return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
  }

  private static Object bean(String idPrefix) {
    // Takes the first supplier whose identifier starts with the prefix and calls it, and throws
    // NoSuchElementException when nothing matches. The trailing underscore in callers' prefixes
    // stops one type name from matching a longer one.
    return ArcRecorder.supplierMap.entrySet().stream().filter(e -> e.getKey().startsWith(idPrefix))
        .findFirst().orElseThrow().getValue().get();
  }

  @Test
  void servesTheIndexPage() throws Exception {
    HttpResponse<String> response = get("index.html");
    assertEquals(200, response.statusCode());
    assertTrue(response.body().contains("href=\"openapi-ui/\""));
  }

  @Test
  void servesOpenApiUiFilesFromTheirJar() throws Exception {
    HttpResponse<String> response = get("openapi-ui/swagger-ui.css");
    assertEquals(200, response.statusCode());
    // The header must match exactly, so a charset suffix on the Content-Type would fail this test.
    assertEquals("text/css", response.headers().firstValue("Content-Type").orElse(""));
  }

  @Test
  void servesTheMonitoringReport() throws Exception {
    HttpResponse<String> response = get("monitoring");
    assertEquals(200, response.statusCode());
    assertTrue(response.body().contains("<title>Monitoring"));
  }

  @Test
  void unknownPathGivesNotFoundAsText() throws Exception {
    HttpResponse<String> response = get("no-such-path");
    assertEquals(404, response.statusCode());
    assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"));
    // The path appears in the body because ApiExceptionHandler sends the exception message as the
    // text.
    assertTrue(response.body().contains("no-such-path"));
  }

  @Test
  void otherExceptionsGiveServerErrorAsText() {
    Response response = new ExceptionHandler().toResponse(new IllegalStateException("broken"));
    assertEquals(500, response.getStatus());
    assertEquals("broken", response.getEntity());
  }

  @Test
  void managedExecutorRunsOnAnExecutorThread() throws Exception {
    ExecutorService executor = (ExecutorService) bean("io_smallrye_context_SmallRyeManagedExecutor_");
    String thread = executor.submit(() -> Thread.currentThread().getName()).get();
    // The thread name shows the task ran on a pool thread and not on the calling thread.
    assertTrue(thread.startsWith("executor-thread-"), thread);
  }

  @Test
  void servletContextSupplierAnswersTheDeployment() {
    ServletContext servletContext = (ServletContext) bean("javax_servlet_ServletContext_");
    // The deployment's context path is the same /api/agent prefix that the HTTP tests use.
    assertEquals("/api/agent", servletContext.getContextPath());
  }

  @Test
  void everySyntheticBeanHasItsSupplier() {
    List<String> types = List.of("javax_servlet_ServletContext", "io_quarkus_jackson_runtime_JacksonConfigSupport",
        "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport", "io_quarkus_agroal_runtime_DataSourceSupport",
        "io_agroal_api_AgroalDataSource", "io_netty_channel_EventLoopGroup", "io_vertx_core_Vertx",
        "io_smallrye_context_SmallRyeManagedExecutor", "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism",
        "org_flywaydb_core_Flyway", "io_quarkus_scheduler_runtime_SchedulerContext", "java_lang_Object");
    // Twelve type prefixes map to fifteen suppliers, so some types have more than one, and adding
    // or removing any synthetic bean changes this count.
    assertEquals(15, ArcRecorder.supplierMap.size());
    for (String type : types) {
      // Each check needs an identifier made of the type name followed by an underscore.
      assertTrue(ArcRecorder.supplierMap.keySet().stream().anyMatch(id -> id.startsWith(type + "_")), type);
    }
  }
}
