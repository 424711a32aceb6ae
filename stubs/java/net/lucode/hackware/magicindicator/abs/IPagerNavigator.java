// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator), not served by
// any registry: what a MagicIndicator shows and forwards the pager's events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
