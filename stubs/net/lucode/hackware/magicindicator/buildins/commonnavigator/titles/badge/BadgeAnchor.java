// Stand-in for the unavailable MagicIndicator library (net.lucode.hackware.magicindicator),
// written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** What a badge offset is measured from, within its title. */
public enum BadgeAnchor {
    /**
     * Lacks the library's four edge-centre anchors.
     */
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
