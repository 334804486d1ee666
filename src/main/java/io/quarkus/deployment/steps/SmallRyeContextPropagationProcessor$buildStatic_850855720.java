/*
 * Static-init startup task that builds two lists and passes them to the context-propagation
 * recorder's configureStaticInit. The first list holds four thread context providers (JTA,
 * RESTEasy, Arc, servlet) and the second holds one Mutiny context manager extension. It neither
 * reads nor writes startup-context values, so it waits on no other task.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    deploy_0(context, new java.lang.Object [15]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    // The initial capacity of 4 matches the four providers added below, and the list would still
    // grow if more were added.
    results[9] = new java.util.ArrayList(4);
    results[1] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
    results[2] = results[1];
    results[3] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
    results[4] = results[3];
    results[5] = new io.quarkus.arc.runtime.context.ArcContextProvider();
    results[6] = results[5];
    results[7] = new io.quarkus.undertow.runtime.ServletThreadContextProvider();
    results[8] = results[7];
    ((java.util.Collection)(results[9])).add(results[2]);
    ((java.util.Collection)(results[9])).add(results[4]);
    ((java.util.Collection)(results[9])).add(results[6]);
    ((java.util.Collection)(results[9])).add(results[8]);
    // The providers are added in the order JTA, RESTEasy, Arc, servlet, and results[10] is the
    // alias passed as the first argument.
    results[10] = results[9];
    // Sized for its single Mutiny entry, and passed as the second argument through results[14].
    results[13] = new java.util.ArrayList(1);
    results[11] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
    results[12] = results[11];
    ((java.util.Collection)(results[13])).add(results[12]);
    results[14] = results[13];
    results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
    ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)(results[0])).configureStaticInit(((java.util.List)(results[10])), ((java.util.List)(results[14])));
  }
}
