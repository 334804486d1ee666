/*
 * Gives ArC, as a ComponentsProvider, three beans: a request-scoped CurrentVertxRequest, a
 * singleton ThreadContext and a singleton JTA TransactionManager, each a SuppliedBean built from a
 * supplier. A lookup of the request-scoped bean returns one shared proxy. Each proxy method
 * fetches the current request's instance from ArC's request context, which creates that instance
 * the first time a request uses it. The singletons come from ArC's singleton context, and no
 * observers or other components are supplied.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.transaction.TransactionManager;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * The beans that a Quarkus build would generate and that the served code looks up in ArC.
 */
public class ApplicationComponentsProvider implements ComponentsProvider {

  @Override
  public Components getComponents() {
    SuppliedBean<CurrentVertxRequest> currentVertxRequest = new SuppliedBean<>(CurrentVertxRequest.class, RequestScoped.class, CurrentVertxRequest::new);
    // The proxy is assigned after the bean is built because its methods capture
    // currentVertxRequest itself. Only the five methods overridden here reach the request's
    // instance, and none of them touches the proxy object's own inherited state.
    currentVertxRequest.proxy = new CurrentVertxRequest() {
      private CurrentVertxRequest instance() {
        // The lookup runs on every call, so one proxy serves every request. It needs an active
        // request context, and the new creational context is used only when this request has no
        // instance yet.
        return Arc.container().requestContext().get(currentVertxRequest, new CreationalContextImpl<>(currentVertxRequest));
      }

      @Override
      public RoutingContext getCurrent() {
        return instance().getCurrent();
      }

      @Override
      public CurrentVertxRequest setCurrent(RoutingContext current) {
        return instance().setCurrent(current);
      }

      @Override
      public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return instance().setCurrent(current, otherHttpContextObject);
      }

      @Override
      public Object getOtherHttpContextObject() {
        return instance().getOtherHttpContextObject();
      }

      @Override
      public void setOtherHttpContextObject(Object otherHttpContextObject) {
        instance().setOtherHttpContextObject(otherHttpContextObject);
      }
    };
    // Only the first bean has a proxy, so the other two fall through to the context lookup in get.
    // Because the ThreadContext builder clears nothing and leaves nothing unchanged, ALL_REMAINING
    // makes it propagate every context type.
    return new Components(List.of(currentVertxRequest,
        new SuppliedBean<>(ThreadContext.class, Singleton.class,
            () -> ThreadContext.builder().propagated(ThreadContext.ALL_REMAINING).cleared().unchanged().build()),
        new SuppliedBean<>(TransactionManager.class, Singleton.class, com.arjuna.ats.jta.TransactionManager::transactionManager)),
        List.of(), List.of(), Map.of());
  }

  /** A bean of one type whose instances come from a supplier; a normal-scoped one is reached through its proxy. */
  private static class SuppliedBean<T> implements InjectableBean<T> {
    /**
     * This also serves as the bean class and, through its name, as the identifier, so two
     * SuppliedBeans of the same type would share an identifier.
     */
    private final Class<T> type;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> factory;
    /**
     * It is set only for the request-scoped bean; when it is non-null, get returns it without
     * consulting any context.
     */
    private T proxy;

    SuppliedBean(Class<T> type, Class<? extends Annotation> scope, Supplier<T> factory) {
      this.type = type;
      this.scope = scope;
      this.factory = factory;
    }

    @Override
    public String getIdentifier() {
      return type.getName();
    }

    @Override
    public Class<? extends Annotation> getScope() {
      return scope;
    }

    @Override
    public Set<Type> getTypes() {
      // The bean resolves only as its own type or as Object, never as a supertype or interface of
      // that type.
      return Set.of(type, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
      return type;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
      // The scope's context calls this when it holds no instance yet, and each call makes a fresh
      // object.
      return factory.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
      // For ThreadContext, for example, proxy is null, so the singleton context returns the
      // instance it already stores or makes one through create.
      return proxy != null ? proxy : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
  }
}
