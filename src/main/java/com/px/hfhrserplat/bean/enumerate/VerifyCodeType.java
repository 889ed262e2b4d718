package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类描述：验证码类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VerifyCodeType {
    //登陆类型为1  已注册时获取
    int LOGIN = 1;

    //注册 手机号认证 验证码
    int A_REGISTER = 2;

    //注册 手机号认证 验证码
    int C_REGISTER = 3;

    //银行卡绑定 手机号认证 验证码
    int BANK = 4;
}
