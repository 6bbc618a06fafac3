/*
 * Lists certificate items, each with a Glide-loaded picture, a name and a chosen marker, and
 * passes row taps to a listener. Each CertificateBean's choose flag decides whether the marker
 * shows and which colour the name uses. The adapter only reads that flag, so changing the
 * selection means updating the beans and rebinding the rows.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.CertificateBean;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.CertificateViewHolder> {

    /**
     * Needs to be set before the first row tap, since the click handler calls it directly.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {

        public void OnClick(View v, int position);

    }

    Context context;
    List<CertificateBean> list;

    public CertificateAdapter(Context context, List<CertificateBean> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public CertificateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_certificat_adapter, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        CertificateViewHolder myViewHolder = new CertificateViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(CertificateViewHolder holder, int i) {
        if (list.size() > 0) {
            Glide.with(context).load(list.get(i).getItem_pic()).into(holder.itemIv);
            holder.itemName.setText(list.get(i).getItem_name());
            // A selected row shows the marker and draws the name in color1BAEF3. Otherwise the
            // marker is GONE, so it takes no space, and the name uses color262626. Both branches
            // set both views because holders are reused across rows and would otherwise keep the
            // last row's state.
            if (list.get(i).isChoose()) {
                holder.chooseIv.setVisibility(View.VISIBLE);
                holder.itemName.setTextColor(context.getResources().getColor(R.color.color1BAEF3));
            } else {
                holder.chooseIv.setVisibility(View.GONE);
                holder.itemName.setTextColor(context.getResources().getColor(R.color.color262626));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position i held when this row was bound.
                    onItemClick.OnClick(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CertificateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_Iv) ImageView itemIv;
        @BindView(R.id.item_name) TextView itemName;
        @BindView(R.id.choose_Iv) ImageView chooseIv;
        public CertificateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
