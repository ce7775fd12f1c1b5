// Stand-in for the unavailable MagicIndicator library (net.lucode.hackware.magicindicator),
// written from this app's calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it receives the pager's page events. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
