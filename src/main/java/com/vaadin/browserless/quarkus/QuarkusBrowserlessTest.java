/*
 * Base class for JUnit tests that run Vaadin views in a mocked Quarkus environment: before each
 * test it scans testers, builds a mock servlet from the discovered routes and the CDI bean
 * manager, starts MockVaadin with the lookup services and enables signals, and after each test it
 * runs the inherited cleanup.
 */
package com.vaadin.browserless.quarkus;

import com.vaadin.browserless.BaseBrowserlessTest;
import com.vaadin.browserless.TesterWrappers;
import com.vaadin.browserless.internal.MockVaadin;
import com.vaadin.browserless.internal.UIFactory;
import com.vaadin.browserless.mocks.MockedUI;
import com.vaadin.browserless.quarkus.mocks.MockQuarkusServlet;

import jakarta.enterprise.inject.spi.CDI;

import java.io.Serializable;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

public abstract class QuarkusBrowserlessTest extends BaseBrowserlessTest implements TesterWrappers {

    protected final String testingEngine() {
        return "JUnit 6";
    }

    @BeforeEach
    protected void initVaadinEnvironment() {
        scanTesters();
        // The intersection cast makes each MockedUI factory reference Serializable; the servlet
        // and MockVaadin.setup each get their own instance.
        MockQuarkusServlet servlet = new MockQuarkusServlet(
            discoverRoutes(), CDI.current().getBeanManager(), (UIFactory & Serializable) MockedUI::new);
        MockVaadin.setup((UIFactory & Serializable) MockedUI::new, servlet,
                lookupServices());
        initSignalsSupport();
    }

    @AfterEach
    @Override
    protected void cleanVaadinEnvironment() {
        super.cleanVaadinEnvironment();
    }
    
    /**
     * Subclasses can override this to supply other lookup initializer classes; by default the set
     * holds only QuarkusTestLookupInitializer.
     */
    protected Set<Class<?>> lookupServices() {
    	return Set.of(QuarkusTestLookupInitializer.class);
    }

}
