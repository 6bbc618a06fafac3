/*
 * Shows card images loaded by Glide from strings, with a delete icon on each row that appears only
 * in delete mode. The isDelete flag is shared by all rows and read at bind time, so after
 * setDelete the caller has to rebind rows for the icons to show or hide. The listener gets
 * OnDelete for the delete icon and OnItemClick for a tap elsewhere on the row, both with the row's
 * position.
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

public class MyBankCardsAdapter extends RecyclerView.Adapter<MyBankCardsAdapter.MyBankCardsHolder> {

    /**
     * Both callbacks are invoked without a null check, so set this before rows can be tapped.
     */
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
     * Delete mode for all rows; it stays false until setDelete(true) is called.
     */
    boolean isDelete;

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public MyBankCardsAdapter(Context context, List<String> mList) {
        this.context = context;
        list = mList;
    }

    @Override
    public MyBankCardsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mybankcards, viewGroup, false);// 传入的context同adapter构造方法，上下文环境一致
        MyBankCardsHolder myViewHolder = new MyBankCardsHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyBankCardsHolder myBankCardsHolder, int i) {
        if (list.size() > 0) {
            Glide.with(context).load(list.get(i)).into(myBankCardsHolder.certificateIv);
            if (isDelete) {
                myBankCardsHolder.deleteIv.setVisibility(View.VISIBLE);
            } else {
                myBankCardsHolder.deleteIv.setVisibility(View.GONE);
            }
            // The handler is attached even when the icon is GONE. A GONE view receives no taps, so
            // OnDelete fires only in delete mode.
            myBankCardsHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnDelete(v,i);
                }
            });
            myBankCardsHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public class MyBankCardsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.certificate_Iv) ImageView certificateIv;
        @BindView(R.id.delete_Iv) ImageView deleteIv;
        public MyBankCardsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
