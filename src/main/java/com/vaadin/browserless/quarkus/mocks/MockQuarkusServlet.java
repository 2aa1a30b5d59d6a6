/*
 * Builds a Quarkus Vaadin servlet whose service hands out mock sessions and registers the given
 * routes. createServletService wraps the Quarkus service in an anonymous subclass so each new
 * session is a MockVaadinSession built with the supplied UI factory, then initializes the service
 * and registers routes on its context.
 */
package com.vaadin.browserless.quarkus.mocks;

import com.vaadin.browserless.internal.Routes;
import com.vaadin.browserless.internal.UIFactory;
import com.vaadin.browserless.mocks.MockVaadinSession;
import com.vaadin.flow.function.DeploymentConfiguration;
import com.vaadin.flow.server.ServiceException;
import com.vaadin.flow.server.VaadinRequest;
import com.vaadin.flow.server.VaadinServletService;
import com.vaadin.flow.server.VaadinSession;
import com.vaadin.quarkus.QuarkusVaadinServlet;
import com.vaadin.quarkus.QuarkusVaadinServletService;

import jakarta.enterprise.inject.spi.BeanManager;

public class MockQuarkusServlet extends QuarkusVaadinServlet {

    /**
     * Supplied by the caller and read only when the servlet service is created.
     */
    private final Routes routes;
    private final BeanManager beanManager;
    private final UIFactory uiFactory;

    public MockQuarkusServlet(Routes routes, BeanManager beanManager, UIFactory uiFactory) {
        this.routes = routes;
        this.beanManager = beanManager;
        this.uiFactory = uiFactory;
    }

    @Override
    protected VaadinServletService createServletService(DeploymentConfiguration config) throws ServiceException {
        var service = new QuarkusVaadinServletService(this, config, beanManager) {
            @Override
            protected VaadinSession createVaadinSession(VaadinRequest request) {
                return new MockVaadinSession(this, uiFactory);
            }
        };
        // Routes are registered after init so they act on the initialized service's context.
        service.init();
        routes.register(service.getContext());
        return service;
    }
}
