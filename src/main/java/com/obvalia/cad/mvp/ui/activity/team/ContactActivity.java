/*
 * Reads every phone entry once in initView, sorted by display name, into a two-line list. A tap
 * puts the chosen ContactBean into the result Intent and closes the screen. Querying the contacts
 * provider needs the read-contacts permission, and this screen does not ask for it itself.
 */
package com.obvalia.cad.mvp.ui.activity.team;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvalia.cad.R;
import com.obvalia.cad.mvp.base.PlainActivity;
import com.obvalia.cad.mvp.ui.bean.team.ContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts; a tap returns that contact under "result" with RESULT_OK (request 111 of
 * the "邀请成员" dialog, which fills in the number).
 */
public class ContactActivity extends PlainActivity {

    @BindView(R.id.rvList)
    RecyclerView rvList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        // The platform's two-line row layout: text1 holds the name and text2 the number.
        BaseQuickAdapter<ContactBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ContactBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
                    @Override
                    protected void convert(BaseViewHolder holder, ContactBean bean) {
                        holder.setText(android.R.id.text1, bean.getName());
                        holder.setText(android.R.id.text2, bean.getPhone());
                    }
                };
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The whole bean goes back, so the caller reads both the name and the number from it.
            setResult(RESULT_OK, new Intent().putExtra("result", adapter.getItem(position)));
            finish();
        });
        // The contacts are read right here, before the screen is first drawn.
        adapter.setList(readContacts());
    }

    /** Name and number of every phone entry, numbers without spaces or dashes. */
    private List<ContactBean> readContacts() {
        List<ContactBean> list = new ArrayList<>();
        // The order of this projection sets the column indexes used below: 0 is the name and 1 is
        // the number.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor, and the query may return null, which the loop
        // checks. The rows come back sorted by display name.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                // Each Phone row holds one number, so a contact with several numbers appears once
                // for each of them.
                String phone = cursor.getString(1);
                // A null number becomes "", and spaces and dashes are removed: "123-456 7890"
                // becomes "1234567890".
                list.add(new ContactBean(cursor.getString(0), phone == null ? "" : phone.replaceAll("[\\s-]", "")));
            }
        }
        return list;
    }
}
