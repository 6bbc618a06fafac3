package telvino.yuejia.com.telvino.Adapter;

import android.content.Context;

import java.util.List;

/**
 * 证件包列表: the certificate files, shown and deleted as MyBankCardsAdapter does for the bank cards.
 */
public class MyCertificateAdapter extends MyBankCardsAdapter {

    public MyCertificateAdapter(Context context, List<String> mList) {
        super(context, mList);
    }
}
