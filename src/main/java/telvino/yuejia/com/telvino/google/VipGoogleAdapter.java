/*
 * Binds a list of purchasable items into adapter_price rows. Each row shows the product name, a
 * price prefixed with "$" and a 1-based row number. The row at selPosition gets the highlight
 * color on all three texts; every other row gets white.
 */
package telvino.yuejia.com.telvino.google;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.google.http.entity.GoogleGoodsInfo;

public class VipGoogleAdapter extends BaseQuickAdapter<GoogleGoodsInfo.DataDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until setSelPosition is called.
     */
    private int selPosition;

    public VipGoogleAdapter() {
        super(R.layout.adapter_price);

    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        // Every row is rebound because the previously highlighted row must go back to white as
        // well as the new one taking the highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoogleGoodsInfo.DataDTO item) {
        helper.setText(R.id.priceName,item.getProductName());
        helper.setText(R.id.priceTv,"$"+item.getPrice());
        // The position is looked up from the item and shifted by one, so the item at index 0 shows
        // "1". The chain evaluates left to right, so 0+1 is summed before concatenation with "".
        helper.setText(R.id.numTv,getItemPosition(item)+1+"");
        if (getItemPosition(item)==selPosition){
            helper.setTextColorRes(R.id.priceName,R.color.colorF5DC25);
            helper.setTextColorRes(R.id.priceTv,R.color.colorF5DC25);
            helper.setTextColorRes(R.id.numTv,R.color.colorF5DC25);
        }else {
            helper.setTextColorRes(R.id.priceName,R.color.colorWhite);
            helper.setTextColorRes(R.id.priceTv,R.color.colorWhite);
            helper.setTextColorRes(R.id.numTv,R.color.colorWhite);
        }

    }
}
