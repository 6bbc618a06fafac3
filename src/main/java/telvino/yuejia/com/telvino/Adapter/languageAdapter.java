/*
 * Shows language rows and tracks one chosen index. Binding picks the filled or empty check icon by
 * comparing the row index with chooseId, and a tap updates chooseId and then tells the optional
 * listener. The adapter itself calls no notify, so the icons change only when rows are rebound,
 * for example after the listener notifies.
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
import telvino.yuejia.com.telvino.beans.LanguageModel;

/**
 * Language rows: flag, name and a check icon (item_choose) that is icon_choose1 on the chosen row
 * and icon_choose0 elsewhere.
 */
public class languageAdapter extends RecyclerView.Adapter<languageAdapter.LanguageViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

    }

    List<LanguageModel> list;
    Context context;
    /**
     * The chosen row; a tap moves it before the listener is told, so a rebind keeps the check
     * where the user put it.
     */
    int chooseId;

    /**
     * chooseId is the index of the row checked at start; a value outside the list leaves every row
     * unchecked.
     */
    public languageAdapter(List<LanguageModel> mList, Context context, int chooseId) {
        this.list = mList;
        this.context = context;
        this.chooseId = chooseId;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_language, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageViewHolder holder, int i) {
        LanguageModel model = list.get(i);
        holder.nameTv.setText(model.getName());
        // getPicPath is used here as a drawable resource id.
        holder.flagIv.setImageResource(model.getPicPath());
        int checkIcon = i == chooseId ? R.mipmap.icon_choose1 : R.mipmap.icon_choose0;
        Glide.with(context).load(checkIcon).into(holder.chooseIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the holder at tap time, so it matches the row's place
                // after any shifts; a row being removed reports NO_POSITION and the tap is ignored
                // without changing chooseId.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                chooseId = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView flagIv;
        TextView nameTv;
        ImageView chooseIv;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            flagIv = itemView.findViewById(R.id.item_flag);
            nameTv = itemView.findViewById(R.id.item_name);
            chooseIv = itemView.findViewById(R.id.item_choose);
        }
    }
}
