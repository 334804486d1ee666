/*
 * Publishes the recorder's servlet context supplier under "proxykey75", where the static
 * synthetic-bean task reads it. It needs no configuration and no other context values.
 */
package io.quarkus.deployment.steps;

public class UndertowBuildStep$servletContextBean_1962634234 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
    deploy_0(context, new java.lang.Object [1]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    results[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder();
    context.putValue("proxykey75", ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder)(results[0])).servletContextSupplier());
  }
}
