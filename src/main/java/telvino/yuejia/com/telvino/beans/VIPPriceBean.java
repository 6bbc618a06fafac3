/*
 * Holds the VIP price list as a list of entries, each with a display name, a price kept as text
 * and a mark, all read and written through plain getters and setters.
 */
package telvino.yuejia.com.telvino.beans;

import java.util.List;

/**
 * VIP prices: {"list":[{"name":"月度会员","price":"18","mark":"月度会员"}]}. mark is the commodity
 * sent with an order.
 */
public class VIPPriceBean {

    /**
     * Null until set; getList returns it as is, so callers must handle a null or empty list.
     */
    List<priceBean> list;

    public List<priceBean> getList() {
        return list;
    }

    public void setList(List<priceBean> list) {
        this.list = list;
    }

    public static class priceBean {
        String name;
        String price;
        String mark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }
}
