/*
 * Response bean for the GetVIPInfo endpoint.
 */
package telvino.yuejia.com.telvino.beans;

import java.io.Serializable;

public class VIPInfoBean implements Serializable {
    int day;
    String UserPhone;

    /**
     * Accessor names differ from the fields: getUserphone reads UserPhone, and getDays reads day.
     */
    public String getUserphone() {
        return UserPhone;
    }

    public void setUserphone(String userphone) {
        this.UserPhone = userphone;
    }

    public int getDays() {
        return day;
    }

    public void setDays(int days) {
        this.day = days;
    }
}
