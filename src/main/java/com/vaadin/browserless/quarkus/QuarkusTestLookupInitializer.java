/*
 * Subclasses the Flow lookup initializer without adding or overriding behavior.
 */
package com.vaadin.browserless.quarkus;

import com.vaadin.flow.di.LookupInitializer;

public class QuarkusTestLookupInitializer extends LookupInitializer {
}
