package com.misaza.sdk;

/**
 * 事件上报的回调，交给 HeroSdk.report；目前的上报不需要回应
 */
public class ReportCallback {
}
