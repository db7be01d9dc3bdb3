package com.misaza.api;

/**
 * 广告状态监听器，由应用传给 HeroSdk.show
 */
public interface IHeroAdsListener {

	/**
	 * @param state
	 *            0: the ad ended, or could not be shown; 1: a rewarded ad closed without its reward
	 */
	void onAdsCurrentState(int state);
}
