/*
 * Runtime startup task that gathers eleven values already published in the startup context and
 * hands them to ArcRecorder.initRuntimeSupplierBeans as one map. Each key is a bean type followed
 * by an identifier suffix. Each value is read from the context under the listed key, among them
 * "proxykey54" from the context-propagation task and the raw command-line arguments. Every task
 * that stores one of these keys must therefore run before this one.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {
  public void deploy(io.quarkus.runtime.StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, new java.lang.Object [3]);
  }
  public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] results) {
    // A HashMap keeps no order, so the order of the puts below carries no meaning, and a repeated
    // key would keep only its last value.
    results[1] = new java.util.HashMap();
    ((java.util.Map)(results[1])).put("io_agroal_api_AgroalDataSource_d0be1be8f1ccfba3dce440740ae11c2bc68818e5", context.getValue("proxykey45"));
    ((java.util.Map)(results[1])).put("io_agroal_api_AgroalDataSource_6cbbc877e568b452ba7e77181f9a31cd2775ff12", context.getValue("proxykey57"));
    ((java.util.Map)(results[1])).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey52"));
    ((java.util.Map)(results[1])).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey50"));
    ((java.util.Map)(results[1])).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey54"));
    ((java.util.Map)(results[1])).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey23"));
    ((java.util.Map)(results[1])).put("org_flywaydb_core_Flyway_6b406406f21ed6d08780207e20284532f3c4eb23", context.getValue("proxykey60"));
    ((java.util.Map)(results[1])).put("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));
    ((java.util.Map)(results[1])).put("org_flywaydb_core_Flyway_1a73a48313ebb0ec01b6853794606afcc3dc7300", context.getValue("proxykey63"));
    ((java.util.Map)(results[1])).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    ((java.util.Map)(results[1])).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey51"));
    // The recorder receives the map only after all eleven entries are in.
    results[2] = results[1];
    results[0] = new io.quarkus.arc.runtime.ArcRecorder();
    ((io.quarkus.arc.runtime.ArcRecorder)(results[0])).initRuntimeSupplierBeans(((java.util.Map)(results[2])));
  }
}
