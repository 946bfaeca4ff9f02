// Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls.
package com.app.hubert.guide.model;

/**
 * Holds the shape a highlighted view is given on a guide page.
 */
public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    private HighLight() {
    }
}
