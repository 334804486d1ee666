/*
 * Runtime startup task that hands the shared executor to the context-propagation recorder and
 * publishes a managed executor built on it. It reads the executor stored under "proxykey37" by the
 * thread-pool task, so that task must run first. It stores its own result under "proxykey54",
 * which the runtime synthetic-bean task reads.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
    deploy_0(context, new java.lang.Object [1]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
    ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)(results[0])).configureRuntime(((java.util.concurrent.ExecutorService)(context.getValue("proxykey37"))), ((io.quarkus.runtime.ShutdownContext)(context.getValue("io.quarkus.runtime.ShutdownContext"))));
    // Passes the same executor again, this time as the base of the managed executor that is stored
    // for later tasks.
    context.putValue("proxykey54", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)(results[0])).initializeManagedExecutor(((java.util.concurrent.ExecutorService)(context.getValue("proxykey37")))));
  }
}
