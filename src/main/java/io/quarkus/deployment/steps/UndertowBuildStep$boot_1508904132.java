/*
 * Starts the Undertow servlet server at runtime and publishes the result under "proxykey108". It
 * uses the deployment manager that the build task stored under "proxykey106", the executor from
 * "proxykey37", and the HTTP and servlet runtime configuration. Both producing tasks must run
 * first, and any throwable escapes unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

public class UndertowBuildStep$boot_1508904132 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("UndertowBuildStep.boot");
    deploy_0(context, new java.lang.Object [5]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    try {
    // An empty list is passed as startUndertow's fourth argument, and nothing is added to it
    // before the call.
    results[1] = new java.util.ArrayList();
    results[2] = results[1];
    results[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
    results[4] = io.quarkus.runtime.generated.Config.ServletRuntimeConfig_2;
    results[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
    context.putValue("proxykey108", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).startUndertow(((io.quarkus.runtime.ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext"))), ((java.util.concurrent.ExecutorService)(context.getValue("proxykey37"))), ((io.undertow.servlet.api.DeploymentManager)(context.getValue("proxykey106"))), ((java.util.List)(results[2])), ((io.quarkus.vertx.http.runtime.HttpConfiguration)(results[3])), ((io.quarkus.undertow.runtime.ServletRuntimeConfig)(results[4]))));
    } catch (java.lang.Throwable thrown) {
      // sneakyThrow never returns, and the throw keyword only lets the catch block end abruptly.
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
