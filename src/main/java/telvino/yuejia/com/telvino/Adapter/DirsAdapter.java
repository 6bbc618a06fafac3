/*
 * Shows a list of strings as one-line directory rows and reports which row was tapped. The adapter
 * keeps the caller's list object, so its size is the row count and each string becomes a row's
 * text. The listener receives the tapped view and its position and decides what to do with it.
 */
package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import telvino.yuejia.com.telvino.R;

public class DirsAdapter extends RecyclerView.Adapter<DirsAdapter.DirsViewHolder> {

    /**
     * Has to be set before rows are tapped, because the click handler calls it without a check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        public void OnItemClick(View v, int position);

    }

    Context context;
    List<String> list;

    public DirsAdapter(Context context, List<String> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public DirsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dirs, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        DirsViewHolder myViewHolder = new DirsViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(DirsViewHolder dirsViewHolder, int i) {
        // Binding is skipped for an empty list. Otherwise the string at i is shown, and a fresh
        // click handler replaces any handler left from the holder's previous row.
        if (list.size() > 0) {
            dirsViewHolder.dirsName.setText(list.get(i));
            dirsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClick(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DirsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dirs_name) TextView dirsName;
        public DirsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
