/*
 * Boots the service in two phases that share one StartupContext as a string-keyed store. Class
 * initialization prepares Jackson, validation and datasource support, context propagation, the
 * servlet context and the ArC container. doStart prepares blocking detection, threads, the
 * executor, Vert.x, basic auth and the scheduler, boots Undertow and binds the HTTP server.
 * Startup steps pass values to each other only through those keys, so a key must be written before
 * the first step that reads it. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.UnconfiguredDataSource;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic_850855720;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.UndertowBuildStep$boot_1508904132;
import io.quarkus.deployment.steps.UndertowBuildStep$build_649634386;
import io.quarkus.deployment.steps.UndertowBuildStep$servletContextBean_1962634234;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import javax.enterprise.inject.UnsatisfiedResolutionException;

/**
 * The application class that a Quarkus build generates: static init runs the static-init startup
 * tasks, {@link #doStart} the runtime ones, then serves the Undertow deployment over Vert.x HTTP.
 * Each value that a task reads and no task writes is put into the startup context before that
 * task, made with the served recorders.
 */
public class ApplicationImpl extends Application {

  /**
   * It is static so that class initialization and doStart see each other's values, and it lives as
   * long as the class.
   */
  private static final StartupContext STARTUP_CONTEXT = new StartupContext();
  /**
   * One recorder is shared because doStart takes the blocking detector, thread factory, execution
   * handler, Vert.x and the boss and main suppliers from it.
   */
  private static final VertxCoreRecorder VERTX_CORE_RECORDER = new VertxCoreRecorder();

  static {
    StartupContext context = STARTUP_CONTEXT;
    // The shutdown context is read under its class name and passed to ArcRecorder.getContainer
    // below.
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
    try {
      // Quarkus's Jackson defaults: fail on empty beans, dates as ISO text in UTC.
      context.putValue("proxykey73", (Supplier<JacksonConfigSupport>) () -> new JacksonConfigSupport(false, true, false, false, ZoneOffset.UTC));
      // Each key must match the name its reading step expects, and these values must be in place
      // before the synthetic-bean step below deploys.
      context.putValue("proxykey25", new HibernateValidatorRecorder().resteasyConfigSupportSupplier(true));
      context.putValue("proxykey56", new AgroalRecorder().dataSourceSupportSupplier(new DataSourceSupport(false, false, Map.of())));
      new SmallRyeContextPropagationProcessor$buildStatic_850855720().deploy(context);
      new UndertowBuildStep$servletContextBean_1962634234().deploy(context);
      new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
      ArcRecorder arcRecorder = new ArcRecorder();
      // The container is stored after the static synthetic-bean step and before Undertow's build
      // step that follows.
      context.putValue("proxykey88", arcRecorder.initBeanContainer(arcRecorder.getContainer(shutdownContext), List.of()));
      new UndertowBuildStep$build_649634386().deploy(context);
    } catch (Exception e) {
      // Any failure aborts class initialization, so the first use of ApplicationImpl throws
      // ExceptionInInitializerError and later uses throw NoClassDefFoundError.
      throw new IllegalStateException(e);
    }
  }

  public ApplicationImpl() {
    super(false);
  }

  public static void main(String[] args) {
    Quarkus.run(args);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void doStart(String[] args) {
    StartupContext context = STARTUP_CONTEXT;
    ShutdownContext shutdownContext = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
    context.setCommandLineArguments(args);
    new BlockingOperationRecorder().control(List.of(VERTX_CORE_RECORDER.detector()));
    new ShutdownRecorder().setListeners(List.of(), ConfigInstantiator.handleObject(ShutdownConfig::new));
    // The thread factory and execution handler go in before ThreadPoolSetup runs, because that
    // step writes the executor read two lines later.
    context.putValue("proxykey19", VERTX_CORE_RECORDER.createThreadFactory());
    context.putValue("proxykey28", VERTX_CORE_RECORDER.executionContextHandler());
    new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
    // This one executor backs both Vert.x and the scheduler below.
    ExecutorService executor = (ExecutorService) context.getValue("proxykey37");
    new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);

    // No datasource is configured. Both datasource keys share one supplier that returns a fresh
    // UnconfiguredDataSource on each get, and both Flyway keys share one that throws, so a Flyway
    // lookup fails when it is used, not at startup.
    Supplier<Object> unconfiguredDataSource = () -> new UnconfiguredDataSource("No datasource has been configured");
    Supplier<Object> noFlyway = () -> {
      throw new UnsatisfiedResolutionException("No datasource present");
    };
    context.putValue("proxykey45", unconfiguredDataSource);
    context.putValue("proxykey57", unconfiguredDataSource);
    context.putValue("proxykey60", noFlyway);
    context.putValue("proxykey63", noFlyway);
    // configureVertx returns a supplier, which is read back from this key once the steps below
    // have run.
    context.putValue("proxykey50", VERTX_CORE_RECORDER.configureVertx(ConfigInstantiator.handleObject(VertxConfiguration::new), LaunchMode.NORMAL, shutdownContext, List.of(), executor));
    context.putValue("proxykey51", VERTX_CORE_RECORDER.bossSupplier());
    context.putValue("proxykey52", VERTX_CORE_RECORDER.mainSupplier());
    context.putValue("proxykey23", new HttpSecurityRecorder().setupBasicAuth(ConfigInstantiator.handleObject(HttpBuildTimeConfig::new)));
    context.putValue("proxykey84", new SchedulerRecorder().createContext(ConfigInstantiator.handleObject(SchedulerConfig::new), executor, List.of()));
    // This step runs after every value above is in place, because the runtime synthetic beans are
    // built from them.
    new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
    // After this step the deploy steps have left the deployment's request handler under
    // proxykey108, which the router reads next.
    new UndertowBuildStep$boot_1508904132().deploy(context);

    Vertx vertx = ((Supplier<Vertx>) context.getValue("proxykey50")).get();
    // A single route with no path matches every request and passes it to that handler.
    Router router = Router.router(vertx);
    router.route().handler((Handler<RoutingContext>) context.getValue("proxykey108"));
    // The settings come from the Config class, so quarkus.http values are fixed at the moment that
    // class first loads.
    HttpConfiguration http = Config.HttpConfiguration_2;
    // Without quarkus.http.host, listen on all interfaces, Quarkus's default in production.
    vertx.createHttpServer().requestHandler(router)
        .listen(http.port, http.host == null ? "0.0.0.0" : http.host)
        .toCompletionStage().toCompletableFuture().join();
  }

  @Override
  protected void doStop() {
    // Closing the startup context runs the shutdown tasks that were added to it during startup.
    STARTUP_CONTEXT.close();
  }

  @Override
  public String getName() {
    return "agent-api";
  }
}
