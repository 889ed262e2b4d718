/*
 * Describes one banner slide as a url plus a view type that tells an image from a video, and
 * getTestData supplies a fixed list of such slides.
 */
package com.px.hfhrserplat.bean.response;

import java.util.ArrayList;
import java.util.List;

public class TaskBannerBean {

	//1:图片 2:视频
	public static final int IMG = 1;
	/**
	 * viewType is a plain int, so nothing stops values other than IMG and VIDEO from being stored.
	 */
	public static final int VIDEO = 2;

	public int viewType;
	public String imageUrl;

	/**
	 * Returns a new list on each call with six entries. The first is a video (type 2) and the
	 * other five are images (type 1); the literals equal VIDEO and IMG.
	 */
	public static List<TaskBannerBean> getTestData() {
		 List<TaskBannerBean> list = new ArrayList<>();
		//如下是临时data
		 list.add(new TaskBannerBean("https://jvod.300hu.com/vod/product/6a2c6928-f6ba-4857-b81d-3342edf56d3a/11b8d2c4a2d34042b02f34a8d3c0288c.mp4?source=2&h265=h265/113074/d7707569765942a0ae92284f9a1df638.mp4", 2));
		 list.add(new TaskBannerBean("https://img12.360buyimg.com/imgzone/jfs/t1/112488/3/14035/381676/613dde28E348a8d58/2e0132d7ab989813.jpg", 1));
		 list.add(new TaskBannerBean("http://img30.360buyimg.com/popWareDetail/jfs/t1/67961/10/23689/67947/6378ad25E7395e85b/00f5e34a284c5c9e.jpg", 1));
		 list.add(new TaskBannerBean("http://img10.360buyimg.com/imgzone/jfs/t1/145347/15/31093/82708/634016f8Ea69924d5/c416bccfaf9078c7.jpg", 1));
		 list.add(new TaskBannerBean("https://img10.360buyimg.com/imgzone/jfs/t1/30450/24/19808/59859/63b56cd6Fc91d6f60/7ef733005cfcc67f.jpg", 1));
		 list.add(new TaskBannerBean("https://img13.360buyimg.com/imgzone/jfs/t1/163678/20/25488/386530/613dde2aE92aedf4a/8fe73331c8e32264.jpg", 1));

		return list;
	}

	/**
	 * The url comes first, then the view type. Both fields are also public, so the setters are not
	 * the only way to change them.
	 */
	public TaskBannerBean(String imageUrl, int viewType) {
		this.imageUrl = imageUrl;
		this.viewType = viewType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getViewType() {
		return viewType;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
