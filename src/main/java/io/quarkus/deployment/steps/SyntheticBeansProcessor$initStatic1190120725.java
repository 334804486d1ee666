/*
 * Static-init counterpart of the runtime synthetic-bean task. It collects four values from the
 * startup context into a map keyed by bean type plus suffix and passes the map to
 * ArcRecorder.initStaticSupplierBeans. One of them is the servlet context supplier stored under
 * "proxykey75" by the servlet-context task, so that task must run before this one.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, new java.lang.Object [3]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    results[1] = new java.util.HashMap();
    ((java.util.Map)(results[1])).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey75"));
    ((java.util.Map)(results[1])).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
    ((java.util.Map)(results[1])).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey25"));
    ((java.util.Map)(results[1])).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
    // results[2] only aliases the finished map for the call below.
    results[2] = results[1];
    results[0] = new io.quarkus.arc.runtime.ArcRecorder();
    ((io.quarkus.arc.runtime.ArcRecorder)(results[0])).initStaticSupplierBeans(((java.util.Map)(results[2])));
  }
}
