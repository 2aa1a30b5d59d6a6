/*
 * Checks under Quarkus that the inherited setup leaves a current UI available to the test.
 */
package com.vaadin.browserless.quarkus;

import com.vaadin.flow.component.UI;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

@QuarkusTest
class QuarkusBrowserlessTestTest extends QuarkusBrowserlessTest {

    @Test
    void setUp_opensUi() {
        Assertions.assertNotNull(UI.getCurrent());
    }
}
