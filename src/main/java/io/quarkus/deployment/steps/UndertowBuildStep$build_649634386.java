/*
 * Builds the servlet deployment at startup. It declares the static resource files and their
 * directories, creates the deployment, and attaches a monitoring filter and session listener. It
 * then attaches the RESTEasy filter with its init parameters, registers the HTTP session context
 * listener, and boots the servlet container. Every step after creation reaches the deployment
 * through the RuntimeValue under "proxykey98" and uses the bean container from "proxykey88". Each
 * filter or listener class is loaded and initialized by name through the thread's context class
 * loader. The booted deployment manager is stored under "proxykey106" for the boot task, so this
 * task must run before that one.
 */
package io.quarkus.deployment.steps;

public class UndertowBuildStep$build_649634386 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("UndertowBuildStep.build");
    // The array size of 5 covers indexes 0 to 4: the recorder, the two sets and their two aliases.
    deploy_0(context, new java.lang.Object [5]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    try {
    // Known static resource paths, each one file relative to the resource root: the OpenAPI UI
    // assets and their source maps, plus two index pages at other levels. A HashSet drops
    // duplicates, so adding a path twice would be harmless.
    results[1] = new java.util.HashSet();
    ((java.util.Collection)(results[1])).add("openapi-ui/favicon.ico");
    ((java.util.Collection)(results[1])).add("openapi-ui/style.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/logo.png");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-newspaper.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/oauth2-redirect.html");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-feeling-blue.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui-standalone-preset.js.map");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-monokai.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui-bundle.js");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-material.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui.css.map");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui-bundle.js.map");
    ((java.util.Collection)(results[1])).add("index.html");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui-standalone-preset.js");
    ((java.util.Collection)(results[1])).add("openapi-ui/swagger-ui.css");
    ((java.util.Collection)(results[1])).add("template/index.html");
    ((java.util.Collection)(results[1])).add("openapi-ui/index.html");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-muted.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-flattop.css");
    ((java.util.Collection)(results[1])).add("openapi-ui/theme-outline.css");
    // results[2] is the file set passed as createDeployment's second argument.
    results[2] = results[1];
    // Directory entries for the paths above: "template" and "openapi-ui" match the folders of
    // every nested file, and an empty-string entry is listed as well.
    results[3] = new java.util.HashSet();
    ((java.util.Collection)(results[3])).add("");
    ((java.util.Collection)(results[3])).add("template");
    ((java.util.Collection)(results[3])).add("openapi-ui");
    // results[4] is the directory set passed as createDeployment's third argument.
    results[4] = results[3];
    // The same recorder instance is used for every call that follows.
    results[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
    // Deployment named "test" at context path "/" under the HTTP root path "/api/agent", with
    // UTF-8 encoding. All later calls take this RuntimeValue through "proxykey98", so it must be
    // stored first.
    context.putValue("proxykey98", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).createDeployment("test", ((java.util.Set)(results[2])), ((java.util.Set)(results[4])), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext"))), "/", "/api/agent", "UTF-8", null, null, true, null));
    context.putValue("proxykey100", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).registerFilter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javamelody", java.lang.Class.forName("net.bull.javamelody.MonitoringFilter", true, java.lang.Thread.currentThread().getContextClassLoader()), true, ((io.quarkus.arc.runtime.BeanContainer)(context.getValue("proxykey88"))), null));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addFilterURLMapping(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javamelody", "/*", javax.servlet.DispatcherType.valueOf("REQUEST"));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addFilterURLMapping(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javamelody", "/*", javax.servlet.DispatcherType.valueOf("ASYNC"));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).registerListener(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), java.lang.Class.forName("net.bull.javamelody.SessionListener", true, java.lang.Thread.currentThread().getContextClassLoader()), ((io.quarkus.arc.runtime.BeanContainer)(context.getValue("proxykey88"))));
    // Registers the RESTEasy filter under the name "javax.ws.rs.core.Application" and stores its
    // handle under "proxykey103". Unlike the monitoring filter, it is mapped by servlet name
    // "default" for REQUEST, FORWARD and INCLUDE. By the Servlet rules, URL-pattern mappings come
    // before servlet-name mappings, so the monitoring filter runs ahead of it. The init parameters
    // that follow set the injector factory, an explicit provider list with built-in providers off,
    // the resource classes, a "/" mapping prefix and one exception type to unwrap.
    context.putValue("proxykey103", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).registerFilter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javax.ws.rs.core.Application", java.lang.Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, java.lang.Thread.currentThread().getContextClassLoader()), true, ((io.quarkus.arc.runtime.BeanContainer)(context.getValue("proxykey88"))), null));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addFilterServletNameMapping(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javax.ws.rs.core.Application", "default", javax.servlet.DispatcherType.valueOf("REQUEST"));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addFilterServletNameMapping(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javax.ws.rs.core.Application", "default", javax.servlet.DispatcherType.valueOf("FORWARD"));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addFilterServletNameMapping(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "javax.ws.rs.core.Application", "default", javax.servlet.DispatcherType.valueOf("INCLUDE"));
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.providers", "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,eu.storware.cloudserver.handler.ExceptionHandler,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,eu.storware.cloudserver.handler.ApiExceptionHandler,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.scanned.resources", "eu.storware.cloudserver.controller.AuthController,eu.storware.cloudserver.controller.VersionController,eu.storware.cloudserver.controller.SPConfigController,eu.storware.cloudserver.controller.AgentController,eu.storware.cloudserver.controller.SiteController,eu.storware.cloudserver.controller.ServiceController,eu.storware.cloudserver.controller.TaskController,eu.storware.cloudserver.controller.AsyncController,eu.storware.cloudserver.controller.GroupController,eu.storware.cloudserver.controller.UserController,eu.storware.cloudserver.controller.ProtectedObjectController,eu.storware.cloudserver.controller.UnprotectedObjectController,eu.storware.cloudserver.controller.ServiceFeatureController,eu.storware.cloudserver.controller.TeamsController");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.use.builtin.providers", "false");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.servlet.mapping.prefix", "/");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).addServletInitParameter(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
    ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).registerListener(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), java.lang.Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, java.lang.Thread.currentThread().getContextClassLoader()), ((io.quarkus.arc.runtime.BeanContainer)(context.getValue("proxykey88"))));
    // Boots the container, so every filter, mapping, init parameter and listener must be added
    // before this call. The resulting deployment manager goes under "proxykey106" for the boot
    // task.
    context.putValue("proxykey106", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).bootServletContainer(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey98"))), ((io.quarkus.arc.runtime.BeanContainer)(context.getValue("proxykey88"))), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext")))));
    } catch (java.lang.Throwable thrown) {
      // Rethrows failures such as ClassNotFoundException from Class.forName unchanged, even though
      // deploy declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }
  // rethrows any throwable, checked ones included, without declaring it
  @java.lang.SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
