/*
 * Extends the JPush SDK's JCommonService unchanged, adding no behaviour.
 */
package com.px.hfhrserplat.widget.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
