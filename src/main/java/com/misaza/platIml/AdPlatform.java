package com.misaza.platIml;

import com.misaza.api.IHeroAdsListener;
import com.misaza.sdk.AdRequest;

/**
 * 广告平台接口
 */
public interface AdPlatform {

	/**
	 * 初始化广告区域
	 * 
	 * @param placement
	 *            广告位名称
	 * @return 成功或失败
	 */
	public abstract boolean initialize(String placement);

	/**
	 * 显示广告
	 * 
	 * @param request
	 *            广告请求
	 * @param listener
	 *            广告监听器
	 * @return 显示请求是否被接受
	 */
	public abstract boolean show(AdRequest request, IHeroAdsListener listener);

	/**
	 * 释放广告
	 */
	public abstract void release();
}
