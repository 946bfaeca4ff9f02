package com.drasavel.crm.abker.activity.guest.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The rules the GEO detection form checks its input with before it sends a task. */
public class GeoCheckFormValidatorTest {

    @Test
    public void domainsAreNormalizedAndDeduplicated() {
        GeoCheckFormValidator.DomainValidateResult result = GeoCheckFormValidator.validateAndNormalizeDomains(
                Arrays.asList("https://Shop.Example.com/", "shop.example.com", "http://b.cn"));
        assertTrue(result.valid);
        assertEquals(Arrays.asList("shop.example.com", "b.cn"), result.domains);
    }

    @Test
    public void theFirstInvalidDomainStopsTheCheck() {
        GeoCheckFormValidator.DomainValidateResult result = GeoCheckFormValidator.validateAndNormalizeDomains(
                Arrays.asList("a.com", "no_dot", "c..com"));
        assertFalse(result.valid);
        assertEquals("no_dot", result.invalidInput);
        assertTrue(result.domains.isEmpty());
    }

    @Test
    public void multiValuesSplitOnAllThreeCommas() {
        assertEquals(Arrays.asList("a", "b", "c"), GeoCheckFormValidator.parseMultiValues(" a，b、,c "));
        assertTrue(GeoCheckFormValidator.parseProductNames(" ,， ").isEmpty());
    }
}
