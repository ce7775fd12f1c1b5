// Stand-in for the unavailable MagicIndicator library (net.lucode.hackware.magicindicator),
// written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that knows where its content (text) sits, in its parent's coordinates. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
