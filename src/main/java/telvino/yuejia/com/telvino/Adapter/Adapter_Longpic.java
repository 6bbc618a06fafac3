/*
 * Shows a list of image strings as rows, each loaded into an ImageView by Glide, with a delete
 * icon on every row. The adapter holds the caller's list by reference, so the row count and
 * content follow it. Tapping a row's delete icon calls the listener's onDelete with that row's
 * position; the adapter itself removes nothing.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import telvino.yuejia.com.telvino.R;

public class Adapter_Longpic extends RecyclerView.Adapter<Adapter_Longpic.LongpicViewHolder> {

    /**
     * Must be set before any delete icon is tapped, because the click handler calls it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void onDelete(View v, int position);

    }

    Context context;
    List<String> list;

    public Adapter_Longpic(Context context, List<String> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public Adapter_Longpic.LongpicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_longpic, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        LongpicViewHolder myViewHolder = new LongpicViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(Adapter_Longpic.LongpicViewHolder longpicViewHolder, int i) {
        // Skips binding when the list is empty. Otherwise RecyclerView asks only for positions
        // below getItemCount, so list.get(i) stays in range.
        if (list.size() > 0) {
            Glide.with(context).load(list.get(i)).into(longpicViewHolder.picIv);
            longpicViewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports i as captured when this row was bound; when the holder is rebound at
                    // another position, a new handler with the new index replaces this one.
                    onItemClickListener.onDelete(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LongpicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.picIv) ImageView picIv;
        @BindView(R.id.delete_Iv) ImageView deleteIv;
        public LongpicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
