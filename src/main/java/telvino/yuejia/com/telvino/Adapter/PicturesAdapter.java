/*
 * Binds OcrBean records to rows of picture and recognised text. Each row loads its picture with
 * Glide from the bean's path and shows the placeholder 识别中... until content arrives, and taps go
 * to the listener set through setOnItemClickListener.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.OcrBean;

/**
 * Saved pictures, each with the text recognised in it (empty until its recognition is back).
 */
public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.PicturesViewHolder> {

    /**
     * Optional; taps are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }

    Context context;
    List<OcrBean> list;

    /**
     * The list is held by reference; content set on its beans shows after a notify.
     */
    public PicturesAdapter(Context context, List<OcrBean> mList) {
        this.context = context;
        this.list = mList;
    }

    @Override
    public PicturesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pictures, viewGroup, false);
        return new PicturesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PicturesViewHolder holder, int i) {
        OcrBean bean = list.get(i);
        Glide.with(context).load(bean.getPicPath()).into(holder.picIv);
        // Null and empty content both count as not yet recognised.
        holder.contentTv.setText(bean.getContent() == null || bean.getContent().length() == 0
                ? "识别中..." : bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than from the bound index i, so a row
                // that shifted since binding reports where it is now; NO_POSITION, as for a row
                // being removed, is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    public class PicturesViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        TextView contentTv;

        public PicturesViewHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.pic_Iv);
            contentTv = itemView.findViewById(R.id.content_Tv);
        }
    }
}
