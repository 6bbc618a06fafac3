/*
 * Response for the goods list: adds to the base flag and message a list of products, each with an
 * id, a price and a name.
 */
package telvino.yuejia.com.telvino.google.http.entity;

import java.util.List;

/**
 * 谷歌商品列表：{"issucc":true,"data":[{"productId":"...","price":"...","productName":"..."}]}
 */
public class GoogleGoodsInfo extends GoogleBaseBean {

    /**
     * Null when the response carries no data field, since Gson leaves absent fields unset.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String productId;
        private String price;
        private String productName;

        public String getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * The only setter on a product, so callers can replace the shown name after parsing while
         * id and price stay as received.
         */
        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
