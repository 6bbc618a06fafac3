/*
 * Holds a user's display name, account, icon string and VIP day count as plain get/set properties.
 */
package telvino.yuejia.com.telvino.beans;

import java.io.Serializable;

public class UserModel implements Serializable {
    String UserName;
    String UserAccount;
    String UserIcon;
    /**
     * Defaults to 0 when never set, so a fresh model reads as having no VIP days.
     */
    int VipDays;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public int getVipDays() {
        return VipDays;
    }

    public void setVipDays(int vipDays) {
        VipDays = vipDays;
    }
}
