/*
 * A TimerTask that, on each run, posts a UI task restarting its request from the first placement.
 * It passes itself as the listener, so states are only logged.
 */
package com.misaza.sdk;

import com.misaza.api.IHeroAdsListener;

import java.util.TimerTask;

/**
 * 定时重新显示一个广告请求（经 HeroSdk.show，在 UI 线程），其状态只写入日志
 */
public final class ReloadTask extends TimerTask implements IHeroAdsListener {
	public final AdRequest request;

	public ReloadTask(AdRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		HeroSdk.runOnUi(new HeroSdk.UiTask() {
			@Override
			public void run() {
				HeroSdk.show(request, ReloadTask.this);
			}
		});
	}

	@Override
	public void onAdsCurrentState(int state) {
		HeroLog.log(String.format("%s reload state %d", request.info.key, state));
	}
}
