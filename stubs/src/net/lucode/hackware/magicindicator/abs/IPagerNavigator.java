// Stand-in for the library MagicIndicator (net.lucode.hackware.magicindicator): what a
// MagicIndicator shows and forwards ViewPager events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
