/*
 * Stand-in for the ShareSDK WeChat Moments platform: only its NAME, which OnekeyShare uses as the share
 * sheet's title.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
