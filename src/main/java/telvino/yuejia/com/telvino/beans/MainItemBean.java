package telvino.yuejia.com.telvino.beans;

/**
 * One entry of the main menu: a large name, a small name and an icon (drawable resource id).
 */
public class MainItemBean {
    String maxName;
    String minName;
    int item_icon;

    public MainItemBean(String maxName, String minName, int item_icon) {
        this.maxName = maxName;
        this.minName = minName;
        this.item_icon = item_icon;
    }

    public String getMaxName() {
        return maxName;
    }

    public String getMinName() {
        return minName;
    }

    public int getItem_icon() {
        return item_icon;
    }
}
