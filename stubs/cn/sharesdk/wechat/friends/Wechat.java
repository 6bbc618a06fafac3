/*
 * Stand-in for the ShareSDK WeChat friends platform: only its NAME, which OnekeyShare uses as the share
 * sheet's title.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
