/*
 * Builds the main menu rows from MainItemBean entries. Each row shows a large name, a small name
 * and an icon, and a tap goes to the listener with its position. Icons are set from resource ids
 * with setImageResource, so no image-loading library is involved, unlike the Glide-based adapters.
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

import java.util.List;

import telvino.yuejia.com.telvino.R;
import telvino.yuejia.com.telvino.beans.MainItemBean;

public class MainRecycleViewAdapter extends RecyclerView.Adapter<MainRecycleViewAdapter.mainViewHolder> {

    /**
     * Has to be set before any row is tapped, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View v, int position);

    }

    /**
     * Held by reference, not copied, so the row count follows the caller's list. After changing
     * the list, the caller must notify the adapter so RecyclerView rebinds.
     */
    private List<MainItemBean> list;
    private Context context;

    /**
     * The list comes first and the context second, as in languageAdapter.
     */
    public MainRecycleViewAdapter(List<MainItemBean> mList, Context context) {
        this.context = context;
        list = mList;
    }

    @Override
    public MainRecycleViewAdapter.mainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_main, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        mainViewHolder myViewHolder = new mainViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(mainViewHolder mHolder, int i) {
        if (list.size() > 0) {
            mHolder.maxNameTv.setText(list.get(i).getMaxName());
            mHolder.mininameTv.setText(list.get(i).getMinName());
            // getItem_icon is used as a drawable resource id.
            mHolder.iconIv.setImageResource(list.get(i).getItem_icon());
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position this holder had when it was bound.
                    onItemClickListener.onItemClick(v, i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class mainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mininameTv) TextView mininameTv;
        @BindView(R.id.maxNameTv) TextView maxNameTv;
        @BindView(R.id.iconIv) ImageView iconIv;

        public mainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
