package com.px.hfhrserplat.bean.param;

/** Paged query for the system message list. */
public class MessageReqBean extends PageRequest {
}
