/*
 * Shows a row of colour swatches, one per DiseBean, and marks the chosen ones with a check icon.
 * Each bean supplies a colour resource for the row background and a choose flag for the check.
 * Taps go to the listener with the row's position. The selection is changed by updating the beans
 * and rebinding, not by the adapter itself.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import telvino.yuejia.com.telvino.Base.DiseBean;
import telvino.yuejia.com.telvino.R;

public class DiseAdapter extends RecyclerView.Adapter<DiseAdapter.DiseViewHolder> {

    /**
     * Must be set before any swatch is tapped, since the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void ItemClick(View v, int position);

    }

    Context context;
    List<DiseBean> list;

    public DiseAdapter(Context context, List<DiseBean> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public DiseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dise_adapter, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        DiseViewHolder myViewHolder = new DiseViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(DiseViewHolder diseViewHolder, int i) {
        if (list.size() > 0) {
            // getColor is a colour resource id, which getDrawable turns into a ColorDrawable.
            diseViewHolder.bgLl.setBackground(context.getResources().getDrawable(list.get(i).getColor()));
            // Both branches set visibility because a reused holder may still show the check from
            // an earlier row. GONE, rather than INVISIBLE, removes the icon from layout.
            if (list.get(i).isChoose()) {
                diseViewHolder.gouIv.setVisibility(View.VISIBLE);
            } else {
                diseViewHolder.gouIv.setVisibility(View.GONE);
            }
            diseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when the row was last bound.
                    onItemClickListener.ItemClick(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DiseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gouIv) ImageView gouIv;
        @BindView(R.id.bg_ll) RelativeLayout bgLl;
        public DiseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
