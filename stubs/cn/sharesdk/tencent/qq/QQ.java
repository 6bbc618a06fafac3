/*
 * Stand-in for the ShareSDK QQ platform: only its NAME, which OnekeyShare uses as the share
 * sheet's title.
 */
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
