/*
 * Stand-in for the ShareSDK QZone platform: only its NAME, which OnekeyShare uses as the share
 * sheet's title.
 */
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
