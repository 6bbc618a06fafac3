package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import telvino.yuejia.com.telvino.R;

/**
 * The pictures of a package in a grid. In edit mode each picture shows a delete mark that removes
 * it from the list. ItemDragCallback reorders the same list, which getList() returns.
 */
public class packageInfoAdapter extends RecyclerView.Adapter<packageInfoAdapter.PackageInfoViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void OnItemClick(View view, int pos);

        /**
         * Told after the picture at pos was removed from the list.
         */
        public void OnItemDelete(View view, int pos);

    }

    Context context;
    ArrayList<String> list;
    /**
     * Edit mode: shows the delete marks. Read during bind, so notify the adapter after changing it.
     */
    public boolean isEdit = false;

    /**
     * The list is held by reference, not copied: removals and drags change the caller's list.
     */
    public packageInfoAdapter(Context context, ArrayList<String> mList) {
        this.context = context;
        this.list = mList;
    }

    /**
     * The pictures in their current order.
     */
    public ArrayList<String> getList() {
        return list;
    }

    @Override
    public PackageInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_packageinfo, viewGroup, false);
        return new PackageInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageInfoViewHolder holder, int i) {
        Glide.with(context).load(list.get(i)).into(holder.picIv);
        holder.deleteTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= list.size()) {
                    return;
                }
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size() - position);
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemDelete(v, position);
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

    public class PackageInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;
        TextView deleteTv;

        public PackageInfoViewHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.pic_Iv);
            deleteTv = itemView.findViewById(R.id.delete_Tv);
        }
    }
}
