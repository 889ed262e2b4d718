/*
 * Copies the meeting screen's generated view ids into constants, so meeting code reads them
 * through one class. Each constant equals the R.id field of the same name.
 */
package app.meeting.rtc;

import com.px.hfhrserplat.R;

/**
 * The view ids of the meeting screen's layouts (activity_ali_meeting, ali_video_call_view,
 * item_user_video_view), read beside LayoutIds and StringResIds.
 */
public final class IdResIds {
    /**
     * Each initializer names its R.id field directly, so an id removed or renamed in the layouts
     * stops this class from compiling until it is changed here too.
     */
    public static final int video_call_view = R.id.video_call_view;
    public static final int big_surface_container = R.id.big_surface_container;
    public static final int emote_content_view = R.id.emote_content_view;
    public static final int exit_layout = R.id.exit_layout;
    public static final int iv_mike = R.id.iv_mike;
    public static final int tv_mike = R.id.tv_mike;
    public static final int tv_remote_mike = R.id.tv_remote_mike;
    public static final int tv_time_view = R.id.tv_time_view;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int user_item_surface_container = R.id.user_item_surface_container;
    public static final int tv_item_mike = R.id.tv_item_mike;
}
