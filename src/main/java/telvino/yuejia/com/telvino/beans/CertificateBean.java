/*
 * Holds one selectable list entry: an int picture value, a display name and a chosen flag, all
 * settable after construction.
 */
package telvino.yuejia.com.telvino.beans;

import java.io.Serializable;

public class CertificateBean implements Serializable {
    int Item_pic;
    String Item_name;
    boolean isChoose;


    public CertificateBean(int item_pic, String item_name, boolean isChoose) {
        Item_pic = item_pic;
        Item_name = item_name;
        this.isChoose = isChoose;
    }

    public int getItem_pic() {
        return Item_pic;
    }

    public void setItem_pic(int item_pic) {
        Item_pic = item_pic;
    }

    public String getItem_name() {
        return Item_name;
    }

    public void setItem_name(String item_name) {
        Item_name = item_name;
    }

    /**
     * The boolean follows the isX/setX bean pattern, so the flag is read with isChoose() but
     * written with setChoose().
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
