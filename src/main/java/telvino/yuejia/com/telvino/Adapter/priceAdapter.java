/*
 * Shows VIP price choices as rows numbered from 1, with each price prefixed by "¥". Each bind
 * colours all three texts of a row from selPosition. A tap stores the tapped position in
 * selPosition and then tells the listener. The adapter sends no notify itself, so new colours
 * appear on the next rebind, and it only reads the list, never changes it.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.VIPPriceBean;

/**
 * VIP price rows: number, name and price. The chosen row (the first at the start) is yellow, the
 * others white.
 */
public class priceAdapter extends RecyclerView.Adapter<priceAdapter.PriceViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }

    Context context;
    List<VIPPriceBean.priceBean> list;
    /**
     * The chosen row; a tap moves it before the listener is told, so a rebind keeps the colours
     * the caller painted.
     */
    int selPosition = 0;

    /**
     * The list is held by reference; refill it and notify to show new prices.
     */
    public priceAdapter(Context context, List<VIPPriceBean.priceBean> mList) {
        this.context = context;
        this.list = mList;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_price, viewGroup, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PriceViewHolder holder, int i) {
        // The bound index i picks both the data and the number text, so a list of three prices
        // shows rows 1, 2 and 3.
        VIPPriceBean.priceBean bean = list.get(i);
        holder.numTv.setText(String.valueOf(i + 1));
        holder.priceName.setText(bean.getName());
        holder.priceTv.setText("¥" + bean.getPrice());
        // Both colours are set on every bind, so a recycled row never keeps the yellow of a row
        // chosen earlier.
        int color = context.getResources().getColor(i == selPosition ? R.color.colorF5DC25 : R.color.colorWhite);
        holder.numTv.setTextColor(color);
        holder.priceName.setTextColor(color);
        holder.priceTv.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of taken from i, which may be out of
                // date once rows move; a row still being laid out reports NO_POSITION and the tap
                // is dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selPosition = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which calls list.get, is never reached
        // for it.
        return list == null ? 0 : list.size();
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {
        TextView numTv;
        TextView priceName;
        TextView priceTv;

        public PriceViewHolder(View itemView) {
            super(itemView);
            numTv = itemView.findViewById(R.id.numTv);
            priceName = itemView.findViewById(R.id.priceName);
            priceTv = itemView.findViewById(R.id.priceTv);
        }
    }
}
