package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import telvino.yuejia.com.telvino.R;

/**
 * Adapter listing saved ID-document images loaded by Glide, with a delete button that is shown
 * only in delete mode. Uses the card row layout.
 */
public class MyCertificateAdapter extends RecyclerView.Adapter<MyCertificateAdapter.MyCertificateHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void OnDelete(View v, int position);

        public void OnItemClick(View v, int position);

    }

    Context context;
    List<String> list;
    /**
     * Only read during bind, so after changing it the caller must notify the adapter.
     */
    boolean isDelete;

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public MyCertificateAdapter(Context context, List<String> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public MyCertificateHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mybankcards, viewGroup, false);
        return new MyCertificateHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyCertificateHolder holder, int i) {
        Glide.with(context).load(list.get(i)).into(holder.certificateIv);
        holder.deleteIv.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.OnDelete(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyCertificateHolder extends RecyclerView.ViewHolder {
        ImageView certificateIv;
        ImageView deleteIv;

        public MyCertificateHolder(View itemView) {
            super(itemView);
            certificateIv = itemView.findViewById(R.id.certificate_Iv);
            deleteIv = itemView.findViewById(R.id.delete_Iv);
        }
    }
}
