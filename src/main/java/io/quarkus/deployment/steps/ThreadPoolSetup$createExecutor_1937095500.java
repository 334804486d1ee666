/*
 * Creates the main executor from the thread-pool configuration and publishes it under
 * "proxykey37", where the context-propagation and Undertow boot tasks read it.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor_1937095500 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, new java.lang.Object [2]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    results[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
    results[0] = new io.quarkus.runtime.ExecutorRecorder();
    // setupRunTime receives the shutdown context, the pool config, NORMAL launch mode, and the
    // thread factory and context handler that were stored under "proxykey19" and "proxykey28".
    context.putValue("proxykey37", ((io.quarkus.runtime.ExecutorRecorder)(results[0])).setupRunTime(((io.quarkus.runtime.ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext"))), ((io.quarkus.runtime.ThreadPoolConfig)(results[1])), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((java.util.concurrent.ThreadFactory)(context.getValue("proxykey19"))), ((org.jboss.threads.ContextHandler)(context.getValue("proxykey28")))));
  }
}
