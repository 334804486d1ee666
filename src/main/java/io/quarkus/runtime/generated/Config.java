package io.quarkus.runtime.generated;

import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * The configuration roots that the startup tasks read, in place of the class a Quarkus build
 * generates: each is filled from system properties, environment variables and
 * application.properties, with its defaults.
 */
public class Config {
  public static ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
  /**
   * Read once, when this class loads. Properties set after that are not seen, so the test sets
   * quarkus.http.* before it starts the application.
   */
  public static HttpConfiguration HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
  public static ServletRuntimeConfig ServletRuntimeConfig_2 = ConfigInstantiator.handleObject(ServletRuntimeConfig::new);
}
