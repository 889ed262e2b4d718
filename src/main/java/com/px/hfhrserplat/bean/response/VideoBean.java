/*
 * Describes an instructional video by title, cover and playback URL, and supplies a fixed list of
 * them through videoData. The constructors that take paths turn storage-relative paths into full
 * addresses with OssUploader.fileUrl at construction time. The setters store whatever string they
 * receive, without conversion.
 */
package com.px.hfhrserplat.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作视频
 */
public class VideoBean {
    private String cover;
    private String title;
    private String url;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public VideoBean() {
    }

    /**
     * videoPath is relative to the object storage (OssUploader.fileUrl), and cover stays null. A null path gives a
     * URL ending in "null", not a null URL.
     */
    public VideoBean(String title, String videoPath) {
        this.title = title;
        this.url = oss.upload.OssUploader.fileUrl(videoPath);
    }

    /**
     * Both paths go through fileUrl, so the cover becomes an address too; a null cover path is
     * passed to fileUrl just like the video path.
     */
    public VideoBean(String title, String coverPath, String videoPath) {
        this.title = title;
        this.cover = oss.upload.OssUploader.fileUrl(coverPath);
        this.url = oss.upload.OssUploader.fileUrl(videoPath);
    }

    public static List<VideoBean> videoData() {

        // A new list is built on each call, so callers may change it without affecting later
        // calls. The ten entries keep the numbered order of their titles, and every one has a null
        // cover.
        List<VideoBean> videoBeans = new ArrayList<>();

        videoBeans.add(new VideoBean("1、填写个人简历，认证技能，重点人群登记", "guide/video/operation_video_1.mp4"));
        videoBeans.add(new VideoBean("2、创建小队，创建战队", "guide/video/operation_video_2.mp4"));
        videoBeans.add(new VideoBean("3、添加好友，跟好友沟通，查看个人、小队、战队收入", "guide/video/operation_video_3.mp4"));

        videoBeans.add(new VideoBean("4、人员招聘任务申请", "guide/video/operation_video_4.mp4"));
        videoBeans.add(new VideoBean("5、接受人员招聘任务入职", "guide/video/operation_video_5.mp4"));

        videoBeans.add(new VideoBean("6、申请任务外包，查看进度", "guide/video/operation_video_6.mp4"));
        videoBeans.add(new VideoBean("7、申请服务外包任务", "guide/video/operation_video_7.mp4"));
        videoBeans.add(new VideoBean("8、小队、战队接受任务", "guide/video/operation_video_8.mp4"));

        videoBeans.add(new VideoBean("9、小队、战队打卡", "guide/video/operation_video_9.mp4"));
        videoBeans.add(new VideoBean("10、小队、战队申请结算", "guide/video/operation_video_10.mp4"));
        return videoBeans;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
